/*
 * Dagger component holding the app-wide objects built from AppModule. Its accessors hand out the
 * repositories to any code holding the component, and each inject overload fills the @Inject
 * fields of one screen, service or helper that Dagger does not construct itself. Those objects
 * call inject on themselves after they exist; until then their injected fields are null.
 */
package tcc.travel.driver.common.dagger;

import tcc.travel.driver.common.Application;
import tcc.travel.driver.configurl.ParseUtils;
import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.carpoolOrder.CarpoolOrderRepository;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.location.LocationRepository;
import tcc.travel.driver.data.message.MessageRepository;
import tcc.travel.driver.data.offline.OfflineRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.account.firstlogin.FirstLoginActivity;
import tcc.travel.driver.module.account.newpwd.InnerNewPwdActivity;
import tcc.travel.driver.module.account.newpwd.InnerOldPwdActivity;
import tcc.travel.driver.module.amap.AMapFragment;
import tcc.travel.driver.module.amap.AMapPositionActivity;
import tcc.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import tcc.travel.driver.module.guide.GuideActivity;
import tcc.travel.driver.module.launch.LaunchActivity;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.module.main.debug.DebugMessageFragment;
import tcc.travel.driver.module.main.mine.setting.about.AboutActivity;
import tcc.travel.driver.module.main.mine.setting.volume.SystemVolumeRceiver;
import tcc.travel.driver.module.report.ReportActivity;
import tcc.travel.driver.socket.SocketService;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app-wide graph: the shared repositories, and the screens and services that are injected
 * straight from it rather than through a screen component of their own.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    LocationRepository locationRepository();

    UserRepository userRepository();

    DutyRepository dutyRepository();

    OrderRepository orderRepository();

    CarpoolOrderRepository carpoolOrderRepository();

    MessageRepository messageRepository();

    AnalyzeRepository analyzeRepository();

    DispatchRepository dispatchRepository();

    OfflineRepository offlineRepository();

    void inject(Application app);

    void inject(LaunchActivity launchActivity);

    void inject(GuideActivity guideActivity);

    void inject(MainActivity mainActivity);

    void inject(SystemVolumeRceiver receiver);

    void inject(SocketService socketService);

    /**
     * ParseUtils calls this from its private constructor, and only when
     * Application.getAppComponent() is non-null; otherwise its SP field stays unset.
     */
    void inject(ParseUtils parseUtils);

    void inject(FirstLoginActivity firstLoginActivity);

    void inject(InnerOldPwdActivity innerOldPwdActivity);

    void inject(InnerNewPwdActivity innerNewPwdActivity);

    void inject(DebugMessageFragment debugMessageFragment);

    void inject(AboutActivity aboutActivity);

    void inject(AMapPositionActivity aMapPositionActivity);

    void inject(AMapFragment aMapFragment);

    void inject(SingleRouteCalculateActivity singleRouteCalculateActivity);

    void inject(ReportActivity reportActivity);
}
