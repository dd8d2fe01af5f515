/*
 * Supplies HomePresenter instances to Dagger on demand. Each get() call draws a value from each of
 * six providers, passes them to the HomePresenter constructor in a fixed order, then runs the
 * members injector on the new object before returning it. The injector and providers are set once
 * at construction and never replaced.
 */
package tcc.travel.driver.module.main.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.message.MessageRepository;
import tcc.travel.driver.data.offline.OfflineRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Fills the presenter's injectable members, which happens only after the constructor has
   * returned.
   */
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<HomeContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
  }

  /**
   * Each call builds a new presenter. Whether the view and repositories are shared between
   * presenters depends on each provider's own scoping, since get() is called on every provider
   * every time.
   */
  @Override
  public HomePresenter get() {
    // The arguments must stay in the constructor's parameter order: view, order, user, message,
    // dispatch, offline. injectMembers applies the injector to the instance and returns that same
    // instance, so member injection always follows constructor injection.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(
            viewProvider.get(),
            orderRepositoryProvider.get(),
            userRepositoryProvider.get(),
            messageRepositoryProvider.get(),
            dispatchRepositoryProvider.get(),
            offlineRepositoryProvider.get()));
  }

  /**
   * Takes the same seven arguments as the constructor and returns the factory typed as
   * Factory<HomePresenter>.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider) {
    return new HomePresenter_Factory(
        homePresenterMembersInjector,
        viewProvider,
        orderRepositoryProvider,
        userRepositoryProvider,
        messageRepositoryProvider,
        dispatchRepositoryProvider,
        offlineRepositoryProvider);
  }
}
