/*
 * Pairs the fare-confirmation screen with its presenter. The presenter holds the order uuid, loads
 * the cost breakdown and order detail, and submits the three surcharges. The view shows the cost
 * data, resets its slider when a confirm fails, and leaves on success or when the order's status
 * moves on.
 */
package tcc.travel.driver.module.order.price;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.OrderCostEntity;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 确认预估账 Contract: the system has priced the trip; the driver adds highway, bridge and
 * parking fees and confirms.
 */
public interface PriceCheckContract {

    interface View extends IBaseView<Presenter> {

        void setDisplay(OrderCostEntity data);

        void resetSlideDisplay();

        /**
         * The fare is confirmed; the view opens the order page and closes.
         */
        void confirmFareSuccess(OrderVO vo);

        /**
         * Called with the freshly loaded order; the view leaves when the order no longer waits for
         * its fare.
         */
        void judgeOrderStatus(OrderVO vo);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Must be set before any of the requests below, since each of them reads the stored uuid.
         */
        void setOrderUuid(String orderUuid);

        String getOrderUuid();

        /**
         * 获取费用明细
         */
        void reqFareItems();

        /**
         * 获取订单详情
         */
        void reqOrderDetail();

        /**
         * 确认费用，附加费为整数元
         */
        void confirmFare(int highwayFare, int bridgeFare, int parkingFare);
    }
}
