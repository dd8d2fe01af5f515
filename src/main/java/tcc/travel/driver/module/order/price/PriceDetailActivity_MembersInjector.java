/*
 * Sets PriceDetailActivity.mPresenter from a PriceDetailPresenter Provider for Dagger; each call
 * asks the provider again.
 */
package tcc.travel.driver.module.order.price;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceDetailActivity_MembersInjector
    implements MembersInjector<PriceDetailActivity> {
  private final Provider<PriceDetailPresenter> mPresenterProvider;

  public PriceDetailActivity_MembersInjector(Provider<PriceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PriceDetailActivity> create(
      Provider<PriceDetailPresenter> mPresenterProvider) {
    return new PriceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PriceDetailActivity instance) {
    // injectMembers rejects a null activity with a NullPointerException; the static
    // injectMPresenter below does no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that assigns only the presenter field of the given activity.
   */
  public static void injectMPresenter(
      PriceDetailActivity instance, Provider<PriceDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
