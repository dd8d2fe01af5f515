/*
 * Builds a navigation presenter on each get call. Three providers supply the view contract, the
 * user repository and the analyze repository to its constructor, and then the members injector
 * fills any injected fields of the new object. Every call asks each provider again, so this
 * factory caches nothing and any scoping is left to the providers.
 */
package tcc.travel.driver.module.amap;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class ANavigatePresenter_Factory implements Factory<ANavigatePresenter> {
  /**
   * Runs after construction, so field injection sees an object whose constructor arguments are
   * already set.
   */
  private final MembersInjector<ANavigatePresenter> aNavigatePresenterMembersInjector;

  private final Provider<ANavigateContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyzeRepository> analyzeRepositoryProvider;

  public ANavigatePresenter_Factory(
      MembersInjector<ANavigatePresenter> aNavigatePresenterMembersInjector,
      Provider<ANavigateContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyzeRepository> analyzeRepositoryProvider) {
    this.aNavigatePresenterMembersInjector = aNavigatePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyzeRepositoryProvider = analyzeRepositoryProvider;
  }

  @Override
  public ANavigatePresenter get() {
    // The providers are read in constructor order: view, then user repository, then analyze
    // repository. The injected instance is the one returned.
    return MembersInjectors.injectMembers(aNavigatePresenterMembersInjector, new ANavigatePresenter(viewProvider.get(), userRepositoryProvider.get(), analyzeRepositoryProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor, typed as the general factory interface.
   */
  public static Factory<ANavigatePresenter> create(
      MembersInjector<ANavigatePresenter> aNavigatePresenterMembersInjector,
      Provider<ANavigateContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyzeRepository> analyzeRepositoryProvider) {
      return new ANavigatePresenter_Factory(aNavigatePresenterMembersInjector, viewProvider, userRepositoryProvider, analyzeRepositoryProvider);
  }
}
