/*
 * Sets an OrderComplainActivity's presenter field from a provider, asking the provider for a
 * presenter on each injection.
 */
package tcc.travel.driver.module.order.complain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderComplainActivity_MembersInjector implements MembersInjector<OrderComplainActivity> {
  private final Provider<OrderComplainPresenter> mPresenterProvider;

  public OrderComplainActivity_MembersInjector(
      Provider<OrderComplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderComplainActivity> create(
      Provider<OrderComplainPresenter> mPresenterProvider) {
      return new OrderComplainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderComplainActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant for callers that have a provider but no injector instance. Unlike
   * injectMembers, it does not check instance for null.
   */
  public static void injectMPresenter(
      OrderComplainActivity instance, Provider<OrderComplainPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
