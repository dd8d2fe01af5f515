/*
 * Dagger member injector that fills PriceInputActivity.mPresenter from a Provider. injectMembers
 * throws NullPointerException on a null activity, while the static injectMPresenter skips that
 * check.
 */
package tcc.travel.driver.module.order.price;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceInputActivity_MembersInjector implements MembersInjector<PriceInputActivity> {
  private final Provider<PriceInputPresenter> mPresenterProvider;

  public PriceInputActivity_MembersInjector(Provider<PriceInputPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PriceInputActivity> create(Provider<PriceInputPresenter> mPresenterProvider) {  
      return new PriceInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PriceInputActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the presenter's scope decides whether one instance is
    // shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(PriceInputActivity instance, Provider<PriceInputPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
