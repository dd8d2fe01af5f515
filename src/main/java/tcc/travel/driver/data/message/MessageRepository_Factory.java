/*
 * Dagger Factory for MessageRepository: the UserRepository Provider stays unresolved until get(),
 * which asks it for an instance and builds a new MessageRepository on each call; create() only
 * wraps the constructor.
 */
package tcc.travel.driver.data.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MessageRepository_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MessageRepository get() {
    return new MessageRepository(userRepositoryProvider.get());
  }

  public static Factory<MessageRepository> create(Provider<UserRepository> userRepositoryProvider) {
    return new MessageRepository_Factory(userRepositoryProvider);
  }
}
