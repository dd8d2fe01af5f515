/*
 * Supplies HelpCenterPresenter instances. Each get() reads a UserRepository, the view and an
 * AnalyzeRepository from three providers and constructs the presenter with them in that order. It
 * then runs the stored members injector on the result. create() is a static shorthand for the
 * constructor with the same arguments.
 */
package tcc.travel.driver.module.main.mine.help;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.user.UserRepository;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HelpCenterPresenter_Factory implements Factory<HelpCenterPresenter> {
  // Runs after construction on every new presenter; a no-op injector leaves the presenter exactly
  // as its constructor built it.
  private final MembersInjector<HelpCenterPresenter> helpCenterPresenterMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HelpCenterContract.View> viewProvider;

  private final Provider<AnalyzeRepository> analyzeRepositoryProvider;

  public HelpCenterPresenter_Factory(
      MembersInjector<HelpCenterPresenter> helpCenterPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HelpCenterContract.View> viewProvider,
      Provider<AnalyzeRepository> analyzeRepositoryProvider) {
    this.helpCenterPresenterMembersInjector = helpCenterPresenterMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
    this.analyzeRepositoryProvider = analyzeRepositoryProvider;
  }

  @Override
  public HelpCenterPresenter get() {
    // Each call builds a new presenter and nothing is cached here, so callers wanting a single
    // instance must keep the result.
    return MembersInjectors.injectMembers(
        helpCenterPresenterMembersInjector,
        new HelpCenterPresenter(
            userRepositoryProvider.get(), viewProvider.get(), analyzeRepositoryProvider.get()));
  }

  // The injector comes first, followed by the three providers in the order get() passes their
  // values to the presenter constructor.
  public static Factory<HelpCenterPresenter> create(
      MembersInjector<HelpCenterPresenter> helpCenterPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HelpCenterContract.View> viewProvider,
      Provider<AnalyzeRepository> analyzeRepositoryProvider) {
    return new HelpCenterPresenter_Factory(
        helpCenterPresenterMembersInjector,
        userRepositoryProvider,
        viewProvider,
        analyzeRepositoryProvider);
  }
}
