/*
 * Gives an OrderBeginFragment its presenter by reading an OrderBeginPresenter from the held
 * provider and storing it in the fragment's mPresenter field. The instance method checks its
 * argument first, while the static helper writes the field directly.
 */
package tcc.travel.driver.module.order.begin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBeginFragment_MembersInjector implements MembersInjector<OrderBeginFragment> {
  private final Provider<OrderBeginPresenter> mPresenterProvider;

  public OrderBeginFragment_MembersInjector(Provider<OrderBeginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBeginFragment> create(Provider<OrderBeginPresenter> mPresenterProvider) {
    return new OrderBeginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBeginFragment instance) {
    // A null fragment fails at once with a clear message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance throws a plain
   * NullPointerException on assignment.
   */
  public static void injectMPresenter(OrderBeginFragment instance, Provider<OrderBeginPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
