/*
 * Creates details presenters for the dependency graph. Each get() pulls a repository and a view
 * from their providers, calls the presenter constructor, and then runs the members injector on the
 * new object. create() is the static entry point that components call.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class WithdrawDetailsPresenter_Factory implements Factory<WithdrawDetailsPresenter> {
    private final MembersInjector<WithdrawDetailsPresenter>
            withdrawDetailsPresenterMembersInjector;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<WithdrawDetailsContract.View> viewProvider;

    public WithdrawDetailsPresenter_Factory(
            MembersInjector<WithdrawDetailsPresenter> withdrawDetailsPresenterMembersInjector,
            Provider<UserRepository> userRepositoryProvider,
            Provider<WithdrawDetailsContract.View> viewProvider) {
        this.withdrawDetailsPresenterMembersInjector = withdrawDetailsPresenterMembersInjector;
        this.userRepositoryProvider = userRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public WithdrawDetailsPresenter get() {
        // Construction comes first and member injection second, so the injector always sees a
        // fully built presenter. MembersInjectors.injectMembers returns that same instance.
        // Nothing is cached, so every get() yields a new presenter.
        return MembersInjectors.injectMembers(
                withdrawDetailsPresenterMembersInjector,
                new WithdrawDetailsPresenter(userRepositoryProvider.get(), viewProvider.get()));
    }

    /**
     * The argument order matches the constructor: members injector, repository provider, view
     * provider.
     */
    public static Factory<WithdrawDetailsPresenter> create(
            MembersInjector<WithdrawDetailsPresenter> withdrawDetailsPresenterMembersInjector,
            Provider<UserRepository> userRepositoryProvider,
            Provider<WithdrawDetailsContract.View> viewProvider) {
        return new WithdrawDetailsPresenter_Factory(
                withdrawDetailsPresenterMembersInjector, userRepositoryProvider, viewProvider);
    }
}
