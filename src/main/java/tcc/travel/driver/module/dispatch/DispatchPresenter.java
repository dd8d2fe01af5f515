/*
 * Drives the dispatch page from the dispatch held in DispatchRepository. subscribe shows the
 * dispatch, starts the embedded navigation once, and starts a timer; each tick stores the current
 * position and shows the accumulated distance and elapsed minutes. The event subscription,
 * registered from onCreate to onDestory, shows remaining navigation figures and closes the page
 * once the repository no longer holds a dispatch. A missing dispatch on resume also closes the
 * page.
 */
package tcc.travel.driver.module.dispatch;

import anda.travel.utils.RxUtil;

import com.amap.api.maps.model.LatLng;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.DispatchEvent;
import tcc.travel.driver.module.vo.DispatchVO;

/**
 * 调度中 - Presenter. While the page is in front it marks the dispatch as displayed and, every
 * INFO_INTERVAL seconds, feeds the stored position to the dispatch (which adds up the mileage)
 * and shows mileage and duration. The page closes when the dispatch ends elsewhere.
 */
public class DispatchPresenter extends BasePresenter implements DispatchContract.Presenter {

    /** Seconds between two position samples; the location upload uses the same period. */
    private static final long INFO_INTERVAL = 10;

    DispatchContract.View mView;
    UserRepository mUserRepository;
    DispatchRepository mDispatchRepository;

    @Inject
    public DispatchPresenter(DispatchContract.View view, UserRepository userRepository,
                             DispatchRepository dispatchRepository) {
        mView = view;
        mUserRepository = userRepository;
        mDispatchRepository = dispatchRepository;
    }

    @Override
    public void onCreate() {
        // Registration lasts for the page lifetime, not only while it is resumed, so events that
        // arrive while the page is paused still reach the view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestory() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Read again on every subscribe, so a dispatch that ended while the page was in the
        // background closes it on return.
        DispatchVO vo = mDispatchRepository.getDispatch();
        if (vo == null) {
            mView.closeActivity();
            return;
        }
        // Set on every subscribe and cleared in unsubscribe, so the flag is true only while the
        // page is resumed.
        mDispatchRepository.setIsDispatchDisplay(true);
        mView.showDispatch(vo);
        // The navigation start is attempted once per presenter; on later resumes the fragment is
        // already present, and startNavigate also ignores repeat calls.
        if (mFirstSubscribe) {
            LatLng dest = getDest(vo);
            if (dest == null) {
                mView.toast(R.string.navigate_no_dest);
            } else {
                mView.startNavigate(dest);
            }
        }
        // An initial delay of 0 shows mileage and duration immediately on resume, then every
        // INFO_INTERVAL seconds; errors are only printed.
        mSubscriptions.add(Observable.interval(0, INFO_INTERVAL, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(tick -> updateDispatchInfo(),
                        e -> e.printStackTrace()));
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Runs after the base unsubscribe on every pause.
        mDispatchRepository.setIsDispatchDisplay(false);
    }

    private void updateDispatchInfo() {
        DispatchVO vo = mDispatchRepository.getDispatch();
        if (vo == null) {
            return;
        }
        // The position is stored before queryTotalDistance, so the total shown includes this
        // latest sample.
        mDispatchRepository.setDispatchCurrentLatLng(mUserRepository.getLatLng());
        long minutes = 0;
        if (vo.startTime != null) {
            // Example: a start 754 000 ms ago gives 754000 / 60000 = 12 minutes, since integer
            // division truncates; a start time ahead of the device clock gives a negative value
            // that max clamps to 0.
            minutes = Math.max(0, (System.currentTimeMillis() - vo.startTime) / 60000);
        }
        mView.showDispatchInfo(mDispatchRepository.queryTotalDistance(), minutes);
    }

    @Override
    public void navigate() {
        // Read fresh, so a dispatch that ended in the meantime gives the no-destination toast
        // instead of stale coordinates.
        LatLng dest = getDest(mDispatchRepository.getDispatch());
        if (dest == null) {
            mView.toast(R.string.navigate_no_dest);
            return;
        }
        LatLng from = mUserRepository.getLatLng();
        if (from == null) {
            mView.toast(R.string.navigate_no_location);
            return;
        }
        mView.openNavigate(from, dest);
    }

    private LatLng getDest(DispatchVO vo) {
        // Either coordinate missing means no destination; the values are not range-checked.
        if (vo == null || vo.destLat == null || vo.destLng == null) {
            return null;
        }
        return new LatLng(vo.destLat, vo.destLng);
    }

    /**
     * DISPATCH_NaviInfoUpdate carries the remaining distance (m, obj1) and time (s, obj2);
     * DISPATCH_Refresh closes the page once the dispatch is over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchEvent(DispatchEvent event) {
        switch (event.type) {
            case DispatchEvent.DISPATCH_NaviInfoUpdate:
                // A missing or non-Integer payload drops the event silently, leaving the previous
                // figures on screen.
                if (event.obj1 instanceof Integer && event.obj2 instanceof Integer) {
                    mView.showNaviInfo((Integer) event.obj1, (Integer) event.obj2);
                }
                break;
            case DispatchEvent.DISPATCH_Refresh:
                // A refresh can also arrive while a dispatch still runs; the page closes only when
                // the repository no longer holds one.
                if (mDispatchRepository.getDispatch() == null) {
                    mView.closeActivity();
                }
                break;
            default:
        }
    }
}
