/*
 * Shows a page given by URL in a WebView, with a title bar and a progress bar. actionStart puts
 * the URL and title into the intent, and onCreate reads them back, sets up the WebView and starts
 * loading. Load progress drives the bar until the page completes. onDestroy takes the WebView out
 * of the layout and destroys it before the activity ends.
 */
package tcc.travel.driver.module.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;

/**
 * Shows a web page (rules, messages, banners, driver registration) under a title bar. Links open
 * inside the page; back goes back through the page history before closing the screen.
 */
public class WebActivity extends BaseActivity {

    /**
     * Intent extra keys. actionStart writes them and onCreate reads them, so both sides must use
     * these same constants.
     */
    private static final String KEY_URL = "URL";
    private static final String KEY_TITLE = "TITLE";

    private WebView mWebView;
    private ProgressBar mPbWeb;

    public static void actionStart(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        ImageView imgHeadLeft = (ImageView) findViewById(R.id.img_head_left);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        mPbWeb = (ProgressBar) findViewById(R.id.pb_web);
        mWebView = (WebView) findViewById(R.id.web_view);

        imgHeadLeft.setOnClickListener(v -> finish());
        // A missing title extra gives null, and setText then shows an empty title.
        tvTitle.setText(getIntent().getStringExtra(KEY_TITLE));

        WebSettings settings = mWebView.getSettings();
        // Script and DOM storage are switched on for pages that need them to run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lets a page laid out for a wider screen be
        // zoomed out to fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links stay in this screen instead of opening a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mPbWeb.setProgress(newProgress);
                // newProgress runs from 0 to 100. For example, 40 shows the bar at 40, and 100
                // hides it once the load completes.
                mPbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });

        String url = getIntent().getStringExtra(KEY_URL);
        // With no URL nothing loads, so no progress callback would ever hide the bar. It is hidden
        // here, and a toast tells the user.
        if (TextUtils.isEmpty(url)) {
            mPbWeb.setVisibility(View.GONE);
            toast(R.string.web_empty_url);
        } else {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that comes after onDestroy has cleared the field.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Detached before destroy so the page stops loading and the view lets go of this
            // activity.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.destroy();
            // Cleared so that later calls such as onBackPressed do not touch a destroyed view.
            mWebView = null;
        }
        super.onDestroy();
    }
}
