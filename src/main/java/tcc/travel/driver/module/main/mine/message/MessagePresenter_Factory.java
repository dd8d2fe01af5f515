/*
 * Builds a new MessagePresenter on every get. It fetches the view, user, message and order
 * dependencies from their providers, passes them to the constructor, and then runs the members
 * injector over the new instance. create and the constructor only store the five arguments, so no
 * provider is asked for anything until get is called. Each get therefore calls each of the four
 * providers once, and whether those return shared or fresh objects depends on the providers passed
 * in.
 */
package tcc.travel.driver.module.main.mine.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.message.MessageRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private final Provider<MessageContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<MessageContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public MessagePresenter get() {
    // The constructor runs before member injection, so fields the injector sets are not yet
    // available inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector,
        new MessagePresenter(
            viewProvider.get(),
            userRepositoryProvider.get(),
            messageRepositoryProvider.get(),
            orderRepositoryProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<MessageContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new MessagePresenter_Factory(
        messagePresenterMembersInjector,
        viewProvider,
        userRepositoryProvider,
        messageRepositoryProvider,
        orderRepositoryProvider);
  }
}
