/*
 * Builds the object graph that fills an OrderSettingFragment's presenter. The Builder must receive
 * both an OrderSettingModule and an AppComponent before build. initialize then chains the
 * providers: the repositories come from the AppComponent and the view comes from the module. Both
 * feed OrderSettingPresenter_Factory, and its provider is handed to the fragment's members
 * injector. inject is the only entry point and delegates to that injector.
 */
package tcc.travel.driver.module.order.setting.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.order.setting.OrderSettingContract;
import tcc.travel.driver.module.order.setting.OrderSettingFragment;
import tcc.travel.driver.module.order.setting.OrderSettingFragment_MembersInjector;
import tcc.travel.driver.module.order.setting.OrderSettingPresenter;
import tcc.travel.driver.module.order.setting.OrderSettingPresenter_Factory;

public final class DaggerOrderSettingComponent implements OrderSettingComponent {

    /**
     * Each repository provider asks the parent AppComponent again on every get instead of holding
     * an instance itself.
     */
    private Provider<DutyRepository> dutyRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<OrderSettingContract.View> provideOrderSettingContractViewProvider;
    private Provider<OrderSettingPresenter> orderSettingPresenterProvider;
    private MembersInjector<OrderSettingFragment> orderSettingFragmentMembersInjector;

    private DaggerOrderSettingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of these assignments matters. The presenter factory reads the three provider
     * fields above it, and the members injector reads the presenter provider. Moving a line above
     * its inputs would pass null providers.
     */
    private void initialize(final Builder builder) {
        this.dutyRepositoryProvider = new Factory<DutyRepository>() {
            // The AppComponent is captured from the builder when the provider is created, so later
            // changes to the Builder do not affect it.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public DutyRepository get() {
                // A null repository from the AppComponent fails here with a NullPointerException
                // instead of reaching the presenter.
                return Preconditions.checkNotNull(
                        appComponent.dutyRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.userRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.userRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.provideOrderSettingContractViewProvider = OrderSettingModule_ProvideOrderSettingContractViewFactory
                .create(builder.orderSettingModule);
        // The no-op members injector means nothing is injected into the presenter beyond its
        // constructor arguments.
        this.orderSettingPresenterProvider =
                OrderSettingPresenter_Factory.create(
                        MembersInjectors.<OrderSettingPresenter>noOp(),
                        dutyRepositoryProvider,
                        userRepositoryProvider,
                        provideOrderSettingContractViewProvider);
        this.orderSettingFragmentMembersInjector =
                OrderSettingFragment_MembersInjector.create(orderSettingPresenterProvider);
    }

    @Override
    public void inject(OrderSettingFragment orderSettingFragment) {
        orderSettingFragmentMembersInjector.injectMembers(orderSettingFragment);
    }

    public static final class Builder {
        private OrderSettingModule orderSettingModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required. A missing one fails here with an IllegalStateException
         * naming its class, before any provider is wired.
         */
        public OrderSettingComponent build() {
            if (orderSettingModule == null) {
                throw new IllegalStateException(OrderSettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderSettingComponent(this);
        }

        public Builder orderSettingModule(OrderSettingModule orderSettingModule) {
            // The setter rejects null when called, so the null checks in build only catch setters
            // that were never called.
            this.orderSettingModule = Preconditions.checkNotNull(orderSettingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
