/*
 * Base fragment that exposes the app's static Dagger component and reports itself active only
 * while added to an activity.
 */
package tcc.travel.driver.common;

import anda.travel.base.LibBaseFragment;

import tcc.travel.driver.common.dagger.AppComponent;

public abstract class BaseFragment extends LibBaseFragment {

    public AppComponent getAppComponent() {
        return Application.getAppComponent();
    }


    public boolean isActive() {
        return isAdded();
    }
}
