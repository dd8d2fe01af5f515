/*
 * Sets EvaluationActivity.mPresenter from a presenter provider, asking the provider again on each
 * injection. injectMembers rejects a null activity with NullPointerException, while the static
 * injectMPresenter has no such check.
 */
package tcc.travel.driver.module.main.mine.evaluation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationActivity_MembersInjector implements MembersInjector<EvaluationActivity> {
  private final Provider<EvaluationPresenter> mPresenterProvider;

  public EvaluationActivity_MembersInjector(Provider<EvaluationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluationActivity> create(Provider<EvaluationPresenter> mPresenterProvider) {
    return new EvaluationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each injection gets a new presenter depends on the provider passed to create.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(EvaluationActivity instance, Provider<EvaluationPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
