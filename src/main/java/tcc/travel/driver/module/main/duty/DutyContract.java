/*
 * Declares the two sides of the home page's on-duty panel. The view switches between listening and
 * off-duty displays, shows server notices and opens new-order popups. The presenter sends duty
 * requests, fetches and refuses orders, and reads the listener settings and the driver kept on the
 * device. The view calls the presenter on taps, and the presenter answers through the view's show
 * methods.
 */
package tcc.travel.driver.module.main.duty;

import android.content.Context;

import java.util.HashMap;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.entity.OrderListenerEntity;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 首页出车 / 收车面板
 */
public interface DutyContract {

    /**
     * Implemented by DutyFragment, which also answers isBackground and getContext for the
     * presenter.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * 显示听单中（已出车）
         */
        void showOnduty();

        /**
         * 显示未听单（已收车）
         */
        void showOffduty();

        /**
         * 出车被服务端拒绝，需要司机确认后强制出车
         *
         * @param msg 服务端给出的提示
         */
        void showForceDutyOnNotice(String msg);

        /**
         * 被服务端强制收车
         *
         * @param content 收车原因
         */
        void showForceOffDuty(String content);

        /**
         * 网络断开 / 恢复
         *
         * @param disconnect true 表示网络已断开
         */
        void showNetworkDisconnect(boolean disconnect);

        /**
         * 弹出新订单
         */
        void openOrderPopup(String orderUuid, OrderVO orderVO);

        /**
         * 应用是否在后台
         */
        boolean isBackground();

        /**
         * DutyFragment returns the fragment's context, which is null once the fragment is
         * detached.
         */
        Context getContext();
    }

    /**
     * Implemented by DutyPresenter, which DutyFragment gets injected and drives from its lifecycle
     * callbacks.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 查询听单状态
         *
         * @param forceRefresh true 时总是请求服务端
         */
        void reqDutyStatus(boolean forceRefresh);

        /**
         * 出车
         */
        void reqOnduty();

        /**
         * 强制出车
         */
        void forceReqOnduty();

        /**
         * 被强制收车
         */
        void forceOffduty(String content);

        /**
         * 收车
         */
        void reqOffduty();

        void reqNewOrder();

        /**
         * 获取订单详情并弹出订单
         */
        void reqOrderDetail(String uuid, boolean isDistribute, Integer loops, Integer loopCnt);

        /**
         * No behaviour is declared for this beyond its name; see DutyPresenter.
         */
        void testSystemPush();

        /**
         * 拒绝接单
         */
        void refuseOrder(HashMap<String, String> params);

        /**
         * 听单设置
         */
        OrderListenerEntity getListenerSetting();

        DriverEntity getDriverEntityFromLocal();
    }
}
