/*
 * Creates DispatchPresenter instances for injection. The presenter needs a view, a UserRepository
 * and a DispatchRepository, each read from its own provider when a presenter is requested. A
 * members injector then runs on the new presenter before it is returned.
 */
package tcc.travel.driver.module.dispatch;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class DispatchPresenter_Factory implements Factory<DispatchPresenter> {
  /**
   * Runs after construction to fill any injected fields of the presenter; a no-op injector leaves
   * only the constructor arguments set.
   */
  private final MembersInjector<DispatchPresenter> dispatchPresenterMembersInjector;

  private final Provider<DispatchContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public DispatchPresenter_Factory(
      MembersInjector<DispatchPresenter> dispatchPresenterMembersInjector,
      Provider<DispatchContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.dispatchPresenterMembersInjector = dispatchPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  /**
   * Each call builds a new presenter, reading the view, user repository and dispatch repository
   * providers in that order, so one get() may create new dependencies in turn.
   */
  @Override
  public DispatchPresenter get() {
    return MembersInjectors.injectMembers(
        dispatchPresenterMembersInjector,
        new DispatchPresenter(
            viewProvider.get(), userRepositoryProvider.get(), dispatchRepositoryProvider.get()));
  }

  /**
   * Static creator used by components; it only stores the four providers and reads none of them
   * until get().
   */
  public static Factory<DispatchPresenter> create(
      MembersInjector<DispatchPresenter> dispatchPresenterMembersInjector,
      Provider<DispatchContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new DispatchPresenter_Factory(
        dispatchPresenterMembersInjector,
        viewProvider,
        userRepositoryProvider,
        dispatchRepositoryProvider);
  }
}
