/*
 * Builds the object graph for the assessment statistics screen. The Builder collects an
 * AppComponent and an AssessmentStatisticalModule, and initialize wires the providers from them.
 * inject then hands the activity to a members injector that supplies its presenter. The user
 * repository comes from AppComponent and the view from the module, and both feed
 * AssessmentStatisticalPresenter_Factory.
 */
package tcc.travel.driver.module.main.mine.statistical.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import tcc.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.statistical.AssessmentStatisticalContract;
import tcc.travel.driver.module.main.mine.statistical.AssessmentStatisticalPresenter;
import tcc.travel.driver.module.main.mine.statistical.AssessmentStatisticalPresenter_Factory;

public final class DaggerAssessmentStatisticalComponent implements AssessmentStatisticalComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AssessmentStatisticalContract.View> provideAssessmentStatisticalContractViewProvider;

  private Provider<AssessmentStatisticalPresenter> assessmentStatisticalPresenterProvider;

  private MembersInjector<AssessmentStatisticalActivity> assessmentStatisticalActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * dependencies are set.
   */
  private DaggerAssessmentStatisticalComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider is created before the one that takes it as an argument; reordering these steps
   * would pass null fields into the later factories.
   */
  private void initialize(final Builder builder) {  
    // Captures the AppComponent once and asks it for the repository on every get, throwing if it
    // returns null.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideAssessmentStatisticalContractViewProvider = AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory.create(builder.assessmentStatisticalModule);

    // The noOp members injector means the presenter receives only its constructor arguments, with
    // no field injection after construction.
    this.assessmentStatisticalPresenterProvider = AssessmentStatisticalPresenter_Factory.create(MembersInjectors.<AssessmentStatisticalPresenter>noOp(), userRepositoryProvider, provideAssessmentStatisticalContractViewProvider);

    this.assessmentStatisticalActivityMembersInjector = AssessmentStatisticalActivity_MembersInjector.create(assessmentStatisticalPresenterProvider);
  }

  @Override 
  public void inject(AssessmentStatisticalActivity mActivity) {  
    // Uses the injector built in initialize, so the activity's presenter comes from the provider
    // chain wired above.
    assessmentStatisticalActivityMembersInjector.injectMembers(mActivity);
  }

public static final class Builder {
    private AssessmentStatisticalModule assessmentStatisticalModule;
    private AppComponent appComponent;
    private Builder() {  
    }

    /**
     * Both setters must have been called; the module is checked first, so with both missing the
     * error names the module.
     */
    public AssessmentStatisticalComponent build() {  
      if (assessmentStatisticalModule == null) {  
        throw new IllegalStateException(AssessmentStatisticalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssessmentStatisticalComponent(this);
    }

  /**
   * Rejects null at once, so build's null checks catch only a setter that was never called;
   * returns the same builder for chaining.
   */
  public Builder assessmentStatisticalModule(AssessmentStatisticalModule assessmentStatisticalModule) {  
      this.assessmentStatisticalModule = Preconditions.checkNotNull(assessmentStatisticalModule);
      return this;
    }

  public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
