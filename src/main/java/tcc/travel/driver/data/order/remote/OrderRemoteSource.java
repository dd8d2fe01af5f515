/*
 * Implements OrderSource as a thin pass-through. Every request method returns OrderApi's
 * Observable without caching, retrying or choosing a thread, so replies and errors reach the
 * caller just as OrderApi emits them. The only work of its own is done by the location-bearing
 * calls, which read the saved position through lat() and lng() while the request is being built.
 */
package tcc.travel.driver.data.order.remote;

import com.amap.api.maps.model.LatLng;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import tcc.travel.driver.api.OrderApi;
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
import tcc.travel.driver.data.user.UserRepository;

/**
 * Order source backed by OrderApi. The status changes that happen at a place (pick-up, arrival,
 * boarding, drop-off) also send the driver's last saved position from UserRepository; with no
 * saved position those fields are left out.
 */
public class OrderRemoteSource implements OrderSource {

    /**
     * Both collaborators are final and set once by injection, and no other state is kept, so one
     * instance can serve every request.
     */
    private final OrderApi mOrderApi;
    private final UserRepository mUserRepository;

    @Inject
    public OrderRemoteSource(OrderApi orderApi, UserRepository userRepository) {
        mOrderApi = orderApi;
        mUserRepository = userRepository;
    }

    /**
     * Runs when the request method is called, not when the Observable is subscribed. An Observable
     * built now and subscribed later still sends the position saved before the call.
     */
    private Double lat() {
        LatLng latLng = mUserRepository.getLatLng();
        return latLng == null ? null : latLng.latitude;
    }

    /**
     * Mirrors lat(). Returning a boxed Double lets a missing position reach OrderApi as null
     * instead of a made-up 0.
     */
    private Double lng() {
        LatLng latLng = mUserRepository.getLatLng();
        return latLng == null ? null : latLng.longitude;
    }

    @Override
    public Observable<OrderHomeStatusEntity> reqHomeStatus() {
        return mOrderApi.reqHomeStatus();
    }

    @Override
    public Observable<List<OrderSummaryEntity>> reqOrderList(int pageNum) {
        // pageNum goes to OrderApi unchecked and unadjusted, so its numbering base is whatever the
        // caller and the endpoint agree on.
        return mOrderApi.reqOrderList(pageNum);
    }

    @Override
    public Observable<NewOrderEntity> reqNewOrder() {
        return mOrderApi.reqNewOrder();
    }

    @Override
    public Observable<OrderEntity> reqGrab(HashMap<String, String> params) {
        // The params map is passed on as is, so the caller must put in every key the grab request
        // needs.
        return mOrderApi.reqGrab(params);
    }

    @Override
    public Observable<OrderCheckEntity> reqGrabCheck(String orderUuid) {
        // Asks for the grab outcome once per subscription; any repeated polling is up to the
        // caller.
        return mOrderApi.reqGrabCheck(orderUuid);
    }

    @Override
    public Observable<OrderEntity> acceptOrder(HashMap<String, String> params) {
        return mOrderApi.acceptOrder(params);
    }

    @Override
    public Observable<String> refuseOrder(HashMap<String, String> params) {
        return mOrderApi.refuseOrder(params);
    }

    @Override
    public Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> params) {
        return mOrderApi.acceptRedistributeOrder(params);
    }

    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderUuid) {
        return mOrderApi.reqOrderDetail(orderUuid);
    }

    /**
     * The server is always asked, so refresh makes no difference here.
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderUuid, boolean refresh) {
        return mOrderApi.reqOrderDetail(orderUuid);
    }

    @Override
    public Observable<OrderEntity> reqPickUpPas(String orderUuid) {
        // Position arguments are evaluated here, before OrderApi builds the request. If no
        // position has been saved, both go out as null.
        return mOrderApi.reqPickUpPas(orderUuid, lat(), lng());
    }

    @Override
    public Observable<OrderEntity> reqDepart(String orderUuid) {
        return mOrderApi.reqDepart(orderUuid, lat(), lng());
    }

    @Override
    public Observable<OrderEntity> lateBilling(String orderUuid) {
        // Unlike the neighbouring status changes, late billing sends no position.
        return mOrderApi.lateBilling(orderUuid);
    }

    @Override
    public Observable<OrderEntity> reqGeton(String orderUuid) {
        return mOrderApi.reqGeton(orderUuid, lat(), lng());
    }

    @Override
    public Observable<OrderEntity> reqArrive(String orderUuid, double mileage, int type) {
        // mileage and type are forwarded exactly as the caller gave them; this class applies no
        // unit conversion or range check.
        return mOrderApi.reqArrive(orderUuid, mileage, type, lat(), lng());
    }

    @Override
    public Observable<String> reqSpecialArrive(String orderUuid, double mileage) {
        // Emits a String rather than an order, so this reply gives the caller no refreshed order
        // to cache.
        return mOrderApi.reqSpecialArrive(orderUuid, mileage, lat(), lng());
    }

    @Override
    public Observable<OrderEntity> reqUpdateFare(HashMap<String, String> params) {
        return mOrderApi.reqUpdateFare(params);
    }

    @Override
    public Observable<String> reqFinish(String orderUuid) {
        return mOrderApi.reqFinish(orderUuid);
    }

    @Override
    public Observable<String> reqCancelOrder(String orderUuid, int reason, String description) {
        // reason is the numeric cancel code and description is free text; neither is checked here.
        return mOrderApi.reqCancelOrder(orderUuid, reason, description);
    }

    @Override
    public Observable<String> reqComplainOrder(String orderUuid, String complainType,
                                               String fileStr) {
        return mOrderApi.reqComplainOrder(orderUuid, complainType, fileStr);
    }

    @Override
    public Observable<String> rushFare(String orderUuid) {
        return mOrderApi.rushFare(orderUuid);
    }

    @Override
    public Observable<ComplainResultEntity> isComplain(String orderUuid) {
        return mOrderApi.isComplain(orderUuid);
    }

    @Override
    public Observable<CancelDesEntity> cancelDescription(String orderUuid) {
        return mOrderApi.cancelDescription(orderUuid);
    }

    @Override
    public Observable<WxpayInfo> payByWechat(String fee, String orderCode) {
        // fee and orderCode go out as the strings given. The reply is mapped into WxpayInfo by
        // OrderApi, not here.
        return mOrderApi.payByWechat(fee, orderCode);
    }

    @Override
    public Observable<String> payByAlipay(String orderCode) {
        // The Alipay reply is emitted as a raw String; no parsing or status check happens in this
        // class.
        return mOrderApi.payByAlipay(orderCode);
    }

    @Override
    public Observable<String> payByBalance(String orderCode) {
        return mOrderApi.payByBalance(orderCode);
    }

    @Override
    public Observable<OrderCostEntity> reqFareItems(String orderUuid) {
        // reqFareItems, getRealtimeFare and orderFare share the OrderCostEntity reply type but
        // call separate OrderApi methods. Choosing between them is left to the caller.
        return mOrderApi.reqFareItems(orderUuid);
    }

    @Override
    public Observable<OrderCostEntity> getRealtimeFare(String orderUuid) {
        return mOrderApi.getRealtimeFare(orderUuid);
    }

    @Override
    public Observable<OrderCostEntity> orderFare(String orderUuid) {
        return mOrderApi.orderFare(orderUuid);
    }

    @Override
    public Observable<OrderEntity> confirmFare(HashMap<String, String> params) {
        return mOrderApi.confirmFare(params);
    }

    @Override
    public Observable<String> completeOrder(String orderUuid) {
        return mOrderApi.completeOrder(orderUuid);
    }

    @Override
    public Observable<OrderEntity> contToServer(String orderUuid) {
        return mOrderApi.contToServer(orderUuid);
    }

    @Override
    public Observable<String> dispatchComplete(HashMap<String, String> params) {
        return mOrderApi.dispatchComplete(params);
    }

    @Override
    public Observable<OnlinePaymentEntity> tfPayOnlinePayment(String orderCode, String payType,
                                                              String payWhere) {
        // payType and payWhere are sent as given; no mapping from payment names or other codes is
        // done here.
        return mOrderApi.tfPayOnlinePayment(orderCode, payType, payWhere);
    }

    /**
     * Nothing is kept here; caching belongs to the local source.
     */
    @Override
    public void cacheOrder(OrderEntity order) {
    }
}
