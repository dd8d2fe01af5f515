/*
 * Builds the object graph for the withdrawal-record screen. The Builder collects a module and the
 * app-level component, and build() refuses to go on unless both are set. The constructor then
 * wires the providers in dependency order: the user repository comes from the app component and
 * the view comes from the module. Both feed the presenter factory, and the presenter provider
 * feeds the activity's members injector, which inject() runs.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordContract;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordPresenter;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordPresenter_Factory;

public final class DaggerWithdrawaleRecordComponent implements WithdrawaleRecordComponent {
    private MembersInjector<WithdrawaleRecordActivity>
            withdrawaleRecordActivityMembersInjector;
    private Provider<WithdrawaleRecordContract.View>
            provideWithdrawaleRecordContractViewProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<WithdrawaleRecordPresenter> withdrawaleRecordPresenterProvider;

    private DaggerWithdrawaleRecordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Asks the app component for the repository on every get() call instead of keeping one. If
        // the component returns null, Preconditions throws a NullPointerException with the message
        // below.
        this.userRepositoryProvider =
                new Factory<UserRepository>() {
                    // Captured once during initialization, so calling the Builder's setters again
                    // after build() does not change this provider.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public UserRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideWithdrawaleRecordContractViewProvider =
                WithdrawaleRecordModule_ProvideWithdrawaleRecordContractViewFactory.create(
                        builder.withdrawaleRecordModule);

        // Created only after both of its inputs exist, because the factory takes the providers
        // themselves. The no-op injector gives the presenter nothing beyond what its constructor
        // receives.
        this.withdrawaleRecordPresenterProvider =
                WithdrawaleRecordPresenter_Factory.create(
                        MembersInjectors.<WithdrawaleRecordPresenter>noOp(),
                        userRepositoryProvider,
                        provideWithdrawaleRecordContractViewProvider);

        // Comes last in the chain because it wraps the presenter provider; each injection asks
        // that provider for a presenter.
        this.withdrawaleRecordActivityMembersInjector =
                WithdrawaleRecordActivity_MembersInjector.create(withdrawaleRecordPresenterProvider);
    }

    /**
     * Sets the activity's injected fields through the members injector built in initialize().
     */
    @Override
    public void inject(WithdrawaleRecordActivity withdrawaleRecordActivity) {
        withdrawaleRecordActivityMembersInjector.injectMembers(withdrawaleRecordActivity);
    }

    public static final class Builder {
        private WithdrawaleRecordModule withdrawaleRecordModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required. A missing one throws an IllegalStateException naming its
         * class, so the constructor never receives a null module or component.
         */
        public WithdrawaleRecordComponent build() {
            if (withdrawaleRecordModule == null) {
                throw new IllegalStateException(
                        WithdrawaleRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWithdrawaleRecordComponent(this);
        }

        public Builder withdrawaleRecordModule(WithdrawaleRecordModule withdrawaleRecordModule) {
            // Rejects null here, so a null argument fails at the setter with a
            // NullPointerException rather than at build().
            this.withdrawaleRecordModule = Preconditions.checkNotNull(withdrawaleRecordModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
