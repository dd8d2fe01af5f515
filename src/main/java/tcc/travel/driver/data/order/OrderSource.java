package tcc.travel.driver.data.order;

import java.util.HashMap;
import java.util.List;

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
 * 订单数据来源。Implemented by the repository, the in-memory local source and the remote source;
 * every request returns an Observable that does nothing until subscribed.
 */
public interface OrderSource {

    /**
     * 首页订单状态
     */
    Observable<OrderHomeStatusEntity> reqHomeStatus();

    /**
     * 订单列表
     *
     * @param pageNum 页码
     */
    Observable<List<OrderSummaryEntity>> reqOrderList(int pageNum);

    /**
     * 获取新订单
     */
    Observable<NewOrderEntity> reqNewOrder();

    /**
     * 抢单
     */
    Observable<OrderEntity> reqGrab(HashMap<String, String> params);

    /**
     * 查询抢单结果
     */
    Observable<OrderCheckEntity> reqGrabCheck(String orderUuid);

    /**
     * 接受/拒绝派单
     */
    Observable<OrderEntity> acceptOrder(HashMap<String, String> params);

    /**
     * 拒绝订单
     */
    Observable<String> refuseOrder(HashMap<String, String> params);

    /**
     * 接受/拒绝改派订单
     */
    Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> params);

    /**
     * 订单详情
     */
    Observable<OrderEntity> reqOrderDetail(String orderUuid);

    /**
     * 订单详情
     *
     * @param refresh true 时跳过本地缓存
     */
    Observable<OrderEntity> reqOrderDetail(String orderUuid, boolean refresh);

    /**
     * 出发去接乘客
     */
    Observable<OrderEntity> reqPickUpPas(String orderUuid);

    /**
     * 到达上车地点
     */
    Observable<OrderEntity> reqDepart(String orderUuid);

    /**
     * 乘客迟到，开始计费
     */
    Observable<OrderEntity> lateBilling(String orderUuid);

    /**
     * 乘客上车
     */
    Observable<OrderEntity> reqGeton(String orderUuid);

    /**
     * 到达目的地
     *
     * @param mileage 行驶里程
     * @param type    是否代驾
     */
    Observable<OrderEntity> reqArrive(String orderUuid, double mileage, int type);

    /**
     * 专车到达目的地
     */
    Observable<String> reqSpecialArrive(String orderUuid, double mileage);

    /**
     * 修改费用
     */
    Observable<OrderEntity> reqUpdateFare(HashMap<String, String> params);

    /**
     * 结束订单
     */
    Observable<String> reqFinish(String orderUuid);

    /**
     * 取消订单
     */
    Observable<String> reqCancelOrder(String orderUuid, int reason, String description);

    /**
     * 投诉乘客
     */
    Observable<String> reqComplainOrder(String orderUuid, String complainType, String fileStr);

    /**
     * 催款
     */
    Observable<String> rushFare(String orderUuid);

    /**
     * 是否已投诉
     */
    Observable<ComplainResultEntity> isComplain(String orderUuid);

    /**
     * 取消说明
     */
    Observable<CancelDesEntity> cancelDescription(String orderUuid);

    /**
     * 微信支付
     */
    Observable<WxpayInfo> payByWechat(String fee, String orderCode);

    /**
     * 支付宝支付
     */
    Observable<String> payByAlipay(String orderCode);

    /**
     * 余额支付
     */
    Observable<String> payByBalance(String orderCode);

    /**
     * 费用明细
     */
    Observable<OrderCostEntity> reqFareItems(String orderUuid);

    /**
     * 实时费用
     */
    Observable<OrderCostEntity> getRealtimeFare(String orderUuid);

    /**
     * 订单费用
     */
    Observable<OrderCostEntity> orderFare(String orderUuid);

    /**
     * 确认费用
     */
    Observable<OrderEntity> confirmFare(HashMap<String, String> params);

    /**
     * 完成订单
     */
    Observable<String> completeOrder(String orderUuid);

    /**
     * 继续服务
     */
    Observable<OrderEntity> contToServer(String orderUuid);

    /**
     * 调度完成
     */
    Observable<String> dispatchComplete(HashMap<String, String> params);

    /**
     * 在线支付
     */
    Observable<OnlinePaymentEntity> tfPayOnlinePayment(String orderCode, String payType,
                                                       String payWhere);

    /**
     * 缓存订单
     */
    void cacheOrder(OrderEntity order);
}
