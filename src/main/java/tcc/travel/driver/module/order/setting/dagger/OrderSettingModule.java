/*
 * Holds the view passed at construction and supplies it whenever the graph needs an
 * OrderSettingContract.View, which is how the presenter receives the view.
 */
package tcc.travel.driver.module.order.setting.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.order.setting.OrderSettingContract;

@Module
public class OrderSettingModule {

    private OrderSettingContract.View mView;

    public OrderSettingModule(OrderSettingContract.View mView) {
        this.mView = mView;
    }

    @Provides
    OrderSettingContract.View provideOrderSettingContractView() {
        return mView;
    }
}
