/*
 * Sets a NoticeListActivity's mPresenter field from a presenter provider. The list component
 * builds one of these through create and calls injectMembers with the activity.
 */
package tcc.travel.driver.module.notice.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<NoticeListPresenter> mPresenterProvider;

  public NoticeListActivity_MembersInjector(
      Provider<NoticeListPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeListActivity> create(
      Provider<NoticeListPresenter> mPresenterProvider) {
    return new NoticeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    // A null activity is rejected before the provider is asked, so no presenter is built for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice may replace the presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static form takes the provider per call and has no null check, so a null instance fails
   * with a NullPointerException on the assignment.
   */
  public static void injectMPresenter(
      NoticeListActivity instance, Provider<NoticeListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
