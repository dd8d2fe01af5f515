/*
 * Dagger factory for the notice screen's view: each get call asks NoticeModule.provideView again,
 * and a null result fails at once with a NullPointerException that carries the shown message.
 */
package tcc.travel.driver.module.notice.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.notice.NoticeContract;

public final class NoticeModule_ProvideViewFactory implements Factory<NoticeContract.View> {
  private final NoticeModule module;

  public NoticeModule_ProvideViewFactory(NoticeModule module) {
    this.module = module;
  }

  @Override
  public NoticeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeContract.View> create(NoticeModule module) {
    return new NoticeModule_ProvideViewFactory(module);
  }
}
