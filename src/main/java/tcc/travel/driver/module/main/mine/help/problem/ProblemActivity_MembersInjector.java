/*
 * Fills ProblemActivity's mPresenter field from a ProblemPresenter provider, which is how the
 * activity gets its presenter.
 */
package tcc.travel.driver.module.main.mine.help.problem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemActivity_MembersInjector implements MembersInjector<ProblemActivity> {
  private final Provider<ProblemPresenter> mPresenterProvider;

  public ProblemActivity_MembersInjector(Provider<ProblemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProblemActivity> create(
      Provider<ProblemPresenter> mPresenterProvider) {
    return new ProblemActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProblemActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = this.mPresenterProvider.get();
  }

  /**
   * Static variant that sets only mPresenter from the given provider and has no null check on the
   * activity.
   */
  public static void injectMPresenter(
      ProblemActivity instance, Provider<ProblemPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
