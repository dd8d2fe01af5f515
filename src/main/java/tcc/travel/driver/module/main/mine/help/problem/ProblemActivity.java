/*
 * Shows one FAQ entry as a web page. actionStart puts the FaqVO into the Intent, and onCreate
 * reads it back and loads its link_url into a WebView with JavaScript enabled, while a progress
 * bar follows the page load. The back button walks the WebView history before closing the screen,
 * and the WebView is destroyed together with the activity.
 */
package tcc.travel.driver.module.main.mine.help.problem;

import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.main.mine.help.problem.dagger.DaggerProblemComponent;
import tcc.travel.driver.module.main.mine.help.problem.dagger.ProblemModule;
import tcc.travel.driver.module.vo.FaqVO;

/**
 * 常见问题详情：以网页形式展示问题的链接
 */
public class ProblemActivity extends BaseActivity implements ProblemContract.View {

    /** Intent extra holding the FaqVO to show. */
    public static final String KEY_FAQ = "FAQ";

    public static void actionStart(Context context, FaqVO vo) {
        Intent intent = new Intent(context, ProblemActivity.class);
        // FaqVO travels as a Serializable extra, which matches the getSerializableExtra read in
        // onCreate.
        intent.putExtra(KEY_FAQ, vo);
        context.startActivity(intent);
    }

    @BindView(R.id.head_view) HeadView head_view;
    @BindView(R.id.web_view) WebView web_view;
    @BindView(R.id.progressBar) ProgressBar mProgressBar;
    @Inject ProblemPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        ButterKnife.bind(this);
        DaggerProblemComponent.builder()
                .appComponent(Application.getAppComponent())
                .problemModule(new ProblemModule(this))
                .build()
                .inject(this);

        FaqVO vo = (FaqVO) getIntent().getSerializableExtra(KEY_FAQ);
        web_view.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        web_view.setWebViewClient(new WebViewClient());
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and reappears when a later load reports
                // lower values.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // With no FaqVO or an empty link nothing is loaded, and the bar is hidden over a blank
        // page.
        if (vo != null && !TextUtils.isEmpty(vo.link_url)) {
            web_view.loadUrl(vo.link_url);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages opened inside the WebView, and the activity closes only
        // when there is no history left.
        if (web_view.canGoBack()) {
            web_view.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        web_view.destroy();
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }
}
