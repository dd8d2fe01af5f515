/*
 * Supplies AssessmentStatisticalActivity with its presenter by assigning whatever the given
 * provider returns to the activity's mPresenter field.
 */
package tcc.travel.driver.module.main.mine.statistical;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentStatisticalActivity_MembersInjector
    implements MembersInjector<AssessmentStatisticalActivity> {
  private final Provider<AssessmentStatisticalPresenter> mPresenterProvider;

  public AssessmentStatisticalActivity_MembersInjector(
      Provider<AssessmentStatisticalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssessmentStatisticalActivity> create(
      Provider<AssessmentStatisticalPresenter> mPresenterProvider) {
    return new AssessmentStatisticalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssessmentStatisticalActivity instance) {
    // A null target is rejected up front with a NullPointerException; otherwise every call fetches
    // a value from the provider again.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers but skips the null check, so a null instance fails
   * on the field write.
   */
  public static void injectMPresenter(
      AssessmentStatisticalActivity instance,
      Provider<AssessmentStatisticalPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
