/*
 * Holds the view given at construction and supplies that same instance wherever the bill graph
 * needs a BillContract.View.
 */
package tcc.travel.driver.module.main.mine.wallet.bill.dagger;

import dagger.Provides;

import tcc.travel.driver.module.main.mine.wallet.bill.BillContract;

@dagger.Module
public class BillModule {
    private BillContract.View mView;

    public BillModule(BillContract.View view) {
        mView = view;
    }

    @Provides
    BillContract.View provideBillContractView() {
        return mView;
    }
}
