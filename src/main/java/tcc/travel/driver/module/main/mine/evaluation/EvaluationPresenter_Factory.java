/*
 * Builds an EvaluationPresenter on demand for the dependency graph. Each get() pulls a
 * UserRepository and a View from its providers and passes them to the presenter constructor. It
 * then hands the new object to the members injector before returning it. The three collaborators
 * are stored once at construction and never replaced, so every call repeats the same lookups.
 */
package tcc.travel.driver.module.main.mine.evaluation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EvaluationPresenter_Factory implements Factory<EvaluationPresenter> {
  private final MembersInjector<EvaluationPresenter> evaluationPresenterMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EvaluationContract.View> viewProvider;

  public EvaluationPresenter_Factory(
      MembersInjector<EvaluationPresenter> evaluationPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EvaluationContract.View> viewProvider) {
    this.evaluationPresenterMembersInjector = evaluationPresenterMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EvaluationPresenter get() {
    // Construction comes first and member injection second, so any injected fields are set on a
    // fully built presenter.
    return MembersInjectors.injectMembers(
        evaluationPresenterMembersInjector,
        new EvaluationPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<EvaluationPresenter> create(
      MembersInjector<EvaluationPresenter> evaluationPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EvaluationContract.View> viewProvider) {
    return new EvaluationPresenter_Factory(
        evaluationPresenterMembersInjector, userRepositoryProvider, viewProvider);
  }
}
