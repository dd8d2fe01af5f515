/*
 * Sets RulesActivity's injected presenter field to a fresh value from the provider, once per
 * injectMembers call.
 */
package tcc.travel.driver.module.main.mine.wallet.rules;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RulesActivity_MembersInjector implements MembersInjector<RulesActivity> {
  private final Provider<RulesPresenter> mPresenterProvider;

  public RulesActivity_MembersInjector(Provider<RulesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RulesActivity> create(Provider<RulesPresenter> mPresenterProvider) {
    return new RulesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RulesActivity instance) {
    // A null activity throws a NullPointerException with a clear message instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static variant sets the same field from the provider passed in, but skips the null check.
   */
  public static void injectMPresenter(
      RulesActivity instance, Provider<RulesPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
