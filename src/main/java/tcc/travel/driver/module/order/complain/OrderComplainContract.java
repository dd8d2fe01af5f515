/*
 * Pairs the complain-passenger presenter with its view: the view shows the reason list, then
 * either the complaint just submitted or the one the order already has.
 */
package tcc.travel.driver.module.order.complain;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.ComplainEntity;

/**
 * 投诉乘客 Contract
 */
public interface OrderComplainContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 投诉原因列表
         */
        void showComplainMsg(List<ComplainEntity> list);

        /**
         * 刚提交的投诉
         */
        void complainSuccess(String tagId, String tagName);

        /**
         * 该订单已有投诉
         *
         * @param isDealing true while the complaint is still being handled
         */
        void complained(String tagId, String tagName, String result, boolean isDealing);
    }

    interface Presenter extends IBasePresenter {

        /**
         * The presenter sends this uuid with the lookup and submit requests, so set it before they
         * run.
         */
        void setOrderUuid(String orderUuid);

        /**
         * @param content the chosen reason's name; empty when none is chosen
         */
        void submitComplain(String content);
    }
}
