/*
 * A single instance, registered once with the Application, counts started activities. The first
 * start flips the state to foreground, and a stop that brings the count back to zero flips it to
 * background. Each switch calls the one listener if it is set. Only the started and stopped
 * callbacks do anything; the rest are empty.
 */
package tcc.travel.driver.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app as a whole goes to the foreground or background. The app counts as in the
 * foreground while at least one of its activities is started; an activity stopped only to be
 * recreated after a configuration change does not count as leaving.
 */
public class BaseTaskSwitch implements Application.ActivityLifecycleCallbacks {

    private static BaseTaskSwitch sInstance;

    private int mStartedCount;
    private boolean mIsForeground;
    private OnTaskSwitchListener mOnTaskSwitchListener;

    private BaseTaskSwitch() {
    }

    /**
     * Registers the callbacks once; later calls return the same instance.
     */
    public static synchronized BaseTaskSwitch init(Application application) {
        // Synchronized with the null check so two early calls cannot register the callbacks twice,
        // which would count every start twice.
        if (sInstance == null) {
            sInstance = new BaseTaskSwitch();
            application.registerActivityLifecycleCallbacks(sInstance);
        }
        return sInstance;
    }

    /**
     * There is only one listener. A later call replaces it, and null stops the calls.
     */
    public void setOnTaskSwitchListener(OnTaskSwitchListener listener) {
        mOnTaskSwitchListener = listener;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        // mIsForeground makes the foreground call fire once per switch, not on every start. For
        // example, opening a second screen raises the count from 1 to 2 without a call.
        if (!mIsForeground) {
            mIsForeground = true;
            if (mOnTaskSwitchListener != null) {
                mOnTaskSwitchListener.onTaskSwitchToForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the count from going below zero when a stop arrives without a counted start, such
        // as for an activity started before init.
        if (mStartedCount > 0) {
            mStartedCount--;
        }
        // On rotation the old activity stops (count 1 to 0) before the new one starts.
        // isChangingConfigurations skips the background call, and mIsForeground stays true, so the
        // next start reports no foreground either.
        if (mStartedCount == 0 && mIsForeground && !activity.isChangingConfigurations()) {
            mIsForeground = false;
            if (mOnTaskSwitchListener != null) {
                mOnTaskSwitchListener.onTaskSwitchToBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface OnTaskSwitchListener {

        void onTaskSwitchToForeground();

        void onTaskSwitchToBackground();
    }
}
