/*
 * Spins the view by animating its rotation property with an endlessly repeating linear animator.
 * startRotate builds a new animator each time. stopRotate cancels the animator and drops it, and
 * detaching from the window stops it too.
 */
package tcc.travel.driver.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * ImageView that can spin its image around the centre without end, e.g. while the driver is
 * on duty.
 */
public class RotateImageView extends AppCompatImageView {

    /** One full turn, in ms. */
    private static final long TURN_DURATION = 3000L;

    /**
     * Non-null from startRotate until stopRotate.
     */
    private ObjectAnimator mAnimator;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts spinning from the current angle; does nothing if already spinning. */
    public void startRotate() {
        if (isRotating()) {
            return;
        }
        // The modulo keeps the start within one turn. For example, a rotation of 450 gives from =
        // 90, to = 450. Each repeat restarts at an angle that looks the same as the end, so there
        // is no visible jump.
        float from = getRotation() % 360;
        mAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, from, from + 360);
        mAnimator.setDuration(TURN_DURATION);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.start();
    }

    /** Stops spinning and keeps the angle reached. */
    public void stopRotate() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private boolean isRotating() {
        return mAnimator != null && mAnimator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the infinite animator from running on after the view is removed.
        stopRotate();
        super.onDetachedFromWindow();
    }
}
