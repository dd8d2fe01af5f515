/*
 * Holds the view passed to its constructor and returns that same instance whenever the component
 * asks for a SelectBankContract.View.
 */
package tcc.travel.driver.module.main.mine.wallet.selectbank.dagger;

import dagger.Provides;

import tcc.travel.driver.module.main.mine.wallet.selectbank.SelectBankContract;

@dagger.Module
public class SelectBankModule {

    private SelectBankContract.View mView;

    public SelectBankModule(SelectBankContract.View view) {
        this.mView = view;
    }

    @Provides
    SelectBankContract.View provideView() {
        return mView;
    }
}
