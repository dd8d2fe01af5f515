/*
 * Wires a MessageActivity to its presenter: the builder collects a MessageModule and an
 * AppComponent, the constructor builds a chain of providers once, and inject hands the activity
 * what those providers produce. The view comes from the module, while the user, message and order
 * repositories are fetched from the AppComponent each time their provider is asked. Create the
 * component through builder() with both dependencies set before calling inject.
 */
package tcc.travel.driver.module.main.mine.message.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.message.MessageRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.message.MessageActivity;
import tcc.travel.driver.module.main.mine.message.MessageActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.message.MessageContract;
import tcc.travel.driver.module.main.mine.message.MessagePresenter;
import tcc.travel.driver.module.main.mine.message.MessagePresenter_Factory;

public final class DaggerMessageComponent implements MessageComponent {
  private Provider<MessageContract.View> provideMessageContractViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which enforces that both required
   * dependencies are present.
   */
  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory takes the view and repository providers, so those must be
   * assigned first, and the activity injector then takes the presenter provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideMessageContractViewProvider =
        MessageModule_ProvideMessageContractViewFactory.create(builder.messageModule);

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Each anonymous factory captures the AppComponent at build time and asks it again on
          // every get, so no repository is cached here; a null return fails through checkNotNull.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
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

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.orderRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.messagePresenterProvider =
        MessagePresenter_Factory.create(
            MembersInjectors.<MessagePresenter>noOp(),
            this.provideMessageContractViewProvider,
            userRepositoryProvider,
            messageRepositoryProvider,
            orderRepositoryProvider);

    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(this.messagePresenterProvider);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    messageActivityMembersInjector.injectMembers(messageActivity);
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required, so a missing one fails here with IllegalStateException
     * rather than later during injection.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * A null argument is rejected immediately by checkNotNull, not deferred to build.
     */
    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
