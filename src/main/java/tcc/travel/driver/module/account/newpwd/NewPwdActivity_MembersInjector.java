/*
 * Dagger members injector for NewPwdActivity. injectMembers sets mPresenter from the provider and
 * throws NullPointerException for a null activity, while the static injectMPresenter assigns the
 * field without that check. create is a static factory equivalent to the constructor.
 */
package tcc.travel.driver.module.account.newpwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPwdActivity_MembersInjector implements MembersInjector<NewPwdActivity> {
  private final Provider<NewPwdPresenter> mPresenterProvider;

  public NewPwdActivity_MembersInjector(Provider<NewPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPwdActivity> create(
      Provider<NewPwdPresenter> mPresenterProvider) {
    return new NewPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(NewPwdActivity instance, Provider<NewPwdPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
