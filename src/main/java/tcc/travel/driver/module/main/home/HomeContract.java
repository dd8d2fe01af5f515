/*
 * Declares how the home page's view and presenter work together. The presenter fetches today's
 * figures, unread messages and order details, and decides when dispatch and offline-map notices
 * appear. The view only shows what it is handed or opens the page for it. onCreate must come
 * before events can reach the presenter, and onDestory when the page goes away.
 */
package tcc.travel.driver.module.main.home;

import android.content.Context;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.AndaMessageEntity;
import tcc.travel.driver.module.vo.DispatchVO;
import tcc.travel.driver.module.vo.HomePageVO;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 首页 - 契约
 */
public interface HomeContract {

    /**
     * Implemented by HomeFragment; every method is called by HomePresenter once its request or
     * check has a result.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * 显示今日数据（完成订单、收入、在线时长）和进行中的订单
         */
        void showHomePage(HomePageVO vo);

        /**
         * 打开调度页，显示服务器新派的调度
         */
        void showDispatch(DispatchVO vo);

        /**
         * 显示未读消息
         */
        void showMessages(List<AndaMessageEntity> list);

        /**
         * 提示下载所在城市的离线地图
         */
        void showOfflineNotice(String city);

        /**
         * 按订单状态打开订单页
         */
        void openOrderByStatus(OrderVO vo);

        /**
         * Null once the fragment is detached; showOfflineNotice checks for this.
         */
        Context getContext();
    }

    interface Presenter extends IBasePresenter {

        /**
         * Registers for events; pairs with onDestory.
         */
        void onCreate();

        /**
         * Unregisters from events; HomeFragment calls it from onDestroyView.
         */
        void onDestory();

        /**
         * 请求首页数据
         */
        void reqHomePage();

        /**
         * 读取未读消息
         */
        void reqMessages();

        /**
         * 标记消息已读，之后刷新消息列表
         */
        void readMessage(AndaMessageEntity entity);

        /**
         * 请求订单详情，成功后按状态打开订单
         */
        void reqOrderDetail(String orderUuid);

        /**
         * 离线地图提示的三个选择：立即下载、稍后提醒、不再提醒
         */
        void downloadOffline(String city);

        /**
         * Called for the offline notice's second choice; HomePresenter stores a later reminder.
         */
        void remindOfflineLater();

        /**
         * Called for the third choice; HomePresenter turns the reminder off.
         */
        void notRemindOffline();
    }
}
