/*
 * Pairs the order list presenter with its fragment: the presenter loads pages and an order's
 * details, and the view replaces or appends rows, ends the refresh or load-more spinner, marks the
 * end of the list and opens the chosen order.
 */
package tcc.travel.driver.module.order.list;

import android.content.Context;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.vo.OrderSummaryVO;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 订单列表 - 契约
 */
public interface OrderListContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 第一页，替换列表
         */
        void setData(List<OrderSummaryVO> list);

        /**
         * 后续页，追加到列表
         */
        void addData(List<OrderSummaryVO> list);

        /**
         * Called after every refresh request ends, whether it succeeded or failed.
         */
        void onRefreshComplete();

        /**
         * Called after every load-more request ends, including one that got an empty page or an
         * error.
         */
        void onLoadComplete();

        /**
         * true：没有更多订单了，滑到底部不再加载
         */
        void setNoMoreData(boolean noMoreData);

        /**
         * 按订单状态打开订单页
         */
        void openOrderByStatus(OrderVO vo);

        Context getContext();
    }

    interface Presenter extends IBasePresenter {

        /**
         * 从第一页重新请求
         */
        void reqRefresh();

        /**
         * 请求下一页
         */
        void reqMore();

        /**
         * 请求订单详情，成功后按状态打开订单
         */
        void reqOrderDetail(String orderUuid);
    }
}
