/*
 * Creates NoticeListPresenter instances for injection. Each get asks the view and repository
 * providers for values, constructs a presenter and then runs the members injector on it. Nothing
 * is cached, so two get calls give two presenters unless the caller wraps this factory.
 */
package tcc.travel.driver.module.notice.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
  private final MembersInjector<NoticeListPresenter> noticeListPresenterMembersInjector;
  private final Provider<NoticeListContract.View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public NoticeListPresenter_Factory(
      MembersInjector<NoticeListPresenter> noticeListPresenterMembersInjector, 
      Provider<NoticeListContract.View> viewProvider, 
      Provider<UserRepository> userRepositoryProvider) {  
    this.noticeListPresenterMembersInjector = noticeListPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NoticeListPresenter get() {
    // Constructor arguments are taken in declaration order, view first. injectMembers runs the
    // injector and hands back the same presenter, and with the no-op injector used by the list
    // component that step changes nothing.
    return MembersInjectors.injectMembers(noticeListPresenterMembersInjector, new NoticeListPresenter(
        viewProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * This gives the same result as calling the constructor directly, typed as a Factory for the
   * component's provider field.
   */
  public static Factory<NoticeListPresenter> create(
      MembersInjector<NoticeListPresenter> noticeListPresenterMembersInjector, 
      Provider<NoticeListContract.View> viewProvider, 
      Provider<UserRepository> userRepositoryProvider) {
    return new NoticeListPresenter_Factory(
        noticeListPresenterMembersInjector, viewProvider, userRepositoryProvider);
  }
}
