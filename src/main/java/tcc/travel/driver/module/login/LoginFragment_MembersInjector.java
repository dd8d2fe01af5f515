/*
 * Fills LoginFragment's injected field mPresenter from a Provider. injectMembers is the checked
 * path and rejects a null fragment, while the static injectMPresenter writes the same field
 * directly.
 */
package tcc.travel.driver.module.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * The provider is held but not called until injection, so the presenter is obtained at injection
   * time.
   */
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null instance fails with a message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called once per injection; whether it returns a new LoginPresenter each time
    // depends on that provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static form writes the field directly and skips the null check.
   */
  public static void injectMPresenter(LoginFragment instance,
      Provider<LoginPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
