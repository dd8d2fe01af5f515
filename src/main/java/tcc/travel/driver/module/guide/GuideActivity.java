/*
 * Hosts the introduction pages and decides where to go after them. onCreate binds views and then
 * injects the preference store and user repository. start, which a page calls, records that the
 * intro has been seen and opens the main or login screen.
 */
package tcc.travel.driver.module.guide;

import anda.travel.utils.SP;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.login.LoginActivity;
import tcc.travel.driver.module.main.MainActivity;

public class GuideActivity extends BaseActivity{

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Inject
    SP mSP;
    @Inject
    UserRepository mUserRepository;

    int[] images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        // Injection runs after setContentView, so mSP and mUserRepository stay null until onCreate
        // reaches this line, and start must not run before then.
        Application.getAppComponent().inject(this);

    }

    public void start(){
        // The flag is stored before the screen leaves. finish then removes this screen from the
        // back stack, so Back does not return to the intro.
        mSP.putBoolean("IS_NOT_FIRST", true);
        boolean login = mUserRepository.isLogin();
        Class cls;
        if (login) {
            cls = MainActivity.class;
        } else {
            cls = LoginActivity.class;
        }
        startActivity(new Intent(this, cls));
        finish();
    }

    @Override
    public int getBarColor() {
        return R.color.white;
    }
}
