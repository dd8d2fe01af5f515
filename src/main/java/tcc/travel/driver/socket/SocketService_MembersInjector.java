/*
 * Fills the seven injectable fields of a SocketService, six repositories and an SP, from Dagger
 * providers. The providers are captured once, through the constructor or the static create
 * factory, and are the injector's only state. Each injectMembers call asks every provider for a
 * value and writes it straight into the matching field of the given service.
 */
package tcc.travel.driver.socket;

import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.message.MessageRepository;
import tcc.travel.driver.data.offline.OfflineRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class SocketService_MembersInjector implements MembersInjector<SocketService> {
  /**
   * Providers are held rather than resolved values, so each injection calls get again; whether
   * that returns the same object or a new one depends on how the provider is scoped.
   */
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<DutyRepository> mDutyRepositoryProvider;

  private final Provider<MessageRepository> mMessageRepositoryProvider;

  private final Provider<DispatchRepository> mDispatchRepositoryProvider;

  private final Provider<OfflineRepository> mOfflineRepositoryProvider;

  private final Provider<AnalyzeRepository> mAnalyzeRepositoryProvider;

  private final Provider<SP> mSPProvider;

  /**
   * Arguments are stored without checks, so a null provider only fails later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public SocketService_MembersInjector(Provider<UserRepository> mUserRepositoryProvider,
      Provider<DutyRepository> mDutyRepositoryProvider,
      Provider<MessageRepository> mMessageRepositoryProvider,
      Provider<DispatchRepository> mDispatchRepositoryProvider,
      Provider<OfflineRepository> mOfflineRepositoryProvider,
      Provider<AnalyzeRepository> mAnalyzeRepositoryProvider, Provider<SP> mSPProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mDutyRepositoryProvider = mDutyRepositoryProvider;
    this.mMessageRepositoryProvider = mMessageRepositoryProvider;
    this.mDispatchRepositoryProvider = mDispatchRepositoryProvider;
    this.mOfflineRepositoryProvider = mOfflineRepositoryProvider;
    this.mAnalyzeRepositoryProvider = mAnalyzeRepositoryProvider;
    this.mSPProvider = mSPProvider;
  }

  /**
   * Static factory with the same parameters as the constructor; each call returns a new injector,
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<SocketService> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<DutyRepository> mDutyRepositoryProvider,
      Provider<MessageRepository> mMessageRepositoryProvider,
      Provider<DispatchRepository> mDispatchRepositoryProvider,
      Provider<OfflineRepository> mOfflineRepositoryProvider,
      Provider<AnalyzeRepository> mAnalyzeRepositoryProvider, Provider<SP> mSPProvider) {
    return new SocketService_MembersInjector(
        mUserRepositoryProvider,
        mDutyRepositoryProvider,
        mMessageRepositoryProvider,
        mDispatchRepositoryProvider,
        mOfflineRepositoryProvider,
        mAnalyzeRepositoryProvider,
        mSPProvider);
  }

  @Override
  public void injectMembers(SocketService instance) {
    // Rejecting null first means no provider is consulted for a service that cannot receive the
    // values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one by one in this order, so if a provider's get throws, the fields
    // above it stay set and the ones below it stay unassigned; direct assignment requires these
    // fields to be non-private.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mDutyRepository = mDutyRepositoryProvider.get();
    instance.mMessageRepository = mMessageRepositoryProvider.get();
    instance.mDispatchRepository = mDispatchRepositoryProvider.get();
    instance.mOfflineRepository = mOfflineRepositoryProvider.get();
    instance.mAnalyzeRepository = mAnalyzeRepositoryProvider.get();
    instance.mSP = mSPProvider.get();
  }
}
