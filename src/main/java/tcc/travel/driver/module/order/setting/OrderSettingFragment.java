/*
 * Renders the order-preference form and passes user input to OrderSettingPresenter, which calls
 * back through the View methods to set the switch position, the address texts and whether the
 * appointment section shows. The presenter is injected in onAttach, before onCreateView uses it.
 * Its lifecycle calls follow the fragment: onCreate and onDestory bracket the view, and subscribe
 * and unsubscribe bracket resume and pause. Moving the remind switch picks a RemindType and plays
 * a matching clip. Tapping complete asks the presenter to save, and saveRemindTypeSuccess finishes
 * the host activity.
 */
package tcc.travel.driver.module.order.setting;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.config.RemindType;
import tcc.travel.driver.module.order.setting.dagger.DaggerOrderSettingComponent;
import tcc.travel.driver.module.order.setting.dagger.OrderSettingModule;
import tcc.travel.driver.sound.SoundUtils;
import tcc.travel.driver.widget.select.SelectView;
import tcc.travel.driver.widget.slide.SlideSwitch;

public class OrderSettingFragment extends BaseFragment implements
        OrderSettingContract.View, SelectView.ActionListener {

    @BindView(R.id.ss_type)
    SlideSwitch mSsType;
    @BindView(R.id.ss_config)
    SlideSwitch mSsConfig;
    @BindView(R.id.tv_tag)
    View mTvTag;
    @BindView(R.id.layout_tag)
    LinearLayout mLayoutTag;
    @BindView(R.id.sv_address)
    SelectView mSvAddress;
    @BindView(R.id.sv_start)
    SelectView mSvStart;
    @BindView(R.id.sv_end)
    SelectView mSvEnd;

    @Inject
    OrderSettingPresenter mPresenter;

    public static OrderSettingFragment newInstance() {
        return new OrderSettingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_order_setting, container, false);
        ButterKnife.bind(this, mView);
        mPresenter.onCreate();

        // Maps the switch position to a remind type and its spoken clip: 0 gives REALTIME, 1 gives
        // APPOINT, and any other value, e.g. 2, falls to ALL. The presenter is told of the choice
        // before the clip plays.
        mSsConfig.setOnChangeListener(position -> {
            RemindType type;
            int resId = R.raw.speech_setting_listen_appointment;
            switch (position) {
                case 0:
                    type = RemindType.REALTIME;
                    resId = R.raw.speech_setting_listen_realtime;
                    break;
                case 1:
                    type = RemindType.APPOINT;
                    resId = R.raw.speech_setting_listen_appointment;
                    break;
                default:
                    type = RemindType.ALL;
                    resId = R.raw.speech_setting_listen_all;
                    break;
            }
            mPresenter.selectRemindType(type);
            if (resId != 0)
                SoundUtils.getInstance().play(resId);
        });
        mSvStart.setOnActionListener(this);
        mSvEnd.setOnActionListener(this);
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerOrderSettingComponent.builder()
                .appComponent(getAppComponent())
                .orderSettingModule(new OrderSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestory();
    }

    /**
     * Only the start and end selectors are routed here; a click from any other SelectView using
     * this listener is ignored.
     */
    @Override
    public void onClick(SelectView selectView) {
        switch (selectView.getId()) {
            case R.id.sv_start:
                mPresenter.selectStart();
                break;
            case R.id.sv_end:
                mPresenter.selectEnd();
                break;
        }
    }

    /**
     * Same routing as onClick, but asks the presenter to clear the start or end address; other ids
     * do nothing.
     */
    @Override
    public void onDelete(SelectView selectView) {
        switch (selectView.getId()) {
            case R.id.sv_start:
                mPresenter.clearStart();
                break;
            case R.id.sv_end:
                mPresenter.clearEnd();
                break;
        }
    }

    @Override
    public void changeStart(String start) {
        mSvStart.setText(start);
    }

    @Override
    public void changeEnd(String end) {
        mSvEnd.setText(end);
    }

    @Override
    public void setSsConfigPosition(int tag) {
        mSsConfig.setPosition(tag);
    }

    /**
     * The tag is compared with REALTIME's type code. For real-time reminders the appointment label
     * and its layout are both GONE and take no space; for any other type both are shown.
     */
    @Override
    public void setAppointTimeDisplay(int tag) {

        mTvTag.setVisibility(tag == RemindType.REALTIME.getType() ? View.GONE : View.VISIBLE);
        mLayoutTag.setVisibility(tag == RemindType.REALTIME.getType() ? View.GONE : View.VISIBLE);
    }


    @Override
    public void saveRemindTypeSuccess() {
        SoundUtils.getInstance().play(R.raw.speech_setting_complete);
        getActivity().finish();
    }

    @OnClick(R.id.tv_complete)
    public void onClick() {
        // Returns without a save request while isBtnBuffering reports true.
        if (isBtnBuffering()) return;

        mPresenter.reqSaveRemindType();
    }
}
