/*
 * Fills IdentityActivity's mPresenter from a provider: injectMembers throws NullPointerException
 * for a null activity and otherwise takes one presenter from the provider, while injectMPresenter
 * makes the same assignment without that check. create() is a static shortcut to the constructor.
 */
package tcc.travel.driver.module.account.identity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityActivity_MembersInjector implements MembersInjector<IdentityActivity> {
  private final Provider<IdentifyPresenter> mPresenterProvider;

  public IdentityActivity_MembersInjector(Provider<IdentifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentityActivity> create(
      Provider<IdentifyPresenter> mPresenterProvider) {
    return new IdentityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      IdentityActivity instance, Provider<IdentifyPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
