/*
 * Creates a MinePresenter on each get. It pulls the view and user repository from their providers,
 * calls the constructor, then runs the members injector on the new instance and returns it.
 */
package tcc.travel.driver.module.main.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
    /**
     * Runs after construction, so any injected members are set after the constructor has stored
     * the view and repository.
     */
    private final MembersInjector<MinePresenter> minePresenterMembersInjector;
    private final Provider<MineContract.View> viewProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public MinePresenter_Factory(
            MembersInjector<MinePresenter> minePresenterMembersInjector,
            Provider<MineContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.minePresenterMembersInjector = minePresenterMembersInjector;
        this.viewProvider = viewProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public MinePresenter get() {
        // There is no caching: two get calls give two presenters, each built from whatever the
        // providers return at that moment.
        return MembersInjectors.injectMembers(
                minePresenterMembersInjector,
                new MinePresenter(viewProvider.get(), userRepositoryProvider.get()));
    }

    public static Factory<MinePresenter> create(
            MembersInjector<MinePresenter> minePresenterMembersInjector,
            Provider<MineContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new MinePresenter_Factory(
                minePresenterMembersInjector, viewProvider, userRepositoryProvider);
    }
}
