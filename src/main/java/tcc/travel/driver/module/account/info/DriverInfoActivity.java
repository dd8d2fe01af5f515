/*
 * Hosts a single DriverInfoFragment in the activity's fragment container and keeps a reference to
 * the attached instance.
 */
package tcc.travel.driver.module.account.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;

/**
 * 司机信息主界面
 */
public class DriverInfoActivity extends BaseActivity {

    DriverInfoFragment mDriverInfoFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_info);

        // When the activity is recreated, a restored fragment attaches during super.onCreate and
        // onAttachFragment records it, so this check keeps a second copy from being added.
        if (mDriverInfoFragment == null) {
            addFragment(R.id.fragment_container, DriverInfoFragment.newInstance());
        }
    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Only a DriverInfoFragment is kept, and other fragments attached to this activity are
        // ignored.
        if (fragment instanceof DriverInfoFragment) {
            mDriverInfoFragment = (DriverInfoFragment) fragment;
        }

    }
}
