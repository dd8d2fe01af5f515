/*
 * Pairs the settings screen with its presenter: the presenter pushes stored switch states, the
 * plate number, upgrade results and logout completion to the View, and the View turns the driver's
 * actions into setScreenStatus, reqUpgrade and reqLogout calls.
 */
package tcc.travel.driver.module.main.mine.setting;

import android.content.Context;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.ClientUpgradeEntity;

/**
 * 设置
 */
public interface SettingContract {

    interface View extends IBaseView<Presenter> {

        /** 显示当前车辆的车牌 */
        void showCar(String plateNum);

        /** 显示屏幕常亮开关状态 */
        void showScreenStatus(boolean keepOn);

        /** 显示播报设置（全部播报 / 智能播报） */
        void showReportStatus(boolean reportAll);

        /** 版本检测结果 */
        void showUpgrade(ClientUpgradeEntity entity);

        /** 已退出登录 */
        void logoutSuccess();

        /**
         * The presenter takes the application context from this to read the installed version name
         * for the upgrade check.
         */
        Context getContext();
    }

    interface Presenter extends IBasePresenter {

        void setScreenStatus(boolean keepOn);

        void reqUpgrade();

        void reqLogout();
    }
}
