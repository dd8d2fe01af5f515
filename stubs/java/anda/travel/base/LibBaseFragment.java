/* Stand-in for the maker's base library (anda.travel.base), which no registry serves: the
   fragment base class, with the root view field the fragments fill, toasts, a loading dialog
   (a SweetAlertDialog, which getDialog returns), a double-tap guard and visibility helpers. */
package anda.travel.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

public abstract class LibBaseFragment extends Fragment {

    /** Taps closer together than this count as one. */
    private static final long BTN_BUFFER_TIME = 1000L;
    /** showLoadingViewWithDelay waits this long, so quick requests show no dialog. */
    private static final long LOADING_DELAY = 500L;

    /** The fragment's root view, set by the subclass in onCreateView. */
    protected View mView;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mDelayedCancelable;
    private final Runnable mShowLoadingRunnable = () -> showLoadingView(mDelayedCancelable);
    private SweetAlertDialog mLoadingDialog;
    private long mLastBtnClickTime;

    public void toast(String msg) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void toast(int resId) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when the previous recorded tap was less than a second ago; otherwise records this tap
     * and returns false.
     */
    public boolean isBtnBuffering() {
        long now = SystemClock.elapsedRealtime();
        if (mLastBtnClickTime != 0 && now - mLastBtnClickTime < BTN_BUFFER_TIME) {
            return true;
        }
        mLastBtnClickTime = now;
        return false;
    }

    public void showLoadingView(boolean cancelable) {
        mHandler.removeCallbacks(mShowLoadingRunnable);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText("加载中...");
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.show();
        } else {
            mLoadingDialog.setCancelable(cancelable);
        }
    }

    public void showLoadingViewWithDelay(boolean cancelable) {
        mDelayedCancelable = cancelable;
        mHandler.removeCallbacks(mShowLoadingRunnable);
        mHandler.postDelayed(mShowLoadingRunnable, LOADING_DELAY);
    }

    /** Also cancels a pending delayed show. */
    public void hideLoadingView() {
        mHandler.removeCallbacks(mShowLoadingRunnable);
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }

    /** The loading dialog while it is shown, else null. */
    public SweetAlertDialog getDialog() {
        return mLoadingDialog;
    }

    public void visible(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public void gone(View... views) {
        setVisibility(View.GONE, views);
    }

    private static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadingView();
        super.onDestroyView();
    }
}
