/*
 * Sets the activity's mPresenter field to a SelectCarPresenter taken from a Provider, either via
 * injectMembers on an instance built by create or via the static injectMPresenter helper, which
 * takes the provider per call.
 */
package tcc.travel.driver.module.car;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCarActivity_MembersInjector implements MembersInjector<SelectCarActivity> {
  private final Provider<SelectCarPresenter> mPresenterProvider;

  public SelectCarActivity_MembersInjector(Provider<SelectCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCarActivity> create(Provider<SelectCarPresenter> mPresenterProvider) {
    return new SelectCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so injecting again overwrites mPresenter with
    // whatever it then returns.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SelectCarActivity instance, Provider<SelectCarPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
