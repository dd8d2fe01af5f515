/*
 * Wires the evaluation screen's dependencies. A Builder collects an EvaluationModule and an
 * AppComponent, and build() rejects either one being missing. The constructor then chains
 * providers in initialize. The UserRepository comes from the AppComponent and the View from the
 * module; both feed the presenter factory, which in turn feeds the activity's members injector.
 * inject() sets the activity's fields through that chain, and the presenter factory does not
 * cache, so each get() builds a new presenter.
 */
package tcc.travel.driver.module.main.mine.evaluation.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.evaluation.EvaluationActivity;
import tcc.travel.driver.module.main.mine.evaluation.EvaluationActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.evaluation.EvaluationContract;
import tcc.travel.driver.module.main.mine.evaluation.EvaluationPresenter;
import tcc.travel.driver.module.main.mine.evaluation.EvaluationPresenter_Factory;

@SuppressWarnings("unchecked")
public final class DaggerEvaluationComponent implements EvaluationComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<EvaluationContract.View> provideEvaluationContractViewProvider;

  private Provider<EvaluationPresenter> evaluationPresenterProvider;

  private MembersInjector<EvaluationActivity> evaluationActivityMembersInjector;

  private DaggerEvaluationComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {

    // The anonymous provider reads userRepository() from the AppComponent on every get() and
    // throws NullPointerException if it returns null.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      // Captures the builder's AppComponent once, so this provider keeps the instance present at
      // build time.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNull(
            appComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideEvaluationContractViewProvider =
        EvaluationModule_ProvideEvaluationContractViewFactory.create(builder.evaluationModule);
    // The no-op injector means the presenter receives nothing beyond its constructor arguments.
    this.evaluationPresenterProvider =
        EvaluationPresenter_Factory.create(
            MembersInjectors.<EvaluationPresenter>noOp(),
            userRepositoryProvider,
            provideEvaluationContractViewProvider);
    this.evaluationActivityMembersInjector =
        EvaluationActivity_MembersInjector.create(evaluationPresenterProvider);
  }

  @Override
  public void inject(EvaluationActivity evaluationActivity) {
    evaluationActivityMembersInjector.injectMembers(evaluationActivity);
  }

  public static final class Builder {
    private EvaluationModule evaluationModule;

    private AppComponent appComponent;

    private Builder() {}

    public EvaluationComponent build() {
      // Both checks run before construction because initialize reads these fields directly and
      // would otherwise wire null into the providers.
      if (evaluationModule == null) {
        throw new IllegalStateException(EvaluationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationComponent(this);
    }

    public Builder evaluationModule(EvaluationModule evaluationModule) {
      // Null is rejected at the setter, so a null argument fails immediately rather than at
      // build().
      this.evaluationModule = Preconditions.checkNotNull(evaluationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
