/*
 * Hands Dagger the notice list's view: get asks NoticeListModule.provideView on every call, and a
 * null result raises a NullPointerException with the shown message instead of reaching the
 * presenter.
 */
package tcc.travel.driver.module.notice.list.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.notice.list.NoticeListContract;

public final class NoticeListModule_ProvideViewFactory implements Factory<NoticeListContract.View> {
  private final NoticeListModule module;

  public NoticeListModule_ProvideViewFactory(NoticeListModule module) {
    this.module = module;
  }

  @Override
  public NoticeListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeListContract.View> create(NoticeListModule module) {
    return new NoticeListModule_ProvideViewFactory(module);
  }
}
