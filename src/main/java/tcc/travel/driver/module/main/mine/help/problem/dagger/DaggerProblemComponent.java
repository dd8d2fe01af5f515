/*
 * Wires a ProblemActivity to its presenter. The Builder collects a module and an app component,
 * the private constructor builds a chain of providers once, and inject pulls a presenter from that
 * chain for each activity passed in. The view provider reads the module, the presenter factory
 * takes that provider plus a no-op members injector, and the activity injector takes the presenter
 * provider. Both builder values must be set before build.
 */
package tcc.travel.driver.module.main.mine.help.problem.dagger;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.help.problem.ProblemActivity;
import tcc.travel.driver.module.main.mine.help.problem.ProblemActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.help.problem.ProblemContract;
import tcc.travel.driver.module.main.mine.help.problem.ProblemPresenter;
import tcc.travel.driver.module.main.mine.help.problem.ProblemPresenter_Factory;

public final class DaggerProblemComponent implements ProblemComponent {
  private Provider<ProblemContract.View> provideProblemContractViewProvider;

  private Provider<ProblemPresenter> problemPresenterProvider;

  private MembersInjector<ProblemActivity> problemActivityMembersInjector;

  private DaggerProblemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider is handed the one built just before it. Nothing is fetched
   * here, so a null view from the module only shows up when inject runs.
   */
  private void initialize(final Builder builder) {
    this.provideProblemContractViewProvider =
        ProblemModule_ProvideProblemContractViewFactory.create(builder.problemModule);
    this.problemPresenterProvider =
        ProblemPresenter_Factory.create(
            MembersInjectors.noOp(), provideProblemContractViewProvider);
    this.problemActivityMembersInjector =
        ProblemActivity_MembersInjector.create(problemPresenterProvider);
  }

  @Override
  public void inject(ProblemActivity problemActivity) {
    problemActivityMembersInjector.injectMembers(problemActivity);
  }

  public static final class Builder {
    private ProblemModule problemModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing type, and checks the module
     * before the app component.
     */
    public ProblemComponent build() {
      if (problemModule == null) {
        throw new IllegalStateException(ProblemModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProblemComponent(this);
    }

    /**
     * Both setters reject null at once through checkNotNull and return the builder, so calls can
     * be chained before build.
     */
    public Builder problemModule(ProblemModule problemModule) {
      this.problemModule = Preconditions.checkNotNull(problemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
