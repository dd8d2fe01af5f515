/*
 * Holds the login screen: onCreate sets the layout and adds a LoginFragment to fragment_container.
 * onAttachFragment records any LoginFragment that attaches, so a restored one is not duplicated.
 */
package tcc.travel.driver.module.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;

/**
 * 登录页，内容在 {@link LoginFragment}
 */
public class LoginActivity extends BaseActivity {
    LoginFragment mLoginFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // A restored fragment is re-attached through onAttachFragment, so it is not added twice.
        if (mLoginFragment == null) {
            addFragment(R.id.fragment_container, LoginFragment.newInstance());
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // During a restore, super.onCreate re-attaches the saved fragment and this runs before the
        // null check in onCreate, so mLoginFragment is already set.
        if (fragment instanceof LoginFragment) {
            mLoginFragment = (LoginFragment) fragment;
        }
    }

    @Override
    public int getBarColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.white;
    }
}
