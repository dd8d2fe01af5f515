/*
 * Hosts the order-preference screen. It inflates a container layout and places one
 * OrderSettingFragment in it. It keeps that fragment in a field through onAttachFragment, so
 * onCreate adds a new one only when none is attached yet.
 */
package tcc.travel.driver.module.order.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;

/**
 * Description: 抢单偏好设置
 */
public class OrderSettingActivity extends BaseActivity {

    OrderSettingFragment mOrderSettingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_setting);
        // On a restore, super.onCreate reattaches the saved fragment and onAttachFragment fills
        // this field first, so a second copy is not stacked into the container.
        if (mOrderSettingFragment == null) {
            addFragment(R.id.fragment_container, OrderSettingFragment.newInstance());
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof OrderSettingFragment)
            mOrderSettingFragment = (OrderSettingFragment) fragment;
    }

    @Override
    public int getBarColor() {
        return R.color.order_popup_color;
    }

}
