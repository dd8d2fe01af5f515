/*
 * Pairs the driver info screen's view with its presenter. The presenter loads driver info locally
 * and remotely, fetches evaluation statistics and opens a customer-service chat. It reports back
 * through showDriverDepend, showDriverInfo and reqEvaluationSuccess, and uses getContext to start
 * the chat from the view.
 */
package tcc.travel.driver.module.main.mine;

import android.content.Context;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.vo.EvaluationVO;
import tcc.travel.driver.module.vo.MineVO;

/**
 * 我的 - 契约
 *
 */
public interface MineContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 显示司机依赖信息
         */
        void showDriverDepend(boolean isDepend);

        /**
         * 显示司机个人信息
         *
         * @param vo 司机信息
         */
        void showDriverInfo(MineVO vo);

        /**
         * 请求评价统计成功
         *
         * @param vo 评价数据统计
         */
        void reqEvaluationSuccess(EvaluationVO vo);

        /**
         * 拿到上下文
         * @return 上下文
         */
        Context getContext();
    }

    /**
     * setIsDisplay only raises a flag. Once it is set, subscribe skips the remote driver request
     * unless RefreshUtil reports a pending refresh.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 是否可以刷新
         */
        void setIsDisplay();

        /**
         * 获取司机信息
         */
        void getDriverInfo();

        /**
         * 请求司机信息
         */
        void reqDriverInfo();

        /**
         * 请求评价统计
         */
        void reqEvaluation();

        /**
         * 跳转到环信聊天
         */
        void skipToHxContact();
    }
}
