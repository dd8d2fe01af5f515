/*
 * Inflates the driver-center layout and, when attached, builds a DriverCenterComponent from the
 * app component and a module wrapping this fragment, which then injects mPresenter. The presenter
 * therefore receives this same fragment as its view.
 */
package tcc.travel.driver.module.account.center;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.module.account.center.dagger.DaggerDriverCenterComponent;
import tcc.travel.driver.module.account.center.dagger.DriverCenterModule;

/**
 * 司机中心
 */
public class DriverCenterFragment extends BaseFragment implements DriverCenterContract.View {
  /**
   * Set by inject in onAttach, so it is null until the fragment has been attached.
   */
  @Inject DriverCenterPresenter mPresenter;
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Kept in the inherited mView field as well as returned to the framework.
    mView = inflater.inflate(R.layout.fragment_driver_center, container, false);
    return mView;
  }

  public static DriverCenterFragment newInstance() {
    return new DriverCenterFragment();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    DaggerDriverCenterComponent.builder().appComponent(getAppComponent()).driverCenterModule(
        new DriverCenterModule(this)).build().inject(this);
  }

  @Override public void showAvatar(String path) {

  }
}
