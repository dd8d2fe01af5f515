/*
 * Wires the home screen's object graph. The builder collects a HomeModule, which supplies the
 * fragment's view, and an AppComponent, which supplies the order, user, message, dispatch and
 * offline repositories. initialize turns each source into a provider, feeds all of them to the
 * HomePresenter factory, and wraps that factory in the HomeFragment members injector, which inject
 * then uses. Both dependencies must be set before build, because initialize reads them straight
 * from the builder.
 */
package tcc.travel.driver.module.main.home.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.message.MessageRepository;
import tcc.travel.driver.data.offline.OfflineRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.home.HomeContract;
import tcc.travel.driver.module.main.home.HomeFragment;
import tcc.travel.driver.module.main.home.HomeFragment_MembersInjector;
import tcc.travel.driver.module.main.home.HomePresenter;
import tcc.travel.driver.module.main.home.HomePresenter_Factory;

/**
 * 工单 - Component实现
 */
public final class DaggerHomeComponent implements HomeComponent {

    /**
     * Built last in initialize and used by inject. It holds the presenter provider, so the
     * fragment receives a presenter wired from every provider below.
     */
    private MembersInjector<HomeFragment> homeFragmentMembersInjector;

    /**
     * Each repository provider asks the AppComponent again on every get and keeps no result here.
     */
    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<DispatchRepository> dispatchRepositoryProvider;
    private Provider<OfflineRepository> offlineRepositoryProvider;

    /**
     * Wraps HomeModule's provideHomeContractView, so get throws a NullPointerException if the
     * module holds a null view.
     */
    private Provider<HomeContract.View> provideHomeContractViewProvider;

    private Provider<HomePresenter> homePresenterProvider;

    /**
     * Private, so an instance can only come from Builder.build, which has already checked both
     * dependencies.
     */
    private DaggerHomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The view and repository providers are assigned before HomePresenter_Factory.create
        // because it takes the provider references as they are at that call. Creating it first
        // would pass nulls.
        this.provideHomeContractViewProvider = HomeModule_ProvideHomeContractViewFactory.create(builder.homeModule);

        this.orderRepositoryProvider =
                new Factory<OrderRepository>() {
                    // Reads the AppComponent once, when initialize runs, so later changes to the
                    // builder do not reach this factory.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public OrderRepository get() {
                        // A null repository from the AppComponent fails here with a
                        // NullPointerException instead of reaching the presenter.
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

        this.messageRepositoryProvider =
                new Factory<MessageRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public MessageRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.messageRepository(),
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

        this.offlineRepositoryProvider =
                new Factory<OfflineRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public OfflineRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.offlineRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // A no-op members injector is passed, so nothing is injected into the presenter's members.
        // The view comes first, then the five repositories, and this order must match the
        // factory's parameters.
        this.homePresenterProvider =
                HomePresenter_Factory.create(
                        MembersInjectors.<HomePresenter>noOp(),
                        provideHomeContractViewProvider,
                        orderRepositoryProvider,
                        userRepositoryProvider,
                        messageRepositoryProvider,
                        dispatchRepositoryProvider,
                        offlineRepositoryProvider);

        this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);
    }

    @Override
    public void inject(HomeFragment fragment) {
        homeFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private HomeModule homeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both checks run here, after all setter calls, so the setters can be called in any order.
         * For example, builder().appComponent(app).build() with no homeModule throws an
         * IllegalStateException naming HomeModule.
         */
        public HomeComponent build() {
            if (homeModule == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }

        public Builder homeModule(HomeModule homeModule) {
            // A null argument fails at once with a NullPointerException rather than later in
            // build.
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
