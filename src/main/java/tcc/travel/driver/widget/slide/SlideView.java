/*
 * A custom View driven by mProgress, the thumb position from 0 to 1. A drag can only start when
 * ACTION_DOWN lands on the thumb. MOVE events turn finger distance into progress, and UP either
 * confirms or springs back. animateTo is the only way progress moves after the finger lifts. Once
 * confirmed, mLocked makes onTouchEvent refuse every gesture until resetView. The thumb is a
 * circle whose diameter is the content height, and it travels over the content width minus that
 * diameter.
 */
package tcc.travel.driver.widget.slide;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slide-to-confirm bar. The user drags the thumb from the left end; released past the
 * threshold it snaps to the right end and onSlide is called once, then the bar stays locked
 * until resetView. Released earlier, it springs back. The label comes from android:text or
 * setText.
 */
public class SlideView extends View {

    /** Share of the travel the thumb must pass to count as a slide. */
    private static final float CONFIRM_FRACTION = 0.8f;

    private static final int COLOR_TRACK = Color.rgb(0x3D, 0x8B, 0xF2);
    private static final int COLOR_THUMB = Color.WHITE;
    private static final int COLOR_ARROW = Color.rgb(0x3D, 0x8B, 0xF2);
    private static final int COLOR_TEXT = Color.WHITE;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mArrow = new Path();

    /**
     * When null, no label is drawn.
     */
    private CharSequence mText;
    /** Thumb travel done, 0 at the left end to 1 at the right end. */
    private float mProgress;
    /**
     * The finger x and progress at DOWN. MOVE measures from these, so the thumb keeps its offset
     * from the finger instead of jumping under it.
     */
    private float mDownX;
    private float mDownProgress;
    /**
     * True only between a DOWN on the thumb and the next UP or CANCEL.
     */
    private boolean mDragging;
    private boolean mLocked;
    /**
     * At most one animation runs, because each animateTo cancels the previous one.
     */
    private ValueAnimator mAnimator;
    private OnSlideListener mOnSlideListener;

    public SlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            mText = a.getText(0);
            a.recycle();
        }
        mTextPaint.setColor(COLOR_TEXT);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
    }

    public void setOnSlideListener(OnSlideListener listener) {
        mOnSlideListener = listener;
    }

    public void setText(CharSequence text) {
        mText = text;
        invalidate();
    }

    /**
     * Moves the thumb back to the left end and unlocks the bar, e.g. after the action the slide
     * started has failed.
     */
    public void resetView() {
        mLocked = false;
        // Clearing mDragging makes the remaining MOVE events of a drag already in progress do
        // nothing.
        mDragging = false;
        animateTo(0);
    }

    private float thumbSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private float travel() {
        // At least 1, so the division in MOVE never divides by zero or a negative number on a
        // narrow view. For example, width 400, no padding and height 60 give 340.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - thumbSize());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on DOWN means no other event of that gesture reaches this view.
        if (!isEnabled() || mLocked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The hit area follows mProgress, so the thumb can be grabbed where it is drawn
                // even during a spring-back.
                float thumbLeft = getPaddingLeft() + travel() * mProgress;
                // Only a touch on the thumb starts a drag.
                if (event.getX() < thumbLeft || event.getX() > thumbLeft + thumbSize()) {
                    return false;
                }
                // Cancelling stops a running animation from overwriting the finger's position.
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mDragging = true;
                mDownX = event.getX();
                mDownProgress = mProgress;
                // Asks the parent not to take over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    // With travel 340, a drag starting at 0 and a finger moved 170 px gives 0.5.
                    // The clamp holds it between 0 and 1 when the finger goes past either end.
                    float progress = mDownProgress + (event.getX() - mDownX) / travel();
                    mProgress = Math.max(0, Math.min(1, progress));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return true;
                }
                mDragging = false;
                // CANCEL never confirms. On UP, 0.85 locks the bar and 0.79 springs back.
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && mProgress >= CONFIRM_FRACTION) {
                    mLocked = true;
                    animateTo(1);
                    // Because the lock rejects every later touch, onSlide runs once per
                    // confirmation until resetView.
                    if (mOnSlideListener != null) {
                        mOnSlideListener.onSlide();
                    }
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The animation starts from the current progress and always lasts 200 ms, whatever the
        // distance.
        mAnimator = ValueAnimator.ofFloat(mProgress, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops updates after detaching; mProgress keeps the last value reached.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float size = thumbSize();
        // Nothing is drawn without height, or when the track is no longer than the thumb.
        if (size <= 0 || right - left <= size) {
            return;
        }
        float radius = size / 2f;

        mPaint.setColor(COLOR_TRACK);
        mRect.set(left, top, right, top + size);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        if (mText != null) {
            // The label fades as the thumb moves over it.
            mTextPaint.setAlpha((int) (255 * (1 - mProgress)));
            float baseline = top + radius - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
            // The label is centred between the thumb's right edge at rest and the right end of the
            // track.
            canvas.drawText(mText.toString(), (left + size + right) / 2f, baseline, mTextPaint);
        }

        float thumbLeft = left + travel() * mProgress;
        mPaint.setColor(COLOR_THUMB);
        // The smaller circle leaves a ring of track colour around the thumb.
        canvas.drawCircle(thumbLeft + radius, top + radius, radius * 0.85f, mPaint);

        // A right-pointing chevron on the thumb.
        float cx = thumbLeft + radius;
        float cy = top + radius;
        // The chevron size scales with the radius.
        float arm = radius * 0.3f;
        mArrow.reset();
        mArrow.moveTo(cx - arm / 2, cy - arm);
        mArrow.lineTo(cx + arm / 2, cy);
        mArrow.lineTo(cx - arm / 2, cy + arm);
        mPaint.setColor(COLOR_ARROW);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(radius * 0.12f);
        canvas.drawPath(mArrow, mPaint);
        // mPaint is shared with the track fill in the next frame, which only sets the colour.
        // Without restoring FILL, the track would be drawn as an outline.
        mPaint.setStyle(Paint.Style.FILL);
    }

    public interface OnSlideListener {

        void onSlide();
    }
}
