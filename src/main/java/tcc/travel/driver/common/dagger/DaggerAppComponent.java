/*
 * Builds and holds the app's object graph. A Builder takes an AppModule, and build() creates the
 * component. initialize() then wires a chain of providers: the module's Context and SP feed the
 * API clients, which feed the sources and the repositories. Most providers are wrapped so that
 * each yields one shared instance for the life of this component, and the repository accessors
 * hand out those instances. The inject methods fill the members of activities, fragments, the
 * service, the receiver, the application and ParseUtils from the same providers, so an injected
 * repository is the same object an accessor returns.
 */
package tcc.travel.driver.common.dagger;

import anda.travel.utils.SP;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.api.CarpoolOrderApi;
import tcc.travel.driver.api.CarpoolOrderApiNew;
import tcc.travel.driver.api.DriverApi;
import tcc.travel.driver.api.OfflineApi;
import tcc.travel.driver.api.OrderApi;
import tcc.travel.driver.api.PoseidonApi;
import tcc.travel.driver.api.RootApi;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.Application_MembersInjector;
import tcc.travel.driver.configurl.ParseUtils;
import tcc.travel.driver.configurl.ParseUtils_MembersInjector;
import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.analyze.AnalyzeRepository_Factory;
import tcc.travel.driver.data.carpoolOrder.CarpoolOrderRepository;
import tcc.travel.driver.data.carpoolOrder.CarpoolOrderRepository_Factory;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.dispatch.DispatchRepository_Factory;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.duty.DutyRepository_Factory;
import tcc.travel.driver.data.duty.local.DutyLocalSource;
import tcc.travel.driver.data.duty.local.DutyLocalSource_Factory;
import tcc.travel.driver.data.duty.remote.DutyRemoteSource;
import tcc.travel.driver.data.duty.remote.DutyRemoteSource_Factory;
import tcc.travel.driver.data.location.LocationRepository;
import tcc.travel.driver.data.location.LocationRepository_Factory;
import tcc.travel.driver.data.message.MessageRepository;
import tcc.travel.driver.data.message.MessageRepository_Factory;
import tcc.travel.driver.data.offline.OfflineRepository;
import tcc.travel.driver.data.offline.OfflineRepository_Factory;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.order.OrderRepository_Factory;
import tcc.travel.driver.data.order.local.OrderLocalSource_Factory;
import tcc.travel.driver.data.order.remote.OrderRemoteSource;
import tcc.travel.driver.data.order.remote.OrderRemoteSource_Factory;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.data.user.UserRepository_Factory;
import tcc.travel.driver.data.user.local.UserLocalSource;
import tcc.travel.driver.data.user.local.UserLocalSource_Factory;
import tcc.travel.driver.data.user.remote.UserRemoteSource;
import tcc.travel.driver.data.user.remote.UserRemoteSource_Factory;
import tcc.travel.driver.module.account.firstlogin.FirstLoginActivity;
import tcc.travel.driver.module.account.firstlogin.FirstLoginActivity_MembersInjector;
import tcc.travel.driver.module.account.newpwd.InnerNewPwdActivity;
import tcc.travel.driver.module.account.newpwd.InnerNewPwdActivity_MembersInjector;
import tcc.travel.driver.module.account.newpwd.InnerOldPwdActivity;
import tcc.travel.driver.module.account.newpwd.InnerOldPwdActivity_MembersInjector;
import tcc.travel.driver.module.amap.AMapFragment;
import tcc.travel.driver.module.amap.AMapFragment_MembersInjector;
import tcc.travel.driver.module.amap.AMapPositionActivity;
import tcc.travel.driver.module.amap.AMapPositionActivity_MembersInjector;
import tcc.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import tcc.travel.driver.module.amap.navi.SingleRouteCalculateActivity_MembersInjector;
import tcc.travel.driver.module.guide.GuideActivity;
import tcc.travel.driver.module.guide.GuideActivity_MembersInjector;
import tcc.travel.driver.module.launch.LaunchActivity;
import tcc.travel.driver.module.launch.LaunchActivity_MembersInjector;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.module.main.MainActivity_MembersInjector;
import tcc.travel.driver.module.main.debug.DebugMessageFragment;
import tcc.travel.driver.module.main.debug.DebugMessageFragment_MembersInjector;
import tcc.travel.driver.module.main.mine.setting.about.AboutActivity;
import tcc.travel.driver.module.main.mine.setting.about.AboutActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.setting.volume.SystemVolumeRceiver;
import tcc.travel.driver.module.main.mine.setting.volume.SystemVolumeRceiver_MembersInjector;
import tcc.travel.driver.module.report.ReportActivity;
import tcc.travel.driver.module.report.ReportActivity_MembersInjector;
import tcc.travel.driver.socket.SocketService;
import tcc.travel.driver.socket.SocketService_MembersInjector;

/**
 * Every field below is assigned once in initialize and never replaced. Two components built from
 * separate Builders each get their own cached objects and share no repositories.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Root of the graph: the Context comes from the AppModule given to the Builder, and SP is built
  // from it.
  private Provider<Context> provideContextProvider;

  // Taken by the location and user sources, every API client provider, several repositories and
  // five of the injectors. It is wrapped, so only one SP exists per component.
  private Provider<SP> provideSPProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<UserLocalSource> userLocalSourceProvider;

  private Provider<DriverApi> provideDriverApiProvider;

  private Provider<RootApi> provideRootApiProvider;

  private Provider<UserRemoteSource> userRemoteSourceProvider;

  private Provider<PoseidonApi> providePoseidonApiProvider;

  // The most widely shared dependency: the duty, order, message, dispatch and offline chains and
  // most injectors take this provider, so they all see one UserRepository.
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DutyLocalSource> dutyLocalSourceProvider;

  private Provider<DutyRemoteSource> dutyRemoteSourceProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  private Provider<OrderApi> provideOrderApiProvider;

  private Provider<OrderRemoteSource> orderRemoteSourceProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<CarpoolOrderApi> provideCarpoolOrderApiProvider;

  private Provider<CarpoolOrderApiNew> provideCarpoolOrderApiNewProvider;

  private Provider<CarpoolOrderRepository> carpoolOrderRepositoryProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private Provider<DispatchRepository> dispatchRepositoryProvider;

  private Provider<OfflineApi> provideOfflineApiProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  // One members injector per inject overload. Each holds the providers its target needs, and
  // nothing is injected until the matching inject method is called.
  private MembersInjector<Application> applicationMembersInjector;

  private MembersInjector<LaunchActivity> launchActivityMembersInjector;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<SystemVolumeRceiver> systemVolumeRceiverMembersInjector;

  private MembersInjector<SocketService> socketServiceMembersInjector;

  private MembersInjector<ParseUtils> parseUtilsMembersInjector;

  private MembersInjector<FirstLoginActivity> firstLoginActivityMembersInjector;

  private MembersInjector<InnerOldPwdActivity> innerOldPwdActivityMembersInjector;

  private MembersInjector<InnerNewPwdActivity> innerNewPwdActivityMembersInjector;

  private MembersInjector<DebugMessageFragment> debugMessageFragmentMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<AMapPositionActivity> aMapPositionActivityMembersInjector;

  private MembersInjector<AMapFragment> aMapFragmentMembersInjector;

  private MembersInjector<SingleRouteCalculateActivity> singleRouteCalculateActivityMembersInjector;

  private MembersInjector<ReportActivity> reportActivityMembersInjector;

  // Private, so the only way in is Builder.build(), which has already made sure an AppModule is
  // set before initialize reads builder.appModule.
  private DaggerAppComponent(Builder builder) {  
    initialize(builder);
  }

  // Entry point: set an AppModule on the returned Builder, then call build().
  public static Builder builder() {  
    return new Builder();
  }

  // Assignment order matters. Each create call receives the current value of the provider fields
  // passed to it, so a field must be assigned before any line that passes it. Moving the
  // userRepositoryProvider line below the dutyRemoteSource line, for example, would hand that
  // factory a null provider. Nothing is built here; construction waits for the first get().
  private void initialize(final Builder builder) {  
    // DoubleCheck.provider makes the first get() build the value under a lock, and every later
    // get() returns that same value. The Context and everything else wrapped this way are
    // therefore created at most once per component.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideSPProvider = DoubleCheck.provider(AppModule_ProvideSPFactory.create(builder.appModule, provideContextProvider));
    this.locationRepositoryProvider = DoubleCheck.provider(LocationRepository_Factory.create(provideSPProvider));
    // Left unwrapped, so any caching of UserLocalSource is up to its factory. Its only consumer is
    // the cached UserRepository, so through this path it is requested once.
    this.userLocalSourceProvider = UserLocalSource_Factory.create(provideSPProvider);
    this.provideDriverApiProvider = DoubleCheck.provider(AppModule_ProvideDriverApiFactory.create(builder.appModule, provideSPProvider));
    this.provideRootApiProvider = DoubleCheck.provider(AppModule_ProvideRootApiFactory.create(builder.appModule, provideSPProvider));
    // Also unwrapped and consumed only by UserRepository. It reuses the cached DriverApi, RootApi
    // and Context rather than creating its own.
    this.userRemoteSourceProvider = UserRemoteSource_Factory.create(provideDriverApiProvider, provideRootApiProvider, provideContextProvider);
    this.providePoseidonApiProvider = DoubleCheck.provider(AppModule_ProvidePoseidonApiFactory.create(builder.appModule, provideSPProvider));
    // First userRepository() call, traced: the DoubleCheck runs UserRepository_Factory, which asks
    // for a UserLocalSource (needing SP, which needs Context), a UserRemoteSource (DriverApi,
    // RootApi, Context), SP, DriverApi and PoseidonApi. Context, SP and DriverApi are each built
    // once even though several inputs ask for them. A second call returns the cached repository
    // without running any factory.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(userLocalSourceProvider, userRemoteSourceProvider, provideSPProvider, provideDriverApiProvider, providePoseidonApiProvider));
    this.dutyLocalSourceProvider = DutyLocalSource_Factory.create(provideSPProvider);
    // Depends on userRepositoryProvider, so this line must stay below the UserRepository
    // assignment.
    this.dutyRemoteSourceProvider = DutyRemoteSource_Factory.create(provideDriverApiProvider, userRepositoryProvider);
    this.dutyRepositoryProvider = DoubleCheck.provider(DutyRepository_Factory.create(dutyLocalSourceProvider, dutyRemoteSourceProvider));
    this.provideOrderApiProvider = DoubleCheck.provider(AppModule_ProvideOrderApiFactory.create(builder.appModule, provideSPProvider));
    this.orderRemoteSourceProvider = OrderRemoteSource_Factory.create(provideOrderApiProvider, userRepositoryProvider);
    // OrderLocalSource comes from a factory with no inputs and has no field of its own; only this
    // repository uses it.
    this.orderRepositoryProvider = DoubleCheck.provider(OrderRepository_Factory.create(OrderLocalSource_Factory.create(), orderRemoteSourceProvider));
    this.provideCarpoolOrderApiProvider = DoubleCheck.provider(AppModule_ProvideCarpoolOrderApiFactory.create(builder.appModule, provideSPProvider));
    this.provideCarpoolOrderApiNewProvider = DoubleCheck.provider(AppModule_ProvideCarpoolOrderApiNewFactory.create(builder.appModule, provideSPProvider));
    // The two carpool API clients are separate cached instances, and both go into a single carpool
    // repository.
    this.carpoolOrderRepositoryProvider = DoubleCheck.provider(CarpoolOrderRepository_Factory.create(provideCarpoolOrderApiProvider, provideCarpoolOrderApiNewProvider));
    this.messageRepositoryProvider = DoubleCheck.provider(MessageRepository_Factory.create(userRepositoryProvider));
    this.analyzeRepositoryProvider = DoubleCheck.provider(AnalyzeRepository_Factory.create(provideDriverApiProvider, provideSPProvider));
    // Needs both the user and order repository providers, so it must follow both assignments.
    this.dispatchRepositoryProvider = DoubleCheck.provider(DispatchRepository_Factory.create(userRepositoryProvider, orderRepositoryProvider));
    this.provideOfflineApiProvider = DoubleCheck.provider(AppModule_ProvideOfflineApiFactory.create(builder.appModule, provideSPProvider));
    // The offline chain shares the cached UserRepository and SP with the rest of the graph and has
    // its own cached OfflineApi.
    this.offlineRepositoryProvider = DoubleCheck.provider(OfflineRepository_Factory.create(userRepositoryProvider, provideOfflineApiProvider, provideSPProvider));
    // Injectors come last because they capture the providers above. They only store the providers,
    // so no repository is built until an inject call runs.
    this.applicationMembersInjector = Application_MembersInjector.create(provideSPProvider);
    this.launchActivityMembersInjector = LaunchActivity_MembersInjector.create(provideSPProvider, userRepositoryProvider);
    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(provideSPProvider, userRepositoryProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(userRepositoryProvider);
    this.systemVolumeRceiverMembersInjector = SystemVolumeRceiver_MembersInjector.create(userRepositoryProvider);
    // The widest injector, taking seven providers. Injecting the service builds any of those
    // repositories not yet created, along with their whole dependency chains.
    this.socketServiceMembersInjector = SocketService_MembersInjector.create(userRepositoryProvider, dutyRepositoryProvider, messageRepositoryProvider, dispatchRepositoryProvider, offlineRepositoryProvider, analyzeRepositoryProvider, provideSPProvider);
    this.parseUtilsMembersInjector = ParseUtils_MembersInjector.create(provideSPProvider);
    this.firstLoginActivityMembersInjector = FirstLoginActivity_MembersInjector.create(userRepositoryProvider);
    this.innerOldPwdActivityMembersInjector = InnerOldPwdActivity_MembersInjector.create(userRepositoryProvider);
    this.innerNewPwdActivityMembersInjector = InnerNewPwdActivity_MembersInjector.create(userRepositoryProvider);
    this.debugMessageFragmentMembersInjector = DebugMessageFragment_MembersInjector.create(messageRepositoryProvider);
    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(userRepositoryProvider);
    this.aMapPositionActivityMembersInjector = AMapPositionActivity_MembersInjector.create(userRepositoryProvider);
    this.aMapFragmentMembersInjector = AMapFragment_MembersInjector.create(userRepositoryProvider);
    // Takes only the dispatch provider. Building DispatchRepository also builds the user and order
    // repositories if they do not exist yet.
    this.singleRouteCalculateActivityMembersInjector = SingleRouteCalculateActivity_MembersInjector.create(dispatchRepositoryProvider);
    this.reportActivityMembersInjector = ReportActivity_MembersInjector.create(userRepositoryProvider);
  }

  // Returns the one cached LocationRepository. The first call also builds SP and Context if
  // nothing has done so yet.
  @Override
  public LocationRepository locationRepository() {  
    return locationRepositoryProvider.get();
  }

  @Override
  public UserRepository userRepository() {  
    // Returns the same instance that every injector and dependent repository in this component
    // received.
    return userRepositoryProvider.get();
  }

  @Override
  public DutyRepository dutyRepository() {  
    // Cached; the first call builds DutyLocalSource and DutyRemoteSource and, through the latter,
    // the UserRepository.
    return dutyRepositoryProvider.get();
  }

  @Override
  public OrderRepository orderRepository() {  
    // Cached; the first call may also build UserRepository, which OrderRemoteSource needs.
    return orderRepositoryProvider.get();
  }

  @Override
  public CarpoolOrderRepository carpoolOrderRepository() {  
    return carpoolOrderRepositoryProvider.get();
  }

  @Override
  public MessageRepository messageRepository() {  
    // Cached; this is the same MessageRepository handed to SocketService and DebugMessageFragment.
    return messageRepositoryProvider.get();
  }

  @Override
  public AnalyzeRepository analyzeRepository() {  
    return analyzeRepositoryProvider.get();
  }

  @Override
  public DispatchRepository dispatchRepository() {  
    // Cached; it shares the user and order repositories returned by the accessors above.
    return dispatchRepositoryProvider.get();
  }

  @Override
  public OfflineRepository offlineRepository() {  
    // Cached; it shares UserRepository and SP with the rest of the component.
    return offlineRepositoryProvider.get();
  }

  // Injects SP into the application. Being the first SP request, this call would build SP and
  // Context.
  @Override
  public void inject(Application app) {  
    applicationMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(LaunchActivity launchActivity) {  
    launchActivityMembersInjector.injectMembers(launchActivity);
  }

  @Override
  public void inject(GuideActivity guideActivity) {  
    guideActivityMembersInjector.injectMembers(guideActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(SystemVolumeRceiver receiver) {  
    systemVolumeRceiverMembersInjector.injectMembers(receiver);
  }

  // Fills the service's seven dependencies. Repeated calls, for example after the service is
  // recreated, hand over the same cached instances.
  @Override
  public void inject(SocketService socketService) {  
    socketServiceMembersInjector.injectMembers(socketService);
  }

  @Override
  public void inject(ParseUtils parseUtils) {  
    // ParseUtils receives only SP, the same instance the API client providers read.
    parseUtilsMembersInjector.injectMembers(parseUtils);
  }

  @Override
  public void inject(FirstLoginActivity firstLoginActivity) {  
    firstLoginActivityMembersInjector.injectMembers(firstLoginActivity);
  }

  @Override
  public void inject(InnerOldPwdActivity innerOldPwdActivity) {  
    innerOldPwdActivityMembersInjector.injectMembers(innerOldPwdActivity);
  }

  @Override
  public void inject(InnerNewPwdActivity innerNewPwdActivity) {  
    innerNewPwdActivityMembersInjector.injectMembers(innerNewPwdActivity);
  }

  // The only injector that takes MessageRepository alone. The first call builds it and, through
  // it, UserRepository.
  @Override
  public void inject(DebugMessageFragment debugMessageFragment) {  
    debugMessageFragmentMembersInjector.injectMembers(debugMessageFragment);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {  
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public void inject(AMapPositionActivity aMapPositionActivity) {  
    aMapPositionActivityMembersInjector.injectMembers(aMapPositionActivity);
  }

  @Override
  public void inject(AMapFragment aMapFragment) {  
    aMapFragmentMembersInjector.injectMembers(aMapFragment);
  }

  @Override
  public void inject(SingleRouteCalculateActivity singleRouteCalculateActivity) {  
    singleRouteCalculateActivityMembersInjector.injectMembers(singleRouteCalculateActivity);
  }

  @Override
  public void inject(ReportActivity reportActivity) {  
    reportActivityMembersInjector.injectMembers(reportActivity);
  }

  // Collects the one required module; build() may only be called after appModule(...) has been
  // set.
  public static final class Builder {
    private AppModule appModule;
  
    private Builder() {  
    }
  
    /**
     * Fails with IllegalStateException, naming the AppModule class, when no module was given. The
     * component is never built with a missing module.
     */
    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  
    /**
     * A null module is rejected immediately by checkNotNull. Calling this twice keeps the last
     * module, and the method returns this so calls can be chained.
     */
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
