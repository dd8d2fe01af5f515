/*
 * Pairs the cancel-order presenter with its view: the presenter asks for the reason tags, the fee
 * description and the cancellation itself, and the view gets each result through the matching show
 * or success callback.
 */
package tcc.travel.driver.module.order.cancel;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.CancelReasonEntity;
import tcc.travel.driver.module.vo.CancelDesVO;

/**
 * 取消订单 Contract
 */
public interface OrderCancelContract {

    interface Presenter extends IBasePresenter {

        /**
         * The presenter sends this uuid with the description and cancel requests, so set it before
         * they run.
         */
        void setOrderUuid(String orderUuid);

        /**
         * 取消原因标签
         */
        void reqCancelReasons();

        /**
         * 取消说明（是否产生取消费等）
         */
        void reqCancelDescription();

        /**
         * @param reason      取消原因类型
         * @param description 取消说明（所选标签或司机填写的内容）
         */
        void reqCancelOrder(int reason, String description);
    }

    interface View extends IBaseView<Presenter> {

        void showCancelReasons(List<CancelReasonEntity> list);

        void showCancelDescription(CancelDesVO vo);

        void cancelSuccess();
    }
}
