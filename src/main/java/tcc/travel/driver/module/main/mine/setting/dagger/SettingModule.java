/*
 * Hands the SettingContract.View passed at construction into the injection graph, so every request
 * for that view type gets this same instance.
 */
package tcc.travel.driver.module.main.mine.setting.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.main.mine.setting.SettingContract;

@Module
public class SettingModule {

    private SettingContract.View mView;

    public SettingModule(SettingContract.View view) {
        this.mView = view;
    }

    @Provides
    SettingContract.View provideSettingContractView() {
        return mView;
    }
}
