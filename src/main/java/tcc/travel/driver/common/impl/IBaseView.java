/*
 * View side of the screen contract: toasts, a loading view and an activity check, generic over the
 * presenter type.
 */
package tcc.travel.driver.common.impl;

import android.support.annotation.StringRes;

/**
 * Base of every Contract.View: the feedback a presenter may give on any screen. T is the
 * presenter type the view works with.
 */
public interface IBaseView<T> {

    /**
     * False once the screen is gone, so late callbacks can be skipped.
     */
    boolean isActive();

    /**
     * Shows the text as given; the int overload takes a string resource id, which
     * BasePresenter.showNetworkError uses as its fallback.
     */
    void toast(String msg);

    void toast(@StringRes int resId);

    /**
     * Shows the loading view at once. cancelable lets the user dismiss it with back.
     */
    void showLoadingView(boolean cancelable);

    /**
     * Like showLoadingView, but only if hideLoadingView has not been called within a short delay,
     * so quick requests do not flash it.
     */
    void showLoadingViewWithDelay(boolean cancelable);

    void hideLoadingView();
}
