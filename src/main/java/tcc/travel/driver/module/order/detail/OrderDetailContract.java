/*
 * Pairs the order-detail presenter and view interfaces. The presenter is given an order id, an
 * optional order passed in from outside and a refresh flag; it loads details, starts, completes or
 * hurries payment for the order, and exposes the cached order, passenger and cost data. The view
 * renders the order and fare, shows the start and payment confirmations, and moves on once the
 * order has begun.
 */
package tcc.travel.driver.module.order.detail;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.OrderCostEntity;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.module.vo.PassengerVO;

/**
 * Des: 订单详情契约
 */

public interface OrderDetailContract {
    interface Presenter extends IBasePresenter {

        void setOrderUuid(String orderUuid);

        void setIntentOrderVO(OrderVO orderVO);

        void setOrderRefresh();

        void reqOrderDetail(boolean needToast);

        void reqOrderBegin();

        /**
         * The argument is a pumping status; the fragment in this document passes the order's
         * isPumping value, or 0 when it is absent, and never passes 1.
         */
        void completeOrder(int goToCenter);

        PassengerVO getPassengerVO();

        OrderVO getOrderVO();

        OrderCostEntity getOrderCostEntity();

        String getPassengerPhone();

        String getOrderUuid();

        String getBusinessUuid();

        //点击催费
        void rushFare();

        void dealwithStatusError(Throwable t, Integer code);

    }


    interface View extends IBaseView<Presenter> {
        void setOrderInfo(OrderVO orderVO);

        /**
         * 设置总账
         *
         * @param totalFare 总金额
         */
        void showTotalFare(double totalFare);

        void showBeginConfirm();

        void orderBeginSuccess(String orderUuid, OrderVO orderVO);

        void showPayConfirm();


        void skipToPayPumping(String orderUuid, double drvTotalFare);
    }
}
