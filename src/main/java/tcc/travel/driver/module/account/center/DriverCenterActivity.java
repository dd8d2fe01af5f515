/*
 * Hosts DriverCenterFragment in R.id.fragment_container and keeps a reference to the attached
 * instance through onAttachFragment.
 */
package tcc.travel.driver.module.account.center;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;

public class DriverCenterActivity extends BaseActivity {
  DriverCenterFragment mDriverCenterFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_driver_center);
    // When the activity is recreated, restored fragments attach during super.onCreate and set this
    // field first, so the check keeps a second fragment from being added.
    if (mDriverCenterFragment == null) {
      addFragment(R.id.fragment_container, DriverCenterFragment.newInstance());
    }
  }

  @Override public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    if (fragment instanceof DriverCenterFragment) {
      mDriverCenterFragment = (DriverCenterFragment) fragment;
    }
  }
}
