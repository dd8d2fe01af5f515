/*
 * Sets the fragment's presenter field from a provider. injectMembers rejects a null fragment with
 * a NullPointerException, while the static injectMPresenter assigns without that check. Each call
 * takes a fresh get() from the provider, so whether instances are shared depends on how that
 * provider is scoped.
 */
package tcc.travel.driver.module.order.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSettingFragment_MembersInjector implements MembersInjector<OrderSettingFragment> {
  private final Provider<OrderSettingPresenter> mPresenterProvider;

  public OrderSettingFragment_MembersInjector(Provider<OrderSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSettingFragment> create(Provider<OrderSettingPresenter> mPresenterProvider) {
    return new OrderSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(OrderSettingFragment instance, Provider<OrderSettingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
