/*
 * Builds the object graph that gives a NoticeListActivity its presenter. The Builder needs a
 * NoticeListModule for the view and an AppComponent for the user repository. initialize links view
 * provider, repository provider, presenter factory and activity injector in that order, each using
 * the one before. inject then runs the chain, so every call builds a new NoticeListPresenter
 * through the uncached factory.
 */
package tcc.travel.driver.module.notice.list.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.notice.list.NoticeListActivity;
import tcc.travel.driver.module.notice.list.NoticeListActivity_MembersInjector;
import tcc.travel.driver.module.notice.list.NoticeListContract;
import tcc.travel.driver.module.notice.list.NoticeListPresenter;
import tcc.travel.driver.module.notice.list.NoticeListPresenter_Factory;

@SuppressWarnings("unchecked")
public final class DaggerNoticeListComponent implements NoticeListComponent {
  private Provider<NoticeListContract.View> provideViewProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<NoticeListPresenter> noticeListPresenterProvider;
  private MembersInjector<NoticeListActivity> noticeListActivityMembersInjector;

  private DaggerNoticeListComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {  return new Builder();  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view is whatever was passed to the NoticeListModule constructor held by the builder.
    this.provideViewProvider = NoticeListModule_ProvideViewFactory.create(builder.noticeListModule);

    // Each get calls into the app component instead of keeping the first repository. A null result
    // becomes a NullPointerException with this message.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public UserRepository get() {
        return Preconditions.checkNotNull(
            appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The no-op members injector means the presenter receives only its two constructor arguments.
    this.noticeListPresenterProvider =
        NoticeListPresenter_Factory.create(
            MembersInjectors.<NoticeListPresenter>noOp(),
            provideViewProvider,
            userRepositoryProvider);

    // The injector must come after the presenter provider it wraps, or it would capture a null
    // field.
    this.noticeListActivityMembersInjector =
        NoticeListActivity_MembersInjector.create(noticeListPresenterProvider);
  }

  @Override
  public void inject(NoticeListActivity activity) {
    // A null activity makes the injector throw a NullPointerException before any presenter is
    // built.
    noticeListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NoticeListModule noticeListModule;
    private AppComponent appComponent;

    private Builder() { }

    public NoticeListComponent build() {
      // Both checks run before the constructor, so a missing module or app component fails here
      // with the type's name.
      if (noticeListModule == null) {
        throw new IllegalStateException(NoticeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeListComponent(this);
    }

    public Builder noticeListModule(NoticeListModule noticeListModule) {
      // A null argument is rejected immediately, so build() reports only setters that were never
      // called.
      this.noticeListModule = Preconditions.checkNotNull(noticeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
