/*
 * Shows the driver-info layout and gets its presenter by injection when attached to a context.
 * onAttach builds a component from the application component and a module that holds this fragment
 * as the view, so the presenter receives this fragment as its view.
 */
package tcc.travel.driver.module.account.info;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.module.account.info.dagger.DaggerDriverInfoComponent;
import tcc.travel.driver.module.account.info.dagger.DriverInfoMoudle;

/**
 * 司机信息Fragment
 */
public class DriverInfoFragment extends BaseFragment implements DriverInfoContract.View {

    @Inject
    DriverInfoPresenter mPresenter;


    public static DriverInfoFragment newInstance() {
        return new DriverInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        mView = inflater.inflate(R.layout.fragment_driver_info, container, false);
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, before onCreateView, so mPresenter is set before the layout
        // is inflated. getAppComponent must return a non-null component, or the builder's setter
        // throws.
        DaggerDriverInfoComponent.builder()
                .appComponent(getAppComponent())
                .driverInfoMoudle(new DriverInfoMoudle(this))
                .build()
                .inject(this);
    }



}
