/*
 * Builds the object graph that gives a NoticeFragment its presenter. The Builder collects a
 * NoticeModule and an AppComponent, and build() refuses to go on until both are set. initialize
 * then chains the providers: the view from the module and the user repository from the app
 * component feed the presenter factory. The fragment's members injector wraps that factory, and
 * inject hands the fragment to it. No provider here is wrapped in a caching layer, so each inject
 * call asks the factory again.
 */
package tcc.travel.driver.module.notice.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.notice.NoticeContract;
import tcc.travel.driver.module.notice.NoticeFragment;
import tcc.travel.driver.module.notice.NoticeFragment_MembersInjector;
import tcc.travel.driver.module.notice.NoticePresenter;
import tcc.travel.driver.module.notice.NoticePresenter_Factory;

@SuppressWarnings("unchecked")
public final class DaggerNoticeComponent implements NoticeComponent {
  private Provider<NoticeContract.View> provideViewProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<NoticePresenter> noticePresenterProvider;
  private MembersInjector<NoticeFragment> noticeFragmentMembersInjector;

  private DaggerNoticeComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {  return new Builder();  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view binding comes from the module instance held by the builder, so it is the view given
    // to the NoticeModule constructor.
    this.provideViewProvider = NoticeModule_ProvideViewFactory.create(builder.noticeModule);

    // Each get asks the app component again instead of keeping the first result. A null return is
    // turned into a NullPointerException with this message, so a missing repository fails at
    // injection time.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public UserRepository get() {
        return Preconditions.checkNotNull(
            appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The no-op members injector means the presenter gets nothing beyond its constructor
    // arguments, and the view provider must be set up before this factory.
    this.noticePresenterProvider =
        NoticePresenter_Factory.create(
            MembersInjectors.<NoticePresenter>noOp(),
            provideViewProvider,
            userRepositoryProvider);

    // The fragment injector is created last because it needs the finished presenter provider.
    this.noticeFragmentMembersInjector =
        NoticeFragment_MembersInjector.create(noticePresenterProvider);
  }

  @Override
  public void inject(NoticeFragment fragment) {
    // The whole chain runs on this call: the presenter factory pulls the view and repository, and
    // the fragment's fields are set.
    noticeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private NoticeModule noticeModule;
    private AppComponent appComponent;

    private Builder() { }

    public NoticeComponent build() {
      // The check runs before construction, so a forgotten module fails here with the type's name
      // rather than later inside initialize.
      if (noticeModule == null) {
        throw new IllegalStateException(NoticeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    public Builder noticeModule(NoticeModule noticeModule) {
      // A null argument is rejected at once, so build() only sees null when the setter was never
      // called.
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
