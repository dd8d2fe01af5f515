/*
 * Sets a NoticeFragment's mPresenter field from a provider. injectMembers rejects a null fragment,
 * then asks the provider for a presenter on every call. The static injectMPresenter does the same
 * assignment for a single fragment without that check.
 */
package tcc.travel.driver.module.notice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<NoticePresenter> mPresenterProvider;

  public NoticeFragment_MembersInjector(Provider<NoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeFragment> create(
      Provider<NoticePresenter> mPresenterProvider) {
    return new NoticeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so each fragment gets whatever instance the
    // provider yields at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * There is no null check here; a null instance fails with a NullPointerException on the field
   * write.
   */
  public static void injectMPresenter(
      NoticeFragment instance, Provider<NoticePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
