/*
 * Forwards the driver's account, wallet, feedback and list requests to the API interfaces and
 * returns their Observables without changing them. Each method maps to one API call, and arguments
 * pass through in the same order. Only sysConfig adds a value of its own, the app's version name,
 * which is the only use of the Context. Results are not cached or converted here. Subscribing,
 * threading and error handling are left to the caller.
 */
package tcc.travel.driver.data.user.remote;

import anda.travel.utils.VersionUtil;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import tcc.travel.driver.api.DriverApi;
import tcc.travel.driver.api.RootApi;
import tcc.travel.driver.data.entity.AssessmentEntity;
import tcc.travel.driver.data.entity.BankEntity;
import tcc.travel.driver.data.entity.BillEntity;
import tcc.travel.driver.data.entity.CancelReasonEntity;
import tcc.travel.driver.data.entity.CashSettingEntity;
import tcc.travel.driver.data.entity.ComplainEntity;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.entity.HomeEntity;
import tcc.travel.driver.data.entity.EvaluateEntity;
import tcc.travel.driver.data.entity.FeedBackEntity;
import tcc.travel.driver.data.entity.NoticeEntity;
import tcc.travel.driver.data.entity.ProblemEntity;
import tcc.travel.driver.data.entity.WithdrawRuleEntity;

/**
 * 用户相关的网络请求，司机接口走 DriverApi，提现规则走 RootApi。这里只发请求，缓存由 UserRepository 负责。
 */
public class UserRemoteSource {

    /**
     * Serves every request here except withdrawRule.
     */
    private final DriverApi mDriverApi;
    /**
     * Used only by withdrawRule.
     */
    private final RootApi mRootApi;
    /**
     * Read only by sysConfig, to look up the version name.
     */
    private final Context mContext;

    @Inject
    public UserRemoteSource(DriverApi driverApi, RootApi rootApi, Context context) {
        mDriverApi = driverApi;
        mRootApi = rootApi;
        mContext = context;
    }

    /**
     * The params map is passed on as is, with no keys added or checked here.
     */
    public Observable<DriverEntity> reqLogin(HashMap<String, String> params) {
        return mDriverApi.reqLogin(params);
    }

    public Observable<String> verifyCode(String mobile, String code) {
        return mDriverApi.verifyCode(mobile, code);
    }

    public Observable<String> validate(String mobile, String idCard) {
        return mDriverApi.validate(mobile, idCard);
    }

    public Observable<String> resetPw(String newPw, String oldPw) {
        return mDriverApi.resetPw(newPw, oldPw);
    }

    public Observable<DriverEntity> getUserInfo() {
        return mDriverApi.getDriverInfo();
    }

    public Observable<List<ProblemEntity>> reqProblems() {
        return mDriverApi.reqProblems();
    }

    public Observable<HomeEntity> reqHomePage() {
        return mDriverApi.reqHomePage();
    }

    public Observable<String> selectCar(String plateNum) {
        return mDriverApi.selectCar(plateNum);
    }

    /**
     * The app version lets the server answer with the configuration for this build.
     */
    public Observable<String> sysConfig() {
        return mDriverApi.sysConfig(VersionUtil.getVerName(mContext));
    }

    public Observable<List<WithdrawRuleEntity>> withdrawRule() {
        return mRootApi.withdrawRule();
    }

    /**
     * The five filters are passed on in this order: page, type, start, end, operate. Swapping
     * start and end here would swap them in the request.
     */
    public Observable<BillEntity> reqBills(int page, int type, String start, String end,
                                           String operate) {
        return mDriverApi.reqBills(page, type, start, end, operate);
    }

    public Observable<List<BankEntity>> reqBankList() {
        return mDriverApi.reqBankList();
    }

    public Observable<CashSettingEntity> getCashSetting() {
        return mDriverApi.getCashSetting();
    }

    public Observable<String> withdrawal(HashMap<String, String> params) {
        return mDriverApi.withdrawal(params);
    }

    /**
     * Records come back as raw JSONObject items rather than an entity type, so field names are
     * read by the caller.
     */
    public Observable<List<JSONObject>> withdrawalRecord(int page) {
        return mDriverApi.withdrawalRecord(page);
    }

    /**
     * Like withdrawalRecord, the answer stays an untyped JSONObject.
     */
    public Observable<JSONObject> getWithdrawalInfo(String recordId) {
        return mDriverApi.getWithdrawalInfo(recordId);
    }

    public Observable<AssessmentEntity> reqAssessment(String startDate, String endDate) {
        return mDriverApi.reqAssessment(startDate, endDate);
    }

    public Observable<EvaluateEntity> getEvaluates() {
        return mDriverApi.getEvaluates();
    }

    public Observable<List<FeedBackEntity>> getFeedbacks(int page) {
        return mDriverApi.getFeedbacks(page);
    }

    public Observable<String> addFeedback(String content) {
        return mDriverApi.addFeedback(content);
    }

    public Observable<List<NoticeEntity>> getNoticeList() {
        return mDriverApi.getNoticeList();
    }

    public Observable<List<CancelReasonEntity>> reqCancelMsg() {
        return mDriverApi.reqCancelMsg();
    }

    public Observable<List<ComplainEntity>> reqComplainMsg() {
        return mDriverApi.reqComplainMsg();
    }
}
