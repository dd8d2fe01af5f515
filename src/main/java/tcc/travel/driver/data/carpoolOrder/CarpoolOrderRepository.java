package tcc.travel.driver.data.carpoolOrder;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import tcc.travel.driver.api.CarpoolOrderApi;
import tcc.travel.driver.api.CarpoolOrderApiNew;
import tcc.travel.driver.data.entity.CarpoolEndEntity;
import tcc.travel.driver.data.entity.CarpoolHomeEntity;
import tcc.travel.driver.data.entity.CarpoolOrderEntity;
import tcc.travel.driver.data.entity.CarpoolOrderSummaryEntity;
import tcc.travel.driver.data.entity.CarpoolStartEntity;
import tcc.travel.driver.data.entity.CityEntity;
import tcc.travel.driver.data.entity.GrabOrderEntity;
import tcc.travel.driver.data.entity.RouteEntity;

/**
 * 拼车订单仓库。Nothing is cached: every call goes straight to CarpoolOrderApi, or to
 * CarpoolOrderApiNew for the start and destination lists.
 */
@Singleton
public class CarpoolOrderRepository {

    CarpoolOrderApi mCarpoolOrderApi;
    CarpoolOrderApiNew mCarpoolOrderApiNew;

    @Inject
    public CarpoolOrderRepository(CarpoolOrderApi carpoolOrderApi,
                                  CarpoolOrderApiNew carpoolOrderApiNew) {
        mCarpoolOrderApi = carpoolOrderApi;
        mCarpoolOrderApiNew = carpoolOrderApiNew;
    }

    /**
     * 拼车首页数据
     */
    public Observable<CarpoolHomeEntity> getHome() {
        return mCarpoolOrderApi.getHome();
    }

    /**
     * 司机的拼车订单（分页）
     */
    public Observable<List<CarpoolOrderSummaryEntity>> getOrderList(int nowPage) {
        return mCarpoolOrderApi.getOrderList(nowPage);
    }

    /**
     * 可抢的拼车订单（按出发城市分页）
     */
    public Observable<List<GrabOrderEntity>> grabOrderList(String originCity, int nowPage) {
        return mCarpoolOrderApi.grabOrderList(originCity, nowPage);
    }

    /**
     * 拼车订单详情
     */
    public Observable<CarpoolOrderEntity> getOrderInfo(String orderUuid) {
        return mCarpoolOrderApi.getOrderInfo(orderUuid);
    }

    /**
     * 发布实时行程
     */
    public Observable<CarpoolOrderEntity> addRealtime(String routeUuid, int seat, double fare) {
        return mCarpoolOrderApi.addRealtime(routeUuid, seat, fare);
    }

    /**
     * 发布预约行程
     */
    public Observable<CarpoolOrderEntity> addAppotime(String routeUuid, long deparTime, int seat,
                                                      double fare) {
        return mCarpoolOrderApi.addAppotime(routeUuid, deparTime, seat, fare);
    }

    /**
     * 出发城市的线路
     */
    public Observable<List<RouteEntity>> getRoute(String originCity) {
        return mCarpoolOrderApi.getRoute(originCity);
    }

    /**
     * 重新安排行程
     */
    public Observable<RouteEntity> reRoute(String uuid) {
        return mCarpoolOrderApi.reRoute(uuid);
    }

    /**
     * 更新剩余座位
     */
    public Observable<String> seat(String orderUuid, Integer resSeat) {
        return mCarpoolOrderApi.seat(orderUuid, resSeat);
    }

    /**
     * 行程出发
     */
    public Observable<String> upTripStart(String dirOrderUuid) {
        return mCarpoolOrderApi.upTripStart(dirOrderUuid);
    }

    /**
     * 取消行程
     */
    public Observable<String> upPoolDriCancel(String dirOrderUuid, String reason) {
        return mCarpoolOrderApi.upPoolDriCancel(dirOrderUuid, reason);
    }

    /**
     * 接到乘客
     */
    public Observable<String> upReceivedPas(String pasOrderUuid) {
        return mCarpoolOrderApi.upReceivedPas(pasOrderUuid);
    }

    /**
     * 送达乘客
     */
    public Observable<String> upArrivePas(String pasOrderUuid) {
        return mCarpoolOrderApi.upArrivePas(pasOrderUuid);
    }

    /**
     * 行程可选的出发城市
     */
    public Observable<List<CityEntity>> findOriginCitys() {
        return mCarpoolOrderApi.findOriginCitys();
    }

    /**
     * 出发地信息
     */
    public Observable<List<CarpoolStartEntity>> findOriginInfo() {
        return mCarpoolOrderApiNew.findOriginInfo();
    }

    /**
     * 目的地信息（按出发城市和商圈）
     */
    public Observable<List<CarpoolEndEntity>> findDestInfo(String originCity,
                                                           String originBuscircle) {
        return mCarpoolOrderApiNew.findDestInfo(originCity, originBuscircle);
    }
}
