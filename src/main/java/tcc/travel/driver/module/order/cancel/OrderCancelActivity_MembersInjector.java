/*
 * Fills an OrderCancelActivity's mPresenter field from a presenter provider, calling the provider
 * once per injection. injectMembers rejects a null activity with a NullPointerException. The
 * static injectMPresenter performs the same assignment without that check.
 */
package tcc.travel.driver.module.order.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelActivity_MembersInjector
    implements MembersInjector<OrderCancelActivity> {
  private final Provider<OrderCancelPresenter> mPresenterProvider;

  public OrderCancelActivity_MembersInjector(Provider<OrderCancelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderCancelActivity> create(
      Provider<OrderCancelPresenter> mPresenterProvider) {
    return new OrderCancelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCancelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calling injectMembers twice calls the provider twice, and the second result replaces the
    // first.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      OrderCancelActivity instance, Provider<OrderCancelPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
