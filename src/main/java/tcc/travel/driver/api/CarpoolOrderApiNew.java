package tcc.travel.driver.api;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

import tcc.travel.driver.data.entity.CarpoolEndEntity;
import tcc.travel.driver.data.entity.CarpoolStartEntity;

/**
 * 拼车订单代理
 */

@SuppressWarnings("all")
public interface CarpoolOrderApiNew {
    /**
     * 出发地信息
     * POST
     * token/route/findOriginInfo.yueyue
     */
    @POST("token/route/findOriginInfo.yueyue")
    Observable<List<CarpoolStartEntity>> findOriginInfo();

    /**
     * 目的地信息（根据originCity和originBuscircle返回）
     * POST
     * token/route/findDestInfo.yueyue
     *
     * @param originCity
     * @param originBuscircle
     */
    @FormUrlEncoded
    @POST("token/route/findDestInfo.yueyue")
    Observable<List<CarpoolEndEntity>> findDestInfo(@Field("originCity") String originCity, @Field("originBuscircle") String originBuscircle);

}
