/*
 * Sets CodeActivity.mPresenter from its provider; injectMembers rejects a null activity while the
 * static injectMPresenter skips that check.
 */
package tcc.travel.driver.module.account.code;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeActivity_MembersInjector implements MembersInjector<CodeActivity> {
  private final Provider<CodePresenter> mPresenterProvider;

  public CodeActivity_MembersInjector(Provider<CodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CodeActivity> create(Provider<CodePresenter> mPresenterProvider) {
    return new CodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per call, so injecting the same activity twice replaces the
    // presenter with whatever the provider returns next.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(CodeActivity instance,
      Provider<CodePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
