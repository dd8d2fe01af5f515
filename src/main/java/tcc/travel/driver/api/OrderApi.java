package tcc.travel.driver.api;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

import tcc.travel.driver.data.entity.CancelDesEntity;
import tcc.travel.driver.data.entity.ComplainResultEntity;
import tcc.travel.driver.data.entity.NewOrderEntity;
import tcc.travel.driver.data.entity.OnlinePaymentEntity;
import tcc.travel.driver.data.entity.OrderCheckEntity;
import tcc.travel.driver.data.entity.OrderCostEntity;
import tcc.travel.driver.data.entity.OrderEntity;
import tcc.travel.driver.data.entity.OrderHomeStatusEntity;
import tcc.travel.driver.data.entity.OrderSummaryEntity;
import tcc.travel.driver.data.entity.WxpayInfo;

/**
 * 订单接口，路径相对于 ApiConfig.getOrderApi()（travel/api/driver/token/），都需登录后调用。
 * Every call with fields is a form-encoded POST; a null @Field value is left out of the form.
 */
@SuppressWarnings("all")
public interface OrderApi {

    /**
     * 首页订单状态（进行中订单等）
     */
    @POST("order/homeStatus.yueyue")
    Observable<OrderHomeStatusEntity> reqHomeStatus();

    /**
     * 订单列表（分页）
     */
    @FormUrlEncoded
    @POST("order/list.yueyue")
    Observable<List<OrderSummaryEntity>> reqOrderList(@Field("nowPage") int nowPage);

    /**
     * 获取待抢的新订单
     */
    @POST("order/newOrder.yueyue")
    Observable<NewOrderEntity> reqNewOrder();

    /**
     * 抢单
     */
    @FormUrlEncoded
    @POST("order/grab.yueyue")
    Observable<OrderEntity> reqGrab(@FieldMap HashMap<String, String> params);

    /**
     * 查询抢单结果
     */
    @FormUrlEncoded
    @POST("order/grabCheck.yueyue")
    Observable<OrderCheckEntity> reqGrabCheck(@Field("orderUuid") String orderUuid);

    /**
     * 接受/拒绝派单（operateCode：1 拒绝，2 接受）
     */
    @FormUrlEncoded
    @POST("order/accept.yueyue")
    Observable<OrderEntity> acceptOrder(@FieldMap HashMap<String, String> params);

    /**
     * 拒绝订单
     */
    @FormUrlEncoded
    @POST("order/refuse.yueyue")
    Observable<String> refuseOrder(@FieldMap HashMap<String, String> params);

    /**
     * 接受/拒绝改派订单
     */
    @FormUrlEncoded
    @POST("order/acceptRedistribute.yueyue")
    Observable<OrderEntity> acceptRedistributeOrder(@FieldMap HashMap<String, String> params);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("order/info.yueyue")
    Observable<OrderEntity> reqOrderDetail(@Field("orderUuid") String orderUuid);

    /**
     * 出发去接乘客
     */
    @FormUrlEncoded
    @POST("order/pickUpPas.yueyue")
    Observable<OrderEntity> reqPickUpPas(@Field("orderUuid") String orderUuid,
                                         @Field("lat") Double lat, @Field("lng") Double lng);

    /**
     * 到达上车地点
     */
    @FormUrlEncoded
    @POST("order/depart.yueyue")
    Observable<OrderEntity> reqDepart(@Field("orderUuid") String orderUuid,
                                      @Field("lat") Double lat, @Field("lng") Double lng);

    /**
     * 乘客迟到，开始计费
     */
    @FormUrlEncoded
    @POST("order/lateBilling.yueyue")
    Observable<OrderEntity> lateBilling(@Field("orderUuid") String orderUuid);

    /**
     * 乘客上车
     */
    @FormUrlEncoded
    @POST("order/geton.yueyue")
    Observable<OrderEntity> reqGeton(@Field("orderUuid") String orderUuid,
                                     @Field("lat") Double lat, @Field("lng") Double lng);

    /**
     * 到达目的地
     *
     * @param mileage 行驶里程
     * @param type    是否代驾
     */
    @FormUrlEncoded
    @POST("order/arrive.yueyue")
    Observable<OrderEntity> reqArrive(@Field("orderUuid") String orderUuid,
                                      @Field("mileage") double mileage, @Field("type") int type,
                                      @Field("lat") Double lat, @Field("lng") Double lng);

    /**
     * 专车到达目的地
     */
    @FormUrlEncoded
    @POST("order/specialArrive.yueyue")
    Observable<String> reqSpecialArrive(@Field("orderUuid") String orderUuid,
                                        @Field("mileage") double mileage,
                                        @Field("lat") Double lat, @Field("lng") Double lng);

    /**
     * 修改费用
     */
    @FormUrlEncoded
    @POST("order/updateFare.yueyue")
    Observable<OrderEntity> reqUpdateFare(@FieldMap HashMap<String, String> params);

    /**
     * 结束订单
     */
    @FormUrlEncoded
    @POST("order/finish.yueyue")
    Observable<String> reqFinish(@Field("orderUuid") String orderUuid);

    /**
     * 取消订单
     *
     * @param reason      取消原因类型
     * @param description 取消说明
     */
    @FormUrlEncoded
    @POST("order/cancel.yueyue")
    Observable<String> reqCancelOrder(@Field("orderUuid") String orderUuid,
                                      @Field("reason") int reason,
                                      @Field("description") String description);

    /**
     * 投诉乘客
     */
    @FormUrlEncoded
    @POST("order/complain.yueyue")
    Observable<String> reqComplainOrder(@Field("orderUuid") String orderUuid,
                                        @Field("complainType") String complainType,
                                        @Field("fileStr") String fileStr);

    /**
     * 催款
     */
    @FormUrlEncoded
    @POST("order/rushFare.yueyue")
    Observable<String> rushFare(@Field("orderUuid") String orderUuid);

    /**
     * 查询是否已投诉
     */
    @FormUrlEncoded
    @POST("order/isComplain.yueyue")
    Observable<ComplainResultEntity> isComplain(@Field("orderUuid") String orderUuid);

    /**
     * 取消说明
     */
    @FormUrlEncoded
    @POST("order/cancelDescription.yueyue")
    Observable<CancelDesEntity> cancelDescription(@Field("orderUuid") String orderUuid);

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("pay/wechat.yueyue")
    Observable<WxpayInfo> payByWechat(@Field("fee") String fee,
                                      @Field("orderCode") String orderCode);

    /**
     * 支付宝支付，返回签名后的订单信息
     */
    @FormUrlEncoded
    @POST("pay/alipay.yueyue")
    Observable<String> payByAlipay(@Field("orderCode") String orderCode);

    /**
     * 余额支付
     */
    @FormUrlEncoded
    @POST("pay/balance.yueyue")
    Observable<String> payByBalance(@Field("orderCode") String orderCode);

    /**
     * 费用明细
     */
    @FormUrlEncoded
    @POST("order/fareItems.yueyue")
    Observable<OrderCostEntity> reqFareItems(@Field("orderUuid") String orderUuid);

    /**
     * 实时费用
     */
    @FormUrlEncoded
    @POST("order/realtimeFare.yueyue")
    Observable<OrderCostEntity> getRealtimeFare(@Field("orderUuid") String orderUuid);

    /**
     * 订单费用
     */
    @FormUrlEncoded
    @POST("order/fare.yueyue")
    Observable<OrderCostEntity> orderFare(@Field("orderUuid") String orderUuid);

    /**
     * 确认费用
     */
    @FormUrlEncoded
    @POST("order/confirmFare.yueyue")
    Observable<OrderEntity> confirmFare(@FieldMap HashMap<String, String> params);

    /**
     * 完成订单
     */
    @FormUrlEncoded
    @POST("order/complete.yueyue")
    Observable<String> completeOrder(@Field("orderUuid") String orderUuid);

    /**
     * 继续服务
     */
    @FormUrlEncoded
    @POST("order/contToServer.yueyue")
    Observable<OrderEntity> contToServer(@Field("orderUuid") String orderUuid);

    /**
     * 调度完成
     */
    @FormUrlEncoded
    @POST("dispatch/complete.yueyue")
    Observable<String> dispatchComplete(@FieldMap HashMap<String, String> params);

    /**
     * 在线支付
     */
    @FormUrlEncoded
    @POST("pay/onlinePayment.yueyue")
    Observable<OnlinePaymentEntity> tfPayOnlinePayment(@Field("orderCode") String orderCode,
                                                       @Field("payType") String payType,
                                                       @Field("payWhere") String payWhere);
}
