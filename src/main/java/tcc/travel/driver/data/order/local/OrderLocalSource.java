/*
 * Keeps orders in a map keyed by an order id or order number and answers order-detail lookups from
 * it as RxJava Observables. Both reqOrderDetail overloads read the same map, so a key serves
 * whichever overload is called. A lookup is done when the method is called, not when the
 * Observable is subscribed, so a subscriber sees the map as it was at call time. Dagger builds the
 * class through its no-argument injected constructor.
 */
package tcc.travel.driver.data.order.local;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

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
import tcc.travel.driver.data.order.OrderSource;

public class OrderLocalSource implements OrderSource {

    /**
     * Both reqOrderDetail overloads share this one key space. HashMap.get returns null for an
     * absent key rather than throwing, and that null is what the lookups wrap and emit.
     */
    private Map<String, OrderEntity> mOrders = new HashMap<>();

    @Inject
    public OrderLocalSource() {
    }

    @Override
    public Observable<String> reqCancelOrder(String orderNumber, int reasonType, String remark) {
        return null;
    }

    @Override
    public Observable<CancelDesEntity> cancelDescription(String orderNumber) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqGrab(HashMap<String, String> hashMap) {
        return null;
    }

    @Override
    public Observable<OrderEntity> acceptOrder(HashMap<String, String> hashMap) {
        return null;
    }

    @Override
    public Observable<String> refuseOrder(HashMap<String, String> hashMap) {
        return null;
    }

    @Override
    public Observable<NewOrderEntity> reqNewOrder() {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqDepart(String id) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqArrive(String id, double distance, int is_daijia) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqPickUpPas(String id) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqGeton(String id) {
        return null;
    }

    @Override
    public Observable<OrderCostEntity> getRealtimeFare(String orderId) {
        return null;
    }

    @Override
    public Observable<String> reqFinish(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqUpdateFare(HashMap<String, String> hashMap) {
        return null;
    }

    @Override
    public Observable<String> completeOrder(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderEntity> lateBilling(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderCheckEntity> reqGrabCheck(String orderId) {
        return null;
    }

    @Override
    public Observable<String> rushFare(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderCostEntity> orderFare(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderEntity> confirmFare(HashMap<String, String> hashMap) {
        return null;
    }

    @Override
    public Observable<ComplainResultEntity> isComplain(String id) {
        return null;
    }

    @Override
    public Observable<String> reqComplainOrder(String id, String msg, String passengerId) {
        return null;
    }

    @Override
    public Observable<OrderCostEntity> reqFareItems(String orderId) {
        return null;
    }

    @Override
    public Observable<String> dispatchComplete(HashMap<String, String> hashMap) {
        return null;
    }

    @Override
    public Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> hashMap) {
        return null;
    }

    @Override
    public Observable<String> payByBalance(String orderId) {
        return null;
    }

    @Override
    public Observable<WxpayInfo> payByWechat(String orderNum, String payChannel) {
        return null;
    }

    @Override
    public Observable<String> payByAlipay(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderEntity> contToServer(String orderNumber) {
        return null;
    }


    @Override
    public Observable<OnlinePaymentEntity> tfPayOnlinePayment(String tradeNum, String orderNum, String payChannel) {
        return null;
    }

    @Override
    public Observable<List<OrderSummaryEntity>> reqOrderList(int type) {
        return null;
    }

    /**
     * The isUpdate flag picks between two results: true gives an Observable with no items, false
     * gives the cached entry for id.
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String id, boolean isUpdate) {
        if (isUpdate) {
            // Observable.empty() completes at once without emitting, so a subscriber gets
            // onCompleted but no onNext, and the map is not read at all.
            return Observable.empty();
        } else {
            // For example, an id not in the map gives Observable.just(null), which in RxJava 1
            // emits a single null item and then completes, so subscribers must allow a null
            // OrderEntity.
            return Observable.just(mOrders.get(id));
        }
    }

    @Override
    public void cacheOrder(OrderEntity order) {

    }

    /**
     * Behaves like the two-argument overload with isUpdate false: the value is read from the map
     * when this is called, and an unknown orderNumber emits one null item.
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderNumber) {
        return Observable.just(mOrders.get(orderNumber));
    }

    @Override
    public Observable<OrderHomeStatusEntity> reqHomeStatus() {
        return null;
    }

    @Override
    public Observable<String> reqSpecialArrive(String orderNumber, double mileage) {
        return null;
    }
}
