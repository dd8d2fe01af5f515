/*
 * Shows the About page: the version name at creation, the customer service number on every resume,
 * and clicks that open the website in WebActivity, dial the number through SysConfigUtils, or
 * toast the version and host. On each resume it also flags UserRepository as being on a settings
 * page.
 */
package tcc.travel.driver.module.main.mine.setting.about;

import anda.travel.utils.VersionUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.AppConfig;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.web.WebActivity;
import tcc.travel.driver.util.SysConfigUtils;

/**
 * 关于我们：版本号、官网、客服电话、简介和版权。
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_website)
    TextView mTvWebsite;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.tv_copyright)
    TextView mTvCopyright;

    @Inject
    UserRepository mUserRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Views are bound and the repository is injected here in onCreate, which always runs
        // before onResume uses mUserRepository and mTvPhone.
        ButterKnife.bind(this);
        Application.getAppComponent().inject(this);

        // The about_version string is formatted with the installed version name as its argument.
        mTvVersion.setText(getString(R.string.about_version, VersionUtil.getVerName(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A settings page: no new-order popup while it is open (MainActivity clears this again).
        mUserRepository.setIsOnSetting(true);
        // The number comes with the system config, which may arrive after this page opened.
        String phone = SysConfigUtils.get().getServicePhone();
        // TextUtils.isEmpty treats null and "" alike, so a config that has not loaded yet shows
        // the about_phone_unknown text instead of an empty field.
        mTvPhone.setText(TextUtils.isEmpty(phone) ? getString(R.string.about_phone_unknown) : phone);
    }

    @OnClick({R.id.tv_website, R.id.tv_phone, R.id.tv_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_website:
                WebActivity.actionStart(this, getString(R.string.about_website_url),
                        getString(R.string.about_website));
                break;
            case R.id.tv_phone:
                // Dialing is handed to SysConfigUtils with this activity. The number on screen is
                // refreshed only on resume.
                SysConfigUtils.get().dialServerPhone(this);
                break;
            case R.id.tv_name:
                // The build the driver runs and the server it talks to, for support calls.
                toast(getString(R.string.about_build_info, VersionUtil.getVerName(this), AppConfig.HOST));
                break;
        }
    }
}
