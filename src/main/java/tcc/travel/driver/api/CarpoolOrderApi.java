package tcc.travel.driver.api;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

import tcc.travel.driver.data.entity.CarpoolHomeEntity;
import tcc.travel.driver.data.entity.CarpoolOrderEntity;
import tcc.travel.driver.data.entity.CarpoolOrderSummaryEntity;
import tcc.travel.driver.data.entity.CityEntity;
import tcc.travel.driver.data.entity.GrabOrderEntity;
import tcc.travel.driver.data.entity.RouteEntity;

/**
 * 拼车订单代理
 */

@SuppressWarnings("all")
public interface CarpoolOrderApi {

    /**
     * 获取拼车订单首页数据
     * POST
     * token/order/pool/home.yueyue
     *
     */
    @POST("token/order/pool/home.yueyue")
    Observable<CarpoolHomeEntity> getHome();


    /**
     * 查询Token用户拼车订单
     * POST
     *  token/order/pool/list.yueyue
     *
     * @param nowPage
     */
    @FormUrlEncoded
    @POST("token/order/pool/list.yueyue")
    Observable<List<CarpoolOrderSummaryEntity>> getOrderList(@Field("nowPage") int nowPage);

    /**
     * 根据用户可接的城市来查询拼单订单
     * POST
     * token/order/pool/grabOrderList.yueyue
     *
     * @param originCity
     * @param nowPage
     */
    @FormUrlEncoded
    @POST("token/order/pool/grabOrderList.yueyue")
    Observable<List<GrabOrderEntity>> grabOrderList(@Field("originCity") String originCity, @Field("nowPage") int nowPage);

    /**
     * 根据拼车订单ID 返回详细信息
     * POST
     * token/order/pool/info.yueyue
     *
     * @param orderUuid
     */
    @FormUrlEncoded
    @POST("token/order/pool/info.yueyue")
    Observable<CarpoolOrderEntity> getOrderInfo(@Field("orderUuid") String orderUuid);

    /**
     * POST
     * token/order/pool/addRealtime.yueyue
     *
     * @param routeUuid
     * @param seat
     * @param fare
     */
    @FormUrlEncoded
    @POST("token/order/pool/addRealtime.yueyue")
    Observable<CarpoolOrderEntity> addRealtime(@Field("routeUuid") String routeUuid, @Field("seat") int seat, @Field("fare") double fare);

    /**
     * POST
     * token/order/pool/addAppotime.yueyue
     *
     * @param routeUuid
     * @param deparTime
     * @param seat
     * @param fare
     */
    @FormUrlEncoded
    @POST("token/order/pool/addAppotime.yueyue")
    Observable<CarpoolOrderEntity> addAppotime(@Field("routeUuid") String routeUuid, @Field("deparTime") long deparTime, @Field("seat") int seat, @Field("fare") double fare);

    /**
     * 查询接单司机订单列表
     * POST
     * token/route/route.yueyue
     *
     * @param originCity
     */
    @FormUrlEncoded
    @POST("token/route/route.yueyue")
    Observable<List<RouteEntity>> getRoute(@Field("originCity") String originCity);

    /**
     * 重新安排行程
     * POST
     * token/route/findRoute.yueyue
     *
     * @param uuid
     */
    @FormUrlEncoded
    @POST("token/route/findRoute.yueyue")
    Observable<RouteEntity> reRoute(@Field("uuid") String uuid);

    /**
     * 获取车上座位信息
     * POST
     * token/order/pool/resSeat.yueyue
     *
     * @param orderUuid
     * @param resSeat
     */
    @FormUrlEncoded
    @POST("token/order/pool/resSeat.yueyue")
    Observable<String> seat(@Field("orderUuid") String orderUuid, @Field("resSeat") Integer resSeat);

    /**
     * 出发行程按钮事件
     * <p/>
     * token/route/upTripStart.yueyue
     *
     * @param dirOrderUuid 行程Uuid
     * @return String
     */
    @FormUrlEncoded
    @POST("token/route/upTripStart.yueyue")
    Observable<String> upTripStart(@Field("dirOrderUuid") String dirOrderUuid);

    /**
     * 行程取消按钮事件
     * <p/>
     * token/route/upPoolDriCancel.yueyue
     *
     * @param dirOrderUuid 行程Uuid
     * @param reason       原因
     * @return String
     */
    @FormUrlEncoded
    @POST("token/route/upPoolDriCancel.yueyue")
    Observable<String> upPoolDriCancel(@Field("dirOrderUuid") String dirOrderUuid, @Field("reason") String reason);

    /**
     * 接到下一位乘客
     * <p/>
     * token/route/upReceivedPas.yueyue
     *
     * @param pasOrderUuid 订单Uuid
     * @return String
     */
    @FormUrlEncoded
    @POST("token/route/upReceivedPas.yueyue")
    Observable<String> upReceivedPas(@Field("pasOrderUuid") String pasOrderUuid);

    /**
     * 送达乘客
     * <p/>
     * token/route/upArrivePas.yueyue
     *
     * @param pasOrderUuid 订单Uuid
     * @return String
     */
    @FormUrlEncoded
    @POST("token/route/upArrivePas.yueyue")
    Observable<String> upArrivePas(@Field("pasOrderUuid") String pasOrderUuid);

    /**
     * 得到行程可选城市
     * POST
     * token/route/findOriginCitys.yueyue
     */
    @POST("token/route/findOriginCitys.yueyue")
    Observable<List<CityEntity>> findOriginCitys();
}
