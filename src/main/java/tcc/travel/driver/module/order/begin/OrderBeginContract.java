/*
 * Pairs the view and presenter of the screen for an order waiting to begin. The presenter loads
 * the order and starts it, and reports every outcome back through the view's callbacks.
 */
package tcc.travel.driver.module.order.begin;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 待出发订单 Contract: the order is taken (20100) and the driver slides to set off.
 */
public interface OrderBeginContract {

    interface View extends IBaseView<Presenter> {

        void setOrderInfo(OrderVO orderVO);

        /**
         * Called after the begin request succeeds, with the order already marked with subStatus
         * 20200.
         */
        void orderBeginSuccess(String orderUuid, OrderVO orderVO);

        /**
         * The order is no longer waiting to begin; the view hands it to the matching screen.
         */
        void orderStatusChanged(OrderVO orderVO);

        /**
         * Moves the slider back to its start after a failed begin request, so the driver can slide
         * again.
         */
        void resetSlideDisplay();

        /**
         * The order went to another driver: tell it (report, else the default notice) and close.
         */
        void showOrderDistributToOther(String report);
    }

    interface Presenter extends IBasePresenter {

        void setOrderUuid(String orderUuid);

        void setIntentOrderVO(OrderVO orderVO);

        void reqOrderDetail();

        /**
         * 出发去接乘客
         */
        void reqOrderBegin();

        /**
         * Returns an empty string rather than null while the order or its passenger is not known.
         */
        String getPassengerPhone();
    }
}
