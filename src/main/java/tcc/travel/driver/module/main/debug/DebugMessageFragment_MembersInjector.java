/*
 * Fills DebugMessageFragment's mMessageRepository from a Provider. injectMembers throws
 * NullPointerException for a null fragment, then calls the provider's get and assigns the result
 * to the field. The static injectMMessageRepository makes the same assignment without the null
 * check. The fragment reaches this through the application component's inject call.
 */
package tcc.travel.driver.module.main.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

import tcc.travel.driver.data.message.MessageRepository;

public final class DebugMessageFragment_MembersInjector implements MembersInjector<DebugMessageFragment> {
  private final Provider<MessageRepository> mMessageRepositoryProvider;

  public DebugMessageFragment_MembersInjector(Provider<MessageRepository> mMessageRepositoryProvider) {
    this.mMessageRepositoryProvider = mMessageRepositoryProvider;
  }

  public static MembersInjector<DebugMessageFragment> create(Provider<MessageRepository> mMessageRepositoryProvider) {
    return new DebugMessageFragment_MembersInjector(mMessageRepositoryProvider);
  }

  @Override
  public void injectMembers(DebugMessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share one repository depends on how
    // the provider is bound.
    instance.mMessageRepository = mMessageRepositoryProvider.get();
  }

  public static void injectMMessageRepository(DebugMessageFragment instance, Provider<MessageRepository> mMessageRepositoryProvider) {
    instance.mMessageRepository = mMessageRepositoryProvider.get();
  }
}
