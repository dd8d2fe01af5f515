/*
 * Defines the calls between the dispatch page and its presenter. The presenter pushes dispatch
 * details, periodic mileage and duration, remaining navigation figures and the close signal to the
 * View. The View drives the presenter's event registration (onCreate and onDestory) around its
 * subscribe and unsubscribe calls and forwards the full-screen navigation request.
 */
package tcc.travel.driver.module.dispatch;

import com.amap.api.maps.model.LatLng;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.vo.DispatchVO;

/**
 * 调度中 Contract: the driver drives to the dispatch destination while the dispatch runs.
 */
public interface DispatchContract {

    /**
     * The presenter passes non-null points to startNavigate and openNavigate, and may call
     * closeActivity both from subscribe and from an event.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * 显示调度信息（目的地、开始时间）
         */
        void showDispatch(DispatchVO vo);

        /**
         * 在本页开始导航到调度目的地
         */
        void startNavigate(LatLng dest);

        /**
         * 显示调度里程和已用时长
         *
         * @param mileage 公里
         * @param minutes 分钟
         */
        void showDispatchInfo(double mileage, long minutes);

        /**
         * 显示导航剩余距离和时间
         *
         * @param retainDistance 米
         * @param retainTime     秒
         */
        void showNaviInfo(int retainDistance, int retainTime);

        /**
         * 打开全屏导航页
         */
        void openNavigate(LatLng from, LatLng to);

        /**
         * 调度已结束，关闭页面
         */
        void closeActivity();
    }

    /**
     * onCreate and onDestory bracket the whole page lifetime, while subscribe and unsubscribe
     * bracket each time the page is in front.
     */
    interface Presenter extends IBasePresenter {

        /**
         * Registers for dispatch events; pairs with onDestory.
         */
        void onCreate();

        /**
         * Unregisters from dispatch events; it is called once, when the page view is torn down.
         */
        void onDestory();

        /**
         * 从当前位置全屏导航到调度目的地
         */
        void navigate();
    }
}
