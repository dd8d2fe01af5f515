/*
 * Builds a ListenerCheckPresenter on demand for dependency injection. Each get call fetches the
 * view, user repository and duty repository from their providers, passes them to the presenter's
 * constructor, and then runs the members injector on the new object before returning it.
 */
package tcc.travel.driver.module.main.mine.help.check;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class ListenerCheckPresenter_Factory implements Factory<ListenerCheckPresenter> {
  /**
   * Applied after construction, so it fills any injected fields or methods that the constructor
   * does not take.
   */
  private final MembersInjector<ListenerCheckPresenter> listenerCheckPresenterMembersInjector;

  /**
   * Providers are asked again on every get call, so whether instances are shared depends on how
   * each provider is bound.
   */
  private final Provider<ListenerCheckContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DutyRepository> dutyRepositoryProvider;

  public ListenerCheckPresenter_Factory(
      MembersInjector<ListenerCheckPresenter> listenerCheckPresenterMembersInjector,
      Provider<ListenerCheckContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider) {
    this.listenerCheckPresenterMembersInjector = listenerCheckPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dutyRepositoryProvider = dutyRepositoryProvider;
  }

  @Override
  public ListenerCheckPresenter get() {
    // Construction must finish before member injection, because the injector works on an existing
    // instance and returns that same presenter.
    return MembersInjectors.injectMembers(
        listenerCheckPresenterMembersInjector,
        new ListenerCheckPresenter(
            viewProvider.get(), userRepositoryProvider.get(), dutyRepositoryProvider.get()));
  }

  /**
   * A static alternative to the constructor that takes the same four arguments and returns the
   * factory through its interface type.
   */
  public static Factory<ListenerCheckPresenter> create(
      MembersInjector<ListenerCheckPresenter> listenerCheckPresenterMembersInjector,
      Provider<ListenerCheckContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider) {
    return new ListenerCheckPresenter_Factory(
        listenerCheckPresenterMembersInjector,
        viewProvider,
        userRepositoryProvider,
        dutyRepositoryProvider);
  }
}
