/*
 * Defines the two-way contract between the ongoing-order screen and its presenter. The presenter
 * requests each order step (driver arrives at the pickup, passenger gets on, driver arrives at the
 * destination) and handles navigation locations, trip distance, late time and final billing. The
 * view shows the result of each step, switches its buttons and shows the navigation, price and
 * late-time figures it is given, or closes the screen. The presenter also exposes the current
 * order, cost, location, destination and identifiers for the view to read, and the view exposes
 * its Context.
 */
package tcc.travel.driver.module.order.ongoing;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.OrderCostEntity;
import tcc.travel.driver.module.vo.AddressVO;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 订单中 Contract
 */
public interface OrderOngoingContract {

    interface Presenter extends IBasePresenter {

        /**
         * 请求订单详情
         */
        void reqOrderDetail(boolean isAccept);

        /**
         * 请求司机到达乘客的起点
         */
        void reqArriveStart();

        /**
         * 请求乘客上车
         */
        void reqPassengerGetOn();

        boolean checkAnonymousDialogue();

        void switchToNextStatus();

        /**
         * 请求司机到达目的地
         */
        void reqArriverEnd();

        /**
         * 处理导航定位信息
         */
        void dealwithAMapNaviLocation(final AMapNaviLocation aMapNaviLocation);

        /**
         * 计算当前中心点距离
         */
        void caculateCenterTripDistance();

        /**
         * 计算最终计费
         */
        void lateBilling();

        /**
         * 处理迟到时间
         */
        void dealwithLateTime(Long redTime, Long whiteTime);

        /**
         * 处理导航坐标
         */
        void dealwithNaviLatLng(final NaviLatLng naviLatLng);

        void recordDepartTimeStamp();

        boolean isOrderDepart();

        void setIsDepart(boolean isDepart);

        String getOrderUuid();

        LatLng getCurrentLatLng();

        boolean isEmulatorOpen();

        OrderVO getOrderVO();

        OrderCostEntity getOrderCostEntity();

        /**
         * Returns an AddressVO rather than a coordinate, so the navigation target has the same
         * address type that changeAddr passes to the view.
         */
        AddressVO getNaviDest();

        /**
         * Receives the Throwable from a failed status request, so the response to the error is
         * decided in the presenter.
         */
        void dealwithStatusError(Throwable throwable);

        String getPassengerPhone();

        String getBusinessUuid();

        /**
         * Takes the distance as a double, and this contract does not fix its unit.
         */
        void printDistance(double distance);

    }

    interface View extends IBaseView<Presenter> {

        /**
         * 显示订单信息
         *
         * @param orderVO 订单详情
         */
        void setDisplay(OrderVO orderVO);

        /**
         * 切换操作为司机到达上车点
         *
         * @param orderVO 订单详情
         */
        void arriveStart(OrderVO orderVO);

        /**
         * 切换操作为乘客上车
         *
         * @param orderVO 订单详情
         */
        void passengerGetOn(OrderVO orderVO);

        /**
         * 切换为司机到达目的地
         *
         * @param distance    距离
         * @param destination 订单详情
         */
        void arriveEnd(String distance, OrderVO destination);

        /**
         * 中断
         */
        void changeBreak();

        boolean getBreak();

        /**
         * 修改导航信息显示
         */
        void setNaviInfoDisplay(Integer allTime, Integer allDistance);

        /**
         * 跳转到导航页面
         */
        void skipToNavigate();

        /**
         * 修改模拟定位开关
         */
        void changeEmulator();

        /**
         * 显示模拟导航按钮
         */
        void showEmulatorBtn();

        /**
         * 隐藏模拟导航按钮
         */
        void hideEmulatorBtn();

        /**
         * 关闭activity
         */
        void closeActivity();

        void resetBtnDisplay();

        void showOrderPrice(double totalPrice);

        void setTotalPrice(double totalPrice);

        /**
         * Receives text that is already styled, so the late-time formatting is built on the
         * presenter side and the view only displays it.
         */
        void showLateTime(SpannableStringBuilder totalLateTime);

        /**
         * Takes only the end address, so a changed destination can be pushed to the view without
         * resending the whole OrderVO.
         */
        void changeAddr(AddressVO end);

        void speechAppInBackground();

        void showOrderDistributToOther(String orderDistributToOther);

        /**
         * Lets the presenter obtain an Android Context through the view instead of being given one
         * directly.
         */
        Context getContext();
    }

}
