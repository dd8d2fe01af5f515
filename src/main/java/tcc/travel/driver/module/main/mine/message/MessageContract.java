/*
 * Defines the message screen's calls. The presenter answers reqRefresh with setData and
 * onRefreshComplete, reqMore with addData and onLoadComplete, cleanMessages with cleanSucc or
 * cleanFail, and reqOrderDetail with openOrderByStatus.
 */
package tcc.travel.driver.module.main.mine.message;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.AndaMessageEntity;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 消息
 */
public interface MessageContract {

    interface View extends IBaseView<Presenter> {

        void setData(List<AndaMessageEntity> data);

        void addData(List<AndaMessageEntity> data);

        void onRefreshComplete();

        void onLoadComplete();

        void cleanSucc();

        /**
         * MessagePresenter passes -1 together with a fixed message here.
         */
        void cleanFail(int errCode, String msg);

        void dealwithMessageAction(AndaMessageEntity entity);

        void openOrderByStatus(OrderVO order);
    }

    interface Presenter extends IBasePresenter {

        void reqRefresh();

        void reqMore();

        void cleanMessages();

        void reqOrderDetail(String orderUuid);
    }
}
