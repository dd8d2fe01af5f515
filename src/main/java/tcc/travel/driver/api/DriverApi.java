package tcc.travel.driver.api;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

import tcc.travel.driver.data.entity.AssessmentEntity;
import tcc.travel.driver.data.entity.BankEntity;
import tcc.travel.driver.data.entity.BillEntity;
import tcc.travel.driver.data.entity.CancelReasonEntity;
import tcc.travel.driver.data.entity.CashSettingEntity;
import tcc.travel.driver.data.entity.ComplainEntity;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.entity.EvaluateEntity;
import tcc.travel.driver.data.entity.FeedBackEntity;
import tcc.travel.driver.data.entity.HomeEntity;
import tcc.travel.driver.data.entity.NoticeEntity;
import tcc.travel.driver.data.entity.ProblemEntity;

/**
 * 司机接口，路径相对于 ApiConfig.getDriverApi()（travel/api/driver/）。"token/" 开头的接口需登录后调用。
 * Calls with fields are form-encoded POSTs; a null @Field value is left out of the form.
 */
@SuppressWarnings("all")
public interface DriverApi {

    /* ---------------- 登录 / 账号 ---------------- */

    /**
     * 司机登录（账号、密码或验证码及设备信息）
     */
    @FormUrlEncoded
    @POST("login.yueyue")
    Observable<DriverEntity> reqLogin(@FieldMap HashMap<String, String> params);

    /**
     * 校验手机验证码
     */
    @FormUrlEncoded
    @POST("verifyCode.yueyue")
    Observable<String> verifyCode(@Field("mobile") String mobile,
                                  @Field("identifyCode") String identifyCode);

    /**
     * 校验手机号与身份证号是否匹配
     */
    @FormUrlEncoded
    @POST("validate.yueyue")
    Observable<String> validate(@Field("mobile") String mobile, @Field("idcard") String idcard);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("token/driver/resetPw.yueyue")
    Observable<String> resetPw(@Field("newPw") String newPw, @Field("oldPw") String oldPw);

    /**
     * 司机信息
     */
    @POST("token/driver/info.yueyue")
    Observable<DriverEntity> getDriverInfo();

    /**
     * 常见问题
     */
    @POST("token/driver/faq/list.yueyue")
    Observable<List<ProblemEntity>> reqProblems();

    /**
     * 首页：今日接单量、收入、在线时长，进行中的订单和调度
     */
    @POST("token/driver/homePage.yueyue")
    Observable<HomeEntity> reqHomePage();

    /**
     * 选择车辆（车牌号）
     */
    @FormUrlEncoded
    @POST("token/driver/selectCar.yueyue")
    Observable<String> selectCar(@Field("plateNum") String plateNum);

    /**
     * 系统配置
     */
    @FormUrlEncoded
    @POST("token/driver/sysConfig.yueyue")
    Observable<String> sysConfig(@Field("appVersion") String appVersion);

    /* ---------------- 听单 ---------------- */

    /**
     * 出车（听单）
     *
     * @param isForce 1 强制出车（忽略服务端提示）
     */
    @FormUrlEncoded
    @POST("token/driver/onDuty.yueyue")
    Observable<String> reqOnDuty(@Field("isForce") int isForce, @Field("lat") Double lat,
                                 @Field("lng") Double lng);

    /**
     * 收车
     */
    @FormUrlEncoded
    @POST("token/driver/offDuty.yueyue")
    Observable<String> reqOffDuty(@Field("lat") Double lat, @Field("lng") Double lng);

    /**
     * 听单状态："1" 听单中，其它为未听单
     */
    @POST("token/driver/dutyStatus.yueyue")
    Observable<String> reqDutyStatus();

    /**
     * 保存听单设置
     */
    @FormUrlEncoded
    @POST("token/driver/listenerSetting.yueyue")
    Observable<String> reqSaveListenerSetting(@Field("remindType") int remindType,
                                              @Field("startTime") Long startTime,
                                              @Field("endTime") Long endTime);

    /* ---------------- 钱包 ---------------- */

    /**
     * 账单
     *
     * @param type    账单类型
     * @param start   开始日期
     * @param end     结束日期
     * @param operate 收支类型
     */
    @FormUrlEncoded
    @POST("token/driver/wallet/bills.yueyue")
    Observable<BillEntity> reqBills(@Field("nowPage") int nowPage, @Field("type") int type,
                                    @Field("start") String start, @Field("end") String end,
                                    @Field("operate") String operate);

    /**
     * 可提现的银行列表
     */
    @POST("token/driver/wallet/banks.yueyue")
    Observable<List<BankEntity>> reqBankList();

    /**
     * 提现设置（余额、是否可提现、说明）
     */
    @POST("token/driver/wallet/cashSetting.yueyue")
    Observable<CashSettingEntity> getCashSetting();

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("token/driver/wallet/withdrawal.yueyue")
    Observable<String> withdrawal(@FieldMap HashMap<String, String> params);

    /**
     * 提现记录（分页）。Records have no entity class: each is read as a JSONObject, which
     * WithdrawaleRecordVO.createFrom copies by its JSON keys.
     */
    @FormUrlEncoded
    @POST("token/driver/wallet/withdrawalRecord.yueyue")
    Observable<List<JSONObject>> withdrawalRecord(@Field("nowPage") int nowPage);

    /**
     * 提现记录详情，同样以 JSONObject 读出，由 WithdrawDetailVO.createFrom 转换
     */
    @FormUrlEncoded
    @POST("token/driver/wallet/withdrawalInfo.yueyue")
    Observable<JSONObject> getWithdrawalInfo(@Field("uuid") String uuid);

    /* ---------------- 我的 ---------------- */

    /**
     * 绩效考核统计
     */
    @FormUrlEncoded
    @POST("token/driver/assessment.yueyue")
    Observable<AssessmentEntity> reqAssessment(@Field("startDate") String startDate,
                                               @Field("endDate") String endDate);

    /**
     * 乘客评价统计
     */
    @POST("token/driver/evaluates.yueyue")
    Observable<EvaluateEntity> getEvaluates();

    /**
     * 意见反馈列表（分页）
     */
    @FormUrlEncoded
    @POST("token/driver/feedback/list.yueyue")
    Observable<List<FeedBackEntity>> getFeedbacks(@Field("nowPage") int nowPage);

    /**
     * 提交意见反馈
     */
    @FormUrlEncoded
    @POST("token/driver/feedback/add.yueyue")
    Observable<String> addFeedback(@Field("content") String content);

    /**
     * 公告列表
     */
    @POST("token/driver/notice/list.yueyue")
    Observable<List<NoticeEntity>> getNoticeList();

    /**
     * 取消订单原因标签
     */
    @POST("token/driver/cancelMsg.yueyue")
    Observable<List<CancelReasonEntity>> reqCancelMsg();

    /**
     * 投诉乘客标签
     */
    @POST("token/driver/complainMsg.yueyue")
    Observable<List<ComplainEntity>> reqComplainMsg();

    /* ---------------- 上传 ---------------- */

    /**
     * 上传订单的导航分析文件
     */
    @Multipart
    @POST("token/driver/upload.yueyue")
    Observable<String> upload(@Part("orderUuid") RequestBody orderUuid,
                              @Part MultipartBody.Part logFile);

    /**
     * 上传日志文件
     */
    @Multipart
    @POST("token/driver/uploadLog.yueyue")
    Observable<String> uploadLog(@Part("fileName") RequestBody fileName,
                                 @Part MultipartBody.Part logFile);
}
