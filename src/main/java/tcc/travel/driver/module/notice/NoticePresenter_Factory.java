/*
 * Builds NoticePresenter instances for injection. Each get() takes a view and a repository from
 * the two providers, passes them to the presenter constructor in that order, and then runs the
 * members injector over the new object before returning it. The static create bundles the three
 * dependencies into a factory.
 */
package tcc.travel.driver.module.notice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final MembersInjector<NoticePresenter> noticePresenterMembersInjector;

  private final Provider<NoticeContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NoticePresenter_Factory(
      MembersInjector<NoticePresenter> noticePresenterMembersInjector,
      Provider<NoticeContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.noticePresenterMembersInjector = noticePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NoticePresenter get() {
    // A new presenter is constructed on every call, and both providers are queried each time; the
    // members injector runs after construction, on the finished object.
    return MembersInjectors.injectMembers(
        noticePresenterMembersInjector,
        new NoticePresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<NoticePresenter> create(
      MembersInjector<NoticePresenter> noticePresenterMembersInjector,
      Provider<NoticeContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NoticePresenter_Factory(
        noticePresenterMembersInjector, viewProvider, userRepositoryProvider);
  }
}
