/*
 * Declares the two sides of the price-detail screen: the view only receives cost objects through
 * setDisplay, and the presenter stores an order UUID and offers three ways to load a cost for it.
 */
package tcc.travel.driver.module.order.price;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.OrderCostEntity;

public interface PriceDetailContract {
    interface View extends IBaseView<Presenter> {

        void setDisplay(OrderCostEntity cost);
    }

    interface Presenter extends IBasePresenter {
        void setOrderUuid(String orderUuid);

        String getOrderUuid();

        void getRealtimeFare();

        void reqOrderFare();

        /**
         * 费用明细的条目
         */
        void reqFareItems();
    }
}
