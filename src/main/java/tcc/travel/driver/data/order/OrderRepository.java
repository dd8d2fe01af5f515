/*
 * Provides order operations for the driver side as RxJava 1 Observables, implementing OrderSource
 * over an injected local source and an injected remote source. Nearly every request passes
 * straight to the remote source, covering listing and grabbing orders, trip stages, fares,
 * complaints and payments. Only the order-detail lookups use the local source: they try the cached
 * order before the network and store each remote result back into that cache. Both sources are set
 * once in the constructor, every call shares them, and no call depends on an earlier one.
 */
package tcc.travel.driver.data.order;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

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
import tcc.travel.driver.data.order.local.OrderLocalSource;
import tcc.travel.driver.data.order.remote.OrderRemoteSource;

/**
 * Singleton scope lets the injector give every consumer in that scope the same repository, so they
 * all share one pair of sources.
 */
@Singleton
public class OrderRepository implements OrderSource{

    /**
     * Only the order-detail lookups use this, both to read a cached order and to store a freshly
     * fetched one.
     */
    OrderLocalSource mLocalSource;
    /**
     * Every request method relies on this, returning its Observable as is or, for order details,
     * with caching attached.
     */
    OrderRemoteSource mRemoteSource;

    @Inject
    public OrderRepository(OrderLocalSource localSource, OrderRemoteSource remoteSource) {
        this.mLocalSource = localSource;
        this.mRemoteSource = remoteSource;
    }

    /**
     * Like every other request method here except the two order-detail lookups, this adds no
     * caching, retry or error handling, so emissions and errors come straight from the remote
     * source.
     */
    @Override
    public Observable<OrderHomeStatusEntity> reqHomeStatus() {
        return mRemoteSource.reqHomeStatus();
    }

    @Override
    public Observable<List<OrderSummaryEntity>> reqOrderList(int pageNum) {
        return mRemoteSource.reqOrderList(pageNum);
    }

    @Override
    public Observable<NewOrderEntity> reqNewOrder() {
        return mRemoteSource.reqNewOrder();
    }

    @Override
    public Observable<OrderEntity> reqGrab(HashMap<String, String> params) {
        return mRemoteSource.reqGrab(params);
    }

    @Override
    public Observable<OrderCheckEntity> reqGrabCheck(String id) {
        return mRemoteSource.reqGrabCheck(id);
    }

    @Override
    public Observable<OrderEntity> acceptOrder(HashMap<String, String> params) {
        return mRemoteSource.acceptOrder(params);
    }

    @Override
    public Observable<String> refuseOrder(HashMap<String, String> params) {
        return mRemoteSource.refuseOrder(params);
    }

    @Override
    public Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> params) {
        return mRemoteSource.acceptRedistributeOrder(params);
    }

    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderId) {
        // Local cache first; a remote result is stored in the local cache when it arrives
        Observable<OrderEntity> local = mLocalSource.reqOrderDetail(orderId);
        // The doOnNext writes each remote order into the local cache before the subscriber sees
        // it. Because concat subscribes lazily, this network call runs only after the local
        // Observable completes without a non-null order.
        Observable<OrderEntity> remote = mRemoteSource.reqOrderDetail(orderId).
                doOnNext(mLocalSource::cacheOrder);

        // takeFirst keeps only the first non-null order and then unsubscribes, so at most one item
        // is emitted. If the local source emits null and completes, the null is dropped, and the
        // remote order is fetched, cached and emitted. If the local source emits a cached order,
        // that order is emitted and the network is never called. If neither emits a non-null
        // order, the result completes empty.
        return Observable.concat(local, remote)
                .takeFirst(o -> o != null);
    }

    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderId, boolean refresh) {
        // With refresh set, reading from the cache is skipped but the cache is still updated, so a
        // later cache-first lookup returns this newer order.
        if (refresh) {
            return mRemoteSource.reqOrderDetail(orderId)
                    .doOnNext(mLocalSource::cacheOrder);
        }
        // Without refresh, this uses the cache-first lookup above, which returns the cached order
        // whenever one exists.
        return reqOrderDetail(orderId);
    }

    @Override
    public Observable<OrderEntity> reqPickUpPas(String id) {
        return mRemoteSource.reqPickUpPas(id);
    }

    @Override
    public Observable<OrderEntity> reqDepart(String id) {
        return mRemoteSource.reqDepart(id);
    }

    @Override
    public Observable<OrderEntity> lateBilling(String id) {
        return mRemoteSource.lateBilling(id);
    }

    @Override
    public Observable<OrderEntity> reqGeton(String id) {
        return mRemoteSource.reqGeton(id);
    }

    @Override
    public Observable<OrderEntity> reqArrive(String id, double mileage, int type) {
        return mRemoteSource.reqArrive(id, mileage, type);
    }

    @Override
    public Observable<String> reqSpecialArrive(String id, double mileage) {
        return mRemoteSource.reqSpecialArrive(id, mileage);
    }

    @Override
    public Observable<OrderEntity> reqUpdateFare(HashMap<String, String> params) {
        return mRemoteSource.reqUpdateFare(params);
    }

    @Override
    public Observable<String> reqFinish(String id) {
        return mRemoteSource.reqFinish(id);
    }

    @Override
    public Observable<String> reqCancelOrder(String orderId, int reason, String description) {
        return mRemoteSource.reqCancelOrder(orderId, reason, description);
    }

    @Override
    public Observable<String> reqComplainOrder(String orderId, String complainType, String fileStr) {
        return mRemoteSource.reqComplainOrder(orderId, complainType, fileStr);
    }

    @Override
    public Observable<String> rushFare(String orderId) {
        return mRemoteSource.rushFare(orderId);
    }

    @Override
    public Observable<ComplainResultEntity> isComplain(String orderId) {
        return mRemoteSource.isComplain(orderId);
    }

    @Override
    public Observable<CancelDesEntity> cancelDescription (String orderId){
        return mRemoteSource.cancelDescription(orderId);
    }

    /**
     * The fee and the order code go to the remote source as given, with no formatting or checking
     * of the amount here.
     */
    @Override
    public Observable<WxpayInfo> payByWechat(String fee, String orderCode) {
        return mRemoteSource.payByWechat(fee, orderCode);
    }

    @Override
    public Observable<String> payByAlipay(String orderCode) {
        return mRemoteSource.payByAlipay(orderCode);
    }

    @Override
    public Observable<String> payByBalance(String orderCode) {
        return mRemoteSource.payByBalance(orderCode);
    }

    @Override
    public Observable<OrderCostEntity> reqFareItems(String id) {
        return mRemoteSource.reqFareItems(id);
    }

    @Override
    public Observable<OrderCostEntity> getRealtimeFare(String id) {
        return mRemoteSource.getRealtimeFare(id);
    }

    @Override
    public Observable<OrderCostEntity> orderFare(String orderId) {
        return mRemoteSource.orderFare(orderId);
    }

    @Override
    public Observable<OrderEntity> confirmFare(HashMap<String, String> params) {
        return mRemoteSource.confirmFare(params);
    }

    @Override
    public Observable<String> completeOrder(String id) {
        return mRemoteSource.completeOrder(id);
    }


    @Override
    public Observable<OrderEntity> contToServer(String orderId) {
        return mRemoteSource.contToServer(orderId);
    }

    @Override
    public Observable<String> dispatchComplete (HashMap<String, String> params){
        return mRemoteSource.dispatchComplete(params);
    }

    @Override
    public Observable<OnlinePaymentEntity> tfPayOnlinePayment(String orderCode, String payType, String payWhere) {
        return mRemoteSource.tfPayOnlinePayment(orderCode, payType, payWhere);
    }

    @Override
    public void cacheOrder(OrderEntity order) {

    }

}
