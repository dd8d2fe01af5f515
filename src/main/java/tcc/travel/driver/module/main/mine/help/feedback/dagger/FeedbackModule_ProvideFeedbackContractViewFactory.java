/*
 * Supplies FeedbackContract.View by delegating each get call to the module's provide method.
 */
package tcc.travel.driver.module.main.mine.help.feedback.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.help.feedback.FeedbackContract;

public final class FeedbackModule_ProvideFeedbackContractViewFactory
    implements Factory<FeedbackContract.View> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideFeedbackContractViewFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackContract.View get() {
    // Because the provide method is not marked Nullable, a null from the module fails here with a
    // NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideFeedbackContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.View> create(FeedbackModule module) {
    return new FeedbackModule_ProvideFeedbackContractViewFactory(module);
  }
}
