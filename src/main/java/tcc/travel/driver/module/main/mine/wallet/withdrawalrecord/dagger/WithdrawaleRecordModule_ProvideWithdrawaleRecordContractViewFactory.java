/*
 * Wraps the module's provider method in a Factory so the component can request the view lazily.
 * Each get() calls the module again, and create() is the entry point the component uses.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordContract;

public final class WithdrawaleRecordModule_ProvideWithdrawaleRecordContractViewFactory
        implements Factory<WithdrawaleRecordContract.View> {
    private final WithdrawaleRecordModule module;

    public WithdrawaleRecordModule_ProvideWithdrawaleRecordContractViewFactory(
            WithdrawaleRecordModule module) {
        this.module = module;
    }

    @Override
    public WithdrawaleRecordContract.View get() {
        // A null result throws a NullPointerException with this message, so a module built with a
        // null view fails only when the view is first requested.
        return Preconditions.checkNotNull(
                module.provideWithdrawaleRecordContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WithdrawaleRecordContract.View>
    create(WithdrawaleRecordModule module) {
        return new WithdrawaleRecordModule_ProvideWithdrawaleRecordContractViewFactory(module);
    }
}
