/*
 * Builds a debug screen of text: the app's package name, its version code and version name, then
 * labelled values for an app key, the build type, AppConfig.HOST, BUGLY_ID and AMAP_ID. It also
 * has a button that runs a speech test. onCreateView inflates the layout and binds the views
 * through BuildInfoFragment_ViewBinding, which fills tv and routes the button to onClick. It then
 * writes the result of getInfo into tv.
 */
package tcc.travel.driver.module.main.debug;

import anda.travel.utils.ToastUtil;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tcc.travel.driver.R;
import tcc.travel.driver.common.AppConfig;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.util.SpeechUtil;

public class BuildInfoFragment extends BaseFragment {

    /**
     * Takes no arguments and sets no Bundle, so the fragment needs no saved state.
     */
    public static BuildInfoFragment newInstance() {
        return new BuildInfoFragment();
    }

    @BindView(R.id.tv)
    TextView tv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_build_info, container, false);
        // Must run before tv.setText, because tv stays null until the binding assigns it.
        ButterKnife.bind(this, mView);
        tv.setText(getInfo());
        return mView;
    }

    /**
     * Each part is added on its own line, in a fixed order. If the package lookup fails, both
     * version lines are left out, so the text still begins with the package name and ends with the
     * AMAP_ID line.
     */
    private String getInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        String packageName = getContext().getPackageName();
        stringBuilder.append(packageName);
        try {
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(packageName, 0);
            stringBuilder.append("\n").append(packageInfo.versionCode);
            stringBuilder.append("\n").append(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        stringBuilder.append("\n安达AppKey：").append("YOUR_APP_KEY");
        stringBuilder.append("\n版本类型：").append("Release");
        stringBuilder.append("\n服务器地址：").append(AppConfig.HOST);
        stringBuilder.append("\nbuglyId：").append(AppConfig.BUGLY_ID);
        stringBuilder.append("\namapId：").append(AppConfig.AMAP_ID);
        return stringBuilder.toString();
    }

    @OnClick(R.id.btn)
    public void onClick() {
        ToastUtil.getInstance().toast("测试讯飞语音，听声音");
        // Toasts a notice, then hands the xfyun_id string resource to SpeechUtil.speech. What is
        // spoken depends on that utility.
        SpeechUtil.speech(getContext(), getResources().getString(R.string.xfyun_id));
    }

}
