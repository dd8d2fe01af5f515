/*
 * Splits the order popup between a view and a presenter. The presenter tracks the order uuid, the
 * buffering countdown, the grab state and the driver's position. It calls back into the view to
 * show order details, countdown labels, grab results and invalid orders, and to close the screen.
 * The view reads the presenter's buffer status and grab flag when deciding whether a close counts
 * as a reported refusal.
 */
package tcc.travel.driver.module.order.popup;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.vo.OrderVO;

public interface OrderPopupContract {

    /**
     * view一般都是解析数据然后展示
     */
    interface View extends IBaseView<Presenter> {

        void setOrderInfo(OrderVO orderVO, LatLng latLng);

        void setSlidingEXPANDED();

        void setSlidingCOLLAPSED();

        /**
         * isAccept separates accepting a dispatched order from grabbing one, and the fragment uses
         * it to pick the sound, the spoken text and the labels.
         */
        void grabSuccess(String orderUuid, OrderVO orderVO, boolean isAccept);

        void grabFail(int code, String errorMsg, boolean isAccept);

        void orderInvalid(int code, String errorMsg);

        void showBuffering(int seconds, boolean isEnable, boolean isAccept);

        Context getContext();

        void closeActivity();

        void closeActivityByRefuse(boolean color);

        void showDialogRemainTime(int time);
    }


    interface Presenter extends IBasePresenter {

        void setOrderUuid(String orderUuid);

        String getOrderUuid();

        boolean getIsDistributeOrRedistribute();

        int getBufferStatus();

        LatLng getLatLng();

        void grabOrder(boolean isAccept);

        void getOrderByGrab();

        void getOrderByAccept(boolean isImmediately);

        void grabWaitTimer();

        void grabCheck();

        void grabFail(String uuid);

        boolean getIsGrabing();
    }
}
