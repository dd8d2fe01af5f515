/*
 * Builds AssessmentStatisticalPresenter instances on demand from a user repository provider and a
 * view provider, then passes each new instance through a members injector before returning it.
 */
package tcc.travel.driver.module.main.mine.statistical;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class AssessmentStatisticalPresenter_Factory
    implements Factory<AssessmentStatisticalPresenter> {
  /**
   * Runs on every new presenter after construction; MembersInjectors.injectMembers returns the
   * same instance it was given.
   */
  private final MembersInjector<AssessmentStatisticalPresenter>
      assessmentStatisticalPresenterMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AssessmentStatisticalContract.View> viewProvider;

  public AssessmentStatisticalPresenter_Factory(
      MembersInjector<AssessmentStatisticalPresenter> assessmentStatisticalPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AssessmentStatisticalContract.View> viewProvider) {
    this.assessmentStatisticalPresenterMembersInjector =
        assessmentStatisticalPresenterMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * No caching: each get() pulls both dependencies again and constructs a new presenter, fetching
   * the repository before the view because Java evaluates arguments from left to right.
   */
  @Override
  public AssessmentStatisticalPresenter get() {
    return MembersInjectors.injectMembers(
        assessmentStatisticalPresenterMembersInjector,
        new AssessmentStatisticalPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point used by the component; it does the same as the constructor and takes the
   * same three arguments in the same order.
   */
  public static Factory<AssessmentStatisticalPresenter> create(
      MembersInjector<AssessmentStatisticalPresenter> assessmentStatisticalPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AssessmentStatisticalContract.View> viewProvider) {
    return new AssessmentStatisticalPresenter_Factory(
        assessmentStatisticalPresenterMembersInjector, userRepositoryProvider, viewProvider);
  }
}
