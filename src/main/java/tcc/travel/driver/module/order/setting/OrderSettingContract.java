package tcc.travel.driver.module.order.setting;

import android.content.Context;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.config.RemindType;

/**
 * Pairs the order-grabbing preference screen with its presenter.
 */
public interface OrderSettingContract {

    /**
     * The tag given to setSsConfigPosition becomes the switch position, which the fragment reads
     * as 0 realtime, 1 appointment, anything else all.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * 设置语音播报提醒类型
         * @param tag tag表示提醒类型
         */
        void setSsConfigPosition(int tag);

        /**
         * 设置预约单时间的显示隐藏
         * @param tag tag表示语音播报提醒类型
         */
        void setAppointTimeDisplay(int tag);

        /**
         * 保存语音播报提醒设置成功
         */
        void saveRemindTypeSuccess();

        /**
         * 设置起点
         * @param text text
         */
        void changeStart(String text);

        /**
         * 设置终点
         * @param text text
         */
        void changeEnd(String text);

        /**
         * 获得context
         * @return context
         */
        Context getContext();

    }

    /**
     * The fragment calls selectRemindType on every switch change and reqSaveRemindType only from
     * the complete button, so choosing and saving are separate steps.
     */
    interface Presenter extends IBasePresenter {


        /**
         * 设置是否是从设置页面跳转来的
         *
         * @param onSetting onSetting
         */
        void setIsOnSetting(boolean onSetting);

        /**
         * 选择start点
         */
        void selectStart();

        /**
         * 选择end点
         */
        void selectEnd();

        /**
         * 清除start点
         */
        void clearStart();

        /**
         * 清除end点
         */
        void clearEnd();

        /**
         * 选择提醒类型
         *
         * @param type type
         */
        void selectRemindType(RemindType type);

        /**
         * 保存语音播报提醒类型
         */
        void reqSaveRemindType();
    }
}
