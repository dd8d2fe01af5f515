/*
 * Pairs the View implemented by PriceInputActivity with the Presenter whose setOrderUuid,
 * onCreate, contToServer and updateFare the activity calls.
 */
package tcc.travel.driver.module.order.price;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.OrderCostEntity;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.module.vo.PassengerVO;

public interface PriceInputContract {
  interface View extends IBaseView<Presenter> {
    void showPassengerInfo(PassengerVO passengerVO); //显示乘客信息

    void setDisplay(OrderCostEntity data);

    void updateFareSuccess(OrderVO vo, double fare);

    void resetSlideDisplay();

    void showAddressInfo(OrderVO orderVO); //显示起始位置

    void judgeOrderStatus(OrderVO vo);

    void contToServerSuccesss(OrderVO vo);
  }

  interface Presenter extends IBasePresenter {

    void contToServer();

    /**
     * 获取费用明细
     */
    void reqFareItems();

    /**
     * 获取订单详情
     */
    void reqOrderDetail();

    void setOrderUuid(String orderUuid);

    String getOrderUuid();

    /**
     * fare is the raw trimmed text of the price field, not the on-screen total; the three fees are
     * the widgets' whole-unit values.
     */
    void updateFare(String fare, int highwayFare, int bridgeFare, int parkingFare);
  }
}
