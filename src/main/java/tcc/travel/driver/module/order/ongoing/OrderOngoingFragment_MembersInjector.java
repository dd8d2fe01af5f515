/*
 * Fills the presenter field of an ongoing-order fragment from a provider, either through an
 * injector made by create or through the static helper; both write the field directly, so it
 * cannot be private.
 */
package tcc.travel.driver.module.order.ongoing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderOngoingFragment_MembersInjector
    implements MembersInjector<OrderOngoingFragment> {
  private final Provider<OrderOngoingPresenter> mPresenterProvider;

  public OrderOngoingFragment_MembersInjector(
      Provider<OrderOngoingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderOngoingFragment> create(
      Provider<OrderOngoingPresenter> mPresenterProvider) {
    return new OrderOngoingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderOngoingFragment instance) {
    // A null fragment is rejected up front with an explicit message instead of failing at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      OrderOngoingFragment instance, Provider<OrderOngoingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
