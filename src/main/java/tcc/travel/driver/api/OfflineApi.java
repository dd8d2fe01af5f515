package tcc.travel.driver.api;

import java.util.List;

import retrofit2.http.POST;

import rx.Observable;

import tcc.travel.driver.data.entity.OpenCityEntity;

/**
 * 开通城市接口
 */

@SuppressWarnings("all")
public interface OfflineApi {
    /**
     * 获取业务开通城市列表
     * POST
     * pass/common/auth/city/list
     *
     * @return List<OpenCityEntity>
     */
    @POST("pass/common/auth/city/list")
    Observable<List<OpenCityEntity>> getOpenCityList();
}
