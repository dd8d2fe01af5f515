/*
 * Wires the order popup fragment to its presenter. The Builder takes an OrderPopupModule holding
 * the view and an AppComponent that exports the order, user and dispatch repositories. initialize
 * then chains providers: the view provider and three repository providers feed the presenter
 * factory, and that factory feeds a members injector for OrderPopupFragment. inject hands a
 * fragment to that injector, so both builder inputs must be set before build and before any
 * injection.
 */
package tcc.travel.driver.module.order.popup.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.order.popup.OrderPopupContract;
import tcc.travel.driver.module.order.popup.OrderPopupFragment;
import tcc.travel.driver.module.order.popup.OrderPopupFragment_MembersInjector;
import tcc.travel.driver.module.order.popup.OrderPopupPresenter;
import tcc.travel.driver.module.order.popup.OrderPopupPresenter_Factory;

@SuppressWarnings("unchecked")
public final class DaggerOrderPopupComponent implements OrderPopupComponent {
    private Provider<OrderPopupContract.View> provideOrderPopupContractViewProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<DispatchRepository> dispatchRepositoryProvider;
    private Provider<OrderPopupPresenter> orderPopupPresenterProvider;
    private MembersInjector<OrderPopupFragment> orderPopupFragmentMembersInjector;

    /**
     * Only Builder.build reaches this constructor, and it does so only after checking that both
     * inputs are present.
     */
    private DaggerOrderPopupComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters: each provider is passed by reference into the next
     * factory, so a provider assigned later would reach the presenter factory as null.
     */
    private void initialize(final Builder builder) {
        this.provideOrderPopupContractViewProvider =
                OrderPopupModule_ProvideOrderPopupContractViewFactory.create(builder.orderPopupModule);
        // Each repository provider asks the AppComponent on every get and keeps nothing itself. A
        // null repository throws NullPointerException with this message.
        this.orderRepositoryProvider =
                new Factory<OrderRepository>() {
                    // The field initializer reads the AppComponent from the builder when the
                    // provider is created, so a later setter call on the builder does not change
                    // this provider.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public OrderRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.orderRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.userRepositoryProvider =
                new Factory<UserRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public UserRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.dispatchRepositoryProvider =
                new Factory<DispatchRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DispatchRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.dispatchRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // MembersInjectors.noOp means no field injection runs on the presenter. The view, order,
        // user and dispatch providers are passed in that order. The factory is used as is, with no
        // scoping wrapper around it.
        this.orderPopupPresenterProvider =
                OrderPopupPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        provideOrderPopupContractViewProvider,
                        orderRepositoryProvider,
                        userRepositoryProvider,
                        dispatchRepositoryProvider);
        this.orderPopupFragmentMembersInjector =
                OrderPopupFragment_MembersInjector.create(orderPopupPresenterProvider);
    }

    /**
     * Each call fetches a presenter through the provider chain and assigns it to the fragment.
     */
    @Override
    public void inject(OrderPopupFragment fragment) {
        orderPopupFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private OrderPopupModule orderPopupModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if both inputs are missing the IllegalStateException
         * names OrderPopupModule.
         */
        public OrderPopupComponent build() {
            if (orderPopupModule == null) {
                throw new IllegalStateException(OrderPopupModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderPopupComponent(this);
        }

        /**
         * A null module fails at once with NullPointerException instead of later in build. Calling
         * the setter again replaces the earlier value, and the builder is returned for chaining.
         */
        public Builder orderPopupModule(OrderPopupModule orderPopupModule) {
            this.orderPopupModule = Preconditions.checkNotNull(orderPopupModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
