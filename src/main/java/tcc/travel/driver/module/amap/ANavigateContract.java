/*
 * Contract between the embedded navigation view and its presenter. The presenter receives the
 * order and destination in onCreate and is asked for a route once navigation initialises. It has
 * the view calculate that route, records each calculated route, and uploads the results in
 * onDestory.
 */
package tcc.travel.driver.module.amap;

import com.amap.api.maps.model.LatLng;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

/**
 * 内嵌导航 Contract: a navigation view that drives from the current position to one destination.
 */
public interface ANavigateContract {

    /**
     * The view only performs the route calculation; the presenter chooses the start point.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * 从 start 算路到 dest，成功后开始导航
         */
        void calculateRoute(LatLng start, LatLng dest);
    }

    interface Presenter extends IBasePresenter {

        /**
         * @param orderUuid 导航所属订单，可为 null（如调度）；有订单时记录并上传导航结果
         * @param dest      导航终点
         */
        void onCreate(String orderUuid, LatLng dest);

        /**
         * Uploads the order's navigation results; pairs with onCreate.
         */
        void onDestory();

        /**
         * 请求算路（导航初始化成功后）
         */
        void reqRoute();

        /**
         * 算路成功：记录这次导航的起点和目标点
         */
        void onRouteCalculated();
    }
}
