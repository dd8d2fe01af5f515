/*
 * Base presenter that counts subscribe calls to flag the first one and drops queued Rx
 * subscriptions on unsubscribe. Subclasses add their requests to mSubscriptions, call
 * super.subscribe() before reading mFirstSubscribe, and route request failures through
 * showNetworkError, which picks the toast text for the view.
 */
package tcc.travel.driver.common;

import anda.travel.network.RequestError;

import android.support.annotation.StringRes;
import android.text.TextUtils;

import rx.subscriptions.CompositeSubscription;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.user.UserRepository;

/**
 * Shared base of the presenters. Requests added to mSubscriptions are dropped on unsubscribe;
 * the composite stays usable, so the next subscribe can add new ones.
 */
public class BasePresenter implements IBasePresenter {

    protected CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * True only during the first subscribe of this presenter. Subclasses read it after calling
     * super.subscribe().
     */
    protected boolean mFirstSubscribe;

    /**
     * Number of subscribe calls so far; it is never reset, so mFirstSubscribe can be true only
     * once in the presenter's life.
     */
    private int mSubscribeCount;

    @Override
    public void subscribe() {
        mSubscribeCount++;
        // Example: the first call makes the count 1 and the flag true; a subscribe after an
        // unsubscribe makes it 2 and the flag false.
        mFirstSubscribe = mSubscribeCount == 1;
    }

    @Override
    public void unsubscribe() {
        // Cleared here too, so code running between unsubscribe and the next subscribe never sees
        // a stale true.
        mFirstSubscribe = false;
        mSubscriptions.clear();
    }

    /**
     * Shared failure handling: a RequestError carrying a message shows that message, anything
     * else (or an empty message) shows defaultResId. userRepository is the caller's repository;
     * it is not needed for the toast itself.
     */
    protected void showNetworkError(Throwable e, @StringRes int defaultResId, IBaseView view,
                                    UserRepository userRepository) {
        // The trace is printed even when there is no view to show anything.
        if (e != null) {
            e.printStackTrace();
        }
        if (view == null) {
            return;
        }
        // A null e fails instanceof and falls through to defaultResId.
        if (e instanceof RequestError) {
            String msg = ((RequestError) e).getMsg();
            if (!TextUtils.isEmpty(msg)) {
                view.toast(msg);
                return;
            }
        }
        view.toast(defaultResId);
    }
}
