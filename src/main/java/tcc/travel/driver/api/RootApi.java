/*
 * Declares one Retrofit call that POSTs with no body and emits the driver withdrawal rules as a
 * list.
 */
package tcc.travel.driver.api;

import java.util.List;

import retrofit2.http.POST;

import rx.Observable;

import tcc.travel.driver.data.entity.WithdrawRuleEntity;

public interface RootApi {

    @POST("travel/admin/h5/driver/WithdrawRule")
    Observable<List<WithdrawRuleEntity>> withdrawRule();

}
