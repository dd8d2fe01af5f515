/*
 * Creates a ProblemPresenter on each get call. It takes a view from the provider, constructs the
 * presenter with it, then applies the members injector to the new instance before returning it.
 */
package tcc.travel.driver.module.main.mine.help.problem;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProblemPresenter_Factory implements Factory<ProblemPresenter> {
  private final MembersInjector<ProblemPresenter> problemPresenterMembersInjector;

  private final Provider<ProblemContract.View> viewProvider;

  public ProblemPresenter_Factory(
      MembersInjector<ProblemPresenter> problemPresenterMembersInjector,
      Provider<ProblemContract.View> viewProvider) {
    this.problemPresenterMembersInjector = problemPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProblemPresenter get() {
    return MembersInjectors.injectMembers(
        problemPresenterMembersInjector, new ProblemPresenter(viewProvider.get()));
  }

  /**
   * Only stores the injector and the view provider; no view is requested until get runs.
   */
  public static Factory<ProblemPresenter> create(
      MembersInjector<ProblemPresenter> problemPresenterMembersInjector,
      Provider<ProblemContract.View> viewProvider) {
    return new ProblemPresenter_Factory(problemPresenterMembersInjector, viewProvider);
  }
}
