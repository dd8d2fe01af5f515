/*
 * Builds a SelectCarPresenter on each get call. It takes a view and a UserRepository from their
 * providers, passes them to the constructor, then runs the members injector on the new object
 * before returning it. create only wraps the three arguments, and nothing is cached, so every get
 * yields a fresh presenter.
 */
package tcc.travel.driver.module.car;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class SelectCarPresenter_Factory implements Factory<SelectCarPresenter> {
  private final MembersInjector<SelectCarPresenter> selectCarPresenterMembersInjector;

  private final Provider<SelectCarContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SelectCarPresenter_Factory(
      MembersInjector<SelectCarPresenter> selectCarPresenterMembersInjector,
      Provider<SelectCarContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.selectCarPresenterMembersInjector = selectCarPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SelectCarPresenter get() {
    // Constructor arguments come first and field injection after, so injected fields are still
    // unset while the constructor runs.
    return MembersInjectors.injectMembers(
        selectCarPresenterMembersInjector,
        new SelectCarPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<SelectCarPresenter> create(
      MembersInjector<SelectCarPresenter> selectCarPresenterMembersInjector,
      Provider<SelectCarContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SelectCarPresenter_Factory(
        selectCarPresenterMembersInjector, viewProvider, userRepositoryProvider);
  }
}
