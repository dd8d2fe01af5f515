/*
 * Holds the view passed to its constructor and hands that same instance out as RulesContract.View
 * whenever the graph asks for the view.
 */
package tcc.travel.driver.module.main.mine.wallet.rules.dagger;

import dagger.Provides;

import tcc.travel.driver.module.main.mine.wallet.rules.RulesContract;

@dagger.Module
public class RulesActivityModule {
    private RulesContract.View mView;

    public RulesActivityModule(RulesContract.View mView) {
        this.mView = mView;
    }

    @Provides
    RulesContract.View provideRulesActivityContractView(){
        return mView;
    }
}
