/*
 * Dagger module supplying the application Context, the SP store built from it, and one Retrofit
 * API interface per service. Every API provider passes its interface class, a base URL read from
 * ApiConfig and the SP to RetrofitUtil.create; @Singleton makes the component build each object
 * once.
 */
package tcc.travel.driver.common.dagger;

import anda.travel.network.RetrofitUtil;
import anda.travel.utils.SP;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.api.ApiConfig;
import tcc.travel.driver.api.CarpoolOrderApi;
import tcc.travel.driver.api.CarpoolOrderApiNew;
import tcc.travel.driver.api.DriverApi;
import tcc.travel.driver.api.OfflineApi;
import tcc.travel.driver.api.OrderApi;
import tcc.travel.driver.api.PoseidonApi;
import tcc.travel.driver.api.RootApi;

/**
 * The application context, its SP, and one Retrofit interface per base URL of ApiConfig. The
 * host must be set (Application.initConfig) before the component first builds an API.
 */
@Module
public class AppModule {
    /**
     * Returned unchanged by provideContext and used to build SP.
     */
    private final Context mContext;

    public AppModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    SP provideSP(Context context) {
        // Called once per component because of @Singleton; the context comes from provideContext.
        return SP.getInstance(context);
    }

    @Provides
    @Singleton
    DriverApi provideDriverApi(SP sp) {
        // The URL is read when the API is first requested, not when the module is made; later
        // changes to ApiConfig do not reach an API already built.
        return RetrofitUtil.create(DriverApi.class, ApiConfig.getDriverApi(), sp);
    }

    @Provides
    @Singleton
    RootApi provideRootApi(SP sp) {
        return RetrofitUtil.create(RootApi.class, ApiConfig.getRootApi(), sp);
    }

    @Provides
    @Singleton
    PoseidonApi providePoseidonApi(SP sp) {
        return RetrofitUtil.create(PoseidonApi.class, ApiConfig.getPoseidonUrl(), sp);
    }

    @Provides
    @Singleton
    OrderApi provideOrderApi(SP sp) {
        return RetrofitUtil.create(OrderApi.class, ApiConfig.getOrderApi(), sp);
    }

    @Provides
    @Singleton
    CarpoolOrderApi provideCarpoolOrderApi(SP sp) {
        return RetrofitUtil.create(CarpoolOrderApi.class, ApiConfig.getCarpoolOrderApi(), sp);
    }

    @Provides
    @Singleton
    CarpoolOrderApiNew provideCarpoolOrderApiNew(SP sp) {
        return RetrofitUtil.create(CarpoolOrderApiNew.class, ApiConfig.getCarpoolOrderApiNew(), sp);
    }

    @Provides
    @Singleton
    OfflineApi provideOfflineApi(SP sp) {
        return RetrofitUtil.create(OfflineApi.class, ApiConfig.getOfflineApi(), sp);
    }
}
