/*
 * Common base for the app's activities. onCreate colours the status bar and, unless a subclass
 * opts out, runs the socket service check. onDestroy dismisses the loading dialog. The dialog is
 * created lazily and reused. A delayed show is scheduled on a main-thread handler and is cancelled
 * by hideLoadingView or by an immediate show. Subclasses customise the screen through getBarColor
 * and checkServiceOnCreate.
 */
package tcc.travel.driver.common;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.socket.SocketService;

/**
 * Base of all activities: status bar colour, socket service check, toasts, a loading dialog,
 * click debouncing and a few view helpers.
 */
public abstract class BaseActivityWithoutIconics extends AppCompatActivity {

    /** Clicks closer together than this count as one. */
    private static final long BTN_BUFFER_TIME = 1000L;

    /** How long showLoadingViewWithDelay waits before the dialog appears. */
    private static final long LOADING_DELAY = 500L;

    /**
     * Used only to schedule and cancel the delayed loading dialog.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Captured by showLoadingViewWithDelay and read when the runnable fires; a later delayed call
     * overwrites it.
     */
    private boolean mDelayedCancelable;
    private final Runnable mShowLoadingRunnable = () -> showLoadingView(mDelayedCancelable);
    /**
     * Created on the first show and reused afterwards; it is only ever dismissed, never recreated.
     */
    private Dialog mLoadingDialog;
    /**
     * elapsedRealtime of the last accepted click; 0 means none yet.
     */
    private long mLastBtnClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBarColor();
        if (checkServiceOnCreate()) {
            SocketService.checkServiceWithStart(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity's window
        // and also drops a pending delayed show.
        hideLoadingView();
        super.onDestroy();
    }

    /**
     * Returns null if called before Application.onCreate has finished.
     */
    public AppComponent getAppComponent() {
        return Application.getAppComponent();
    }

    /**
     * Colour resource for the status bar; 0 keeps the theme's colour.
     */
    @ColorRes
    public int getBarColor() {
        return 0;
    }

    /**
     * Whether onCreate makes sure the socket service runs. Screens that start it themselves
     * return false.
     */
    protected boolean checkServiceOnCreate() {
        return true;
    }

    private void applyBarColor() {
        int colorRes = getBarColor();
        // setStatusBarColor exists only from Lollipop on, so older devices keep the theme colour.
        if (colorRes == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void toast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(@StringRes int resId) {
        toast(getString(resId));
    }

    public void showLoadingView(boolean cancelable) {
        // An immediate show cancels a pending delayed one, so the runnable cannot fire later with
        // an old cancelable flag.
        mHandler.removeCallbacks(mShowLoadingRunnable);
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(new ProgressBar(this));
            Window window = mLoadingDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Reapplied on every show because the dialog is reused; touching outside never cancels it.
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void showLoadingViewWithDelay(boolean cancelable) {
        mDelayedCancelable = cancelable;
        // Removing first restarts the wait: calls at 0 ms and 300 ms show the dialog once, at 800
        // ms.
        mHandler.removeCallbacks(mShowLoadingRunnable);
        mHandler.postDelayed(mShowLoadingRunnable, LOADING_DELAY);
    }

    /**
     * Also cancels a pending delayed show.
     */
    public void hideLoadingView() {
        mHandler.removeCallbacks(mShowLoadingRunnable);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * True when the previous call was less than a second ago; otherwise records this click and
     * returns false.
     */
    public boolean isBtnBuffering() {
        long now = SystemClock.elapsedRealtime();
        // Example: clicks at 0, 400 and 1100 ms return false, true and false. A blocked click does
        // not move the stamp, so the window is measured from the last accepted click.
        if (mLastBtnClickTime != 0 && now - mLastBtnClickTime < BTN_BUFFER_TIME) {
            return true;
        }
        mLastBtnClickTime = now;
        return false;
    }

    protected void addFragment(@IdRes int containerViewId, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(containerViewId, fragment)
                .commit();
    }

    public void visible(View... views) {
        for (View view : views) {
            // Null entries are skipped, so views that may not exist can be passed directly.
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public void gone(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /** Keeps the screen on while this activity is visible. */
    protected void bright() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void cancelBright() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
