/*
 * A fragment that only inflates fragment_null and returns it. It does no view binding, injection
 * or data loading.
 */
package tcc.travel.driver.module.main.debug;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;

public class NullFragment extends BaseFragment {

    public static NullFragment newInstance() {
        return new NullFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in mView like the other fragments. It is not attached to container, leaving
        // attachment to the fragment manager.
        mView = inflater.inflate(R.layout.fragment_null, container, false);
        return mView;
    }
}
