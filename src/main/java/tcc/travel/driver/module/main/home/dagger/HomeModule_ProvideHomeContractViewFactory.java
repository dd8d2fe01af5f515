/*
 * Adapts HomeModule.provideHomeContractView to a Factory so the component can treat the view like
 * any other provider.
 */
package tcc.travel.driver.module.main.home.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.home.HomeContract;

public final class HomeModule_ProvideHomeContractViewFactory
        implements Factory<HomeContract.View> {
    private final HomeModule module;

    public HomeModule_ProvideHomeContractViewFactory(HomeModule module) {
        this.module = module;
    }

    /**
     * Calls the module on every get and rejects a null view with a NullPointerException.
     */
    @Override
    public HomeContract.View get() {
        return Preconditions.checkNotNull(
                module.provideHomeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract.View> create(HomeModule module) {
        return new HomeModule_ProvideHomeContractViewFactory(module);
    }
}
