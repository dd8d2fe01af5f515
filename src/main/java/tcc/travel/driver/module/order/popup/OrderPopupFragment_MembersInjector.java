/*
 * Sets OrderPopupFragment's presenter field from a provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise assigns a fresh get() result. The static
 * injectMPresenter does the same assignment for a given provider, without the null check.
 */
package tcc.travel.driver.module.order.popup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPopupFragment_MembersInjector implements MembersInjector<OrderPopupFragment> {
  private final Provider<OrderPopupPresenter> mPresenterProvider;

  public OrderPopupFragment_MembersInjector(Provider<OrderPopupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderPopupFragment> create(
      Provider<OrderPopupPresenter> mPresenterProvider) {
    return new OrderPopupFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderPopupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      OrderPopupFragment instance, Provider<OrderPopupPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
