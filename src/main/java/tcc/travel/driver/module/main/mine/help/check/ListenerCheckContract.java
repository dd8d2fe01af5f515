/*
 * Defines the calls between the listener check screen and its presenter. The view only sends
 * startCheck and stopCheck. The presenter answers with onCheckStart, three showTagStatus stages
 * and five showResult items, and ends the run with either onCheckFinish or onCheckStop.
 */
package tcc.travel.driver.module.main.mine.help.check;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

/**
 * 听单检测：逐项检查司机当前能否收到派单
 */
public interface ListenerCheckContract {

    interface View extends IBaseView<Presenter> {

        /** 检测开始 */
        void onCheckStart();

        /**
         * 某一检测阶段完成
         *
         * @param index 阶段序号，1~3
         * @param pass  是否正常
         */
        void showTagStatus(int index, boolean pass);

        /**
         * 某一检测项的结果
         *
         * @param index 检测项序号，1~5
         * @param pass  是否正常
         */
        void showResult(int index, boolean pass);

        /**
         * 全部检测完成
         *
         * @param failCount 异常项数
         */
        void onCheckFinish(int failCount);

        /** 检测被中止 */
        void onCheckStop();
    }

    interface Presenter extends IBasePresenter {

        void startCheck();

        void stopCheck();
    }
}
