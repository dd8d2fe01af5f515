/*
 * Singleton that receives the two carpool API interfaces through its constructor and keeps them in
 * package-visible fields; it has no methods of its own.
 */
package tcc.travel.driver.data.carpoolOrder;

import javax.inject.Inject;
import javax.inject.Singleton;

import tcc.travel.driver.api.CarpoolOrderApi;
import tcc.travel.driver.api.CarpoolOrderApiNew;

/**
 * 拼车订单仓库: holds the two carpool APIs; the app makes no carpool call.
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
}
