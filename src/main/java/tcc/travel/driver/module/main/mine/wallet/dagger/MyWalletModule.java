/*
 * Holds the wallet view given at construction and returns that same instance whenever the graph
 * needs a MyWalletContract.View.
 */
package tcc.travel.driver.module.main.mine.wallet.dagger;

import dagger.Provides;

import tcc.travel.driver.module.main.mine.wallet.MyWalletContract;

@dagger.Module
public class MyWalletModule {
    private MyWalletContract.View mView;

    public MyWalletModule(MyWalletContract.View view) {
        mView = view;
    }

    @Provides
    MyWalletContract.View provideMyWalletContractView() {
        return mView;
    }
}
