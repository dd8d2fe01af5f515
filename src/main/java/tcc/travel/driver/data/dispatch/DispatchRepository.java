/*
 * Holds, in memory, the running dispatch, its last position, the straight-line distance covered
 * while it runs, and a flag for whether the dispatch page is shown. setDispatch resets tracking
 * when the dispatch changes, and setDispatchCurrentLatLng adds up steps. dispatchComplete reads
 * all of that into a request, clears the state, posts DispatchEvent and reports to the server
 * through OrderRepository.
 */
package tcc.travel.driver.data.dispatch;

import anda.travel.utils.Logger;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.DispatchEvent;
import tcc.travel.driver.module.vo.DispatchVO;

/**
 * 调度仓库：当前进行中的调度、调度导航的位置和里程，以及调度页是否在前台。All state is kept in
 * memory only; the running dispatch comes back with the home page data after a restart.
 */
@Singleton
public class DispatchRepository {

    UserRepository mUserRepository;
    OrderRepository mOrderRepository;

    private DispatchVO mDispatch;

    private boolean mIsDispatchDisplay;

    private LatLng mDispatchCurrentLatLng;

    /**
     * Straight-line sum of the steps between successive dispatch positions, in metres.
     */
    private double mTotalDistance;

    @Inject
    public DispatchRepository(UserRepository userRepository, OrderRepository orderRepository) {
        mUserRepository = userRepository;
        mOrderRepository = orderRepository;
    }

    /**
     * 设置进行中的调度。A different dispatch (or null) starts the distance and position afresh.
     */
    public void setDispatch(DispatchVO dispatch) {
        // Example: replacing dispatch A with a refreshed A keeps the distance; B or null resets
        // it, as does any call made while no dispatch, or one without a uuid, was held.
        String oldUuid = mDispatch == null ? null : mDispatch.getUuid();
        String newUuid = dispatch == null ? null : dispatch.getUuid();
        if (oldUuid == null || !oldUuid.equals(newUuid)) {
            mTotalDistance = 0;
            mDispatchCurrentLatLng = null;
        }
        mDispatch = dispatch;
    }

    /**
     * 进行中的调度，没有时为 null
     */
    public DispatchVO getDispatch() {
        return mDispatch;
    }

    /**
     * 调度导航页是否在前台
     */
    public void setIsDispatchDisplay(boolean isDispatchDisplay) {
        mIsDispatchDisplay = isDispatchDisplay;
    }

    public boolean getIsDispatchDisplay() {
        return mIsDispatchDisplay;
    }

    /**
     * 更新调度中的当前位置，并累加与上一位置的距离。Ignored when no dispatch is running.
     */
    public void setDispatchCurrentLatLng(LatLng latLng) {
        // Positions arriving before a dispatch is set are dropped, so distance counts only from
        // the first position after it starts.
        if (mDispatch == null || latLng == null) {
            return;
        }
        // The first position only sets the starting point; distance grows from the second one on.
        if (mDispatchCurrentLatLng != null) {
            // Example: steps of 300 m and then 200 m bring the total to 500 m.
            mTotalDistance += AMapUtils.calculateLineDistance(mDispatchCurrentLatLng, latLng);
        }
        mDispatchCurrentLatLng = latLng;
    }

    public LatLng getDispatchCurrentLatLng() {
        return mDispatchCurrentLatLng;
    }

    /**
     * 调度里程（公里）。For example 1500 m gives 1.5.
     */
    public double queryTotalDistance() {
        return mTotalDistance / 1000;
    }

    /**
     * 调度完成（接到调度订单或手动结束）。Does nothing without a running dispatch. The dispatch is
     * cleared at once and DispatchEvent(DISPATCH_Refresh) is posted, so open dispatch pages close;
     * the server is told in the background and a failure is only logged.
     *
     * @param orderUuid 调度所接的订单uuid，可为 null
     */
    public void dispatchComplete(String orderUuid) {
        if (mDispatch == null) {
            return;
        }
        // Parameters are gathered before setDispatch(null) below, because that call clears the
        // distance and position they read.
        HashMap<String, String> params = new HashMap<>();
        params.put("dispatchUuid", mDispatch.getUuid());
        if (orderUuid != null) {
            params.put("orderUuid", orderUuid);
        }
        params.put("mileage", String.valueOf(queryTotalDistance()));
        // Falls back to the driver's position when no dispatch position was recorded; with
        // neither, lat and lng are left out.
        LatLng latLng = mDispatchCurrentLatLng != null
                ? mDispatchCurrentLatLng : mUserRepository.getLatLng();
        if (latLng != null) {
            params.put("lat", String.valueOf(latLng.latitude));
            params.put("lng", String.valueOf(latLng.longitude));
        }

        // Local state is cleared before the request, so the page closes even when the server call
        // is slow or fails.
        setDispatch(null);
        mIsDispatchDisplay = false;
        EventBus.getDefault().post(new DispatchEvent(DispatchEvent.DISPATCH_Refresh));

        // Runs on the io scheduler; the returned subscription is not stored, so a presenter's
        // unsubscribe does not cancel it.
        mOrderRepository.dispatchComplete(params)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> Logger.d("-----> dispatchComplete 成功"),
                        e -> Logger.e("-----> dispatchComplete 失败：" + e.getMessage()));
    }
}
