/*
 * A custom View that draws a track, a thumb and centred labels. mPosition is the chosen segment.
 * mThumbOffset is where the thumb is drawn, in segment units; select() animates it towards
 * mPosition. A tap selects on ACTION_UP by mapping its x coordinate to a segment, and the listener
 * fires only when the segment changes. setPosition jumps straight to a segment without animation
 * or callback. The segment count is fixed in the constructor.
 */
package tcc.travel.driver.widget.slide;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Segmented switch: a rounded track split into equal segments, with a thumb that slides to the
 * segment the user taps. The labels come from android:entries; without them there are three
 * unlabelled segments. Position 0 is the leftmost segment.
 */
public class SlideSwitch extends View {

    private static final int DEFAULT_COUNT = 3;

    private static final int COLOR_TRACK = Color.rgb(0xEE, 0xEE, 0xEE);
    private static final int COLOR_THUMB = Color.rgb(0x3D, 0x8B, 0xF2);
    private static final int COLOR_TEXT = Color.rgb(0x66, 0x66, 0x66);
    private static final int COLOR_TEXT_SELECTED = Color.WHITE;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private CharSequence[] mItems;
    /**
     * Fixed after construction. Both taps and setPosition clamp to the range 0 to mCount - 1.
     */
    private int mCount = DEFAULT_COUNT;
    private int mPosition;
    /** Where the thumb is drawn, in segments; follows mPosition with an animation. */
    private float mThumbOffset;
    private ValueAnimator mAnimator;
    private OnChangeListener mOnChangeListener;

    public SlideSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            // Null when the attribute is absent.
            mItems = a.getTextArray(0);
            a.recycle();
        }
        // An empty entries array keeps the default count of 3.
        if (mItems != null && mItems.length > 0) {
            mCount = mItems.length;
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Converting sp to pixels makes the labels follow the user's font scale.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mOnChangeListener = listener;
    }

    /**
     * Moves the thumb without telling the listener. Out-of-range values are clamped.
     */
    public void setPosition(int position) {
        // With 3 segments, 5 becomes 2 and -1 becomes 0.
        mPosition = Math.max(0, Math.min(mCount - 1, position));
        // Cancelling stops a running slide from overwriting mThumbOffset after the jump.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mThumbOffset = mPosition;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN is required for the UP event to arrive.
                return true;
            case MotionEvent.ACTION_UP:
                int width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width <= 0) {
                    return true;
                }
                // With width 300 and 3 segments, x = 250 gives 250 × 3 / 300 = 2.5, which
                // truncates to 2. Touches on the padding or past the edge fall outside the range
                // and are clamped.
                int position = (int) ((event.getX() - getPaddingLeft()) * mCount / width);
                position = Math.max(0, Math.min(mCount - 1, position));
                // Tapping the current segment neither animates nor notifies, but it still counts
                // as a click.
                if (position != mPosition) {
                    select(position);
                }
                performClick();
                return true;
            default:
                // MOVE and CANCEL go to View's default handling; the thumb cannot be dragged.
                return super.onTouchEvent(event);
        }
    }

    private void select(int position) {
        mPosition = position;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The animation starts from where the thumb is drawn, so a tap during an animation
        // continues smoothly.
        mAnimator = ValueAnimator.ofFloat(mThumbOffset, position);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mThumbOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
        // The listener is called as the animation starts, not when it ends.
        if (mOnChangeListener != null) {
            mOnChangeListener.onChange(position);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = height / 2f;
        // For example, width 300 and 3 segments give 100.
        float segment = width / mCount;

        mPaint.setColor(COLOR_TRACK);
        mRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        mPaint.setColor(COLOR_THUMB);
        // An offset of 1.5 in mid-animation puts the thumb at left + 150.
        float thumbLeft = left + segment * mThumbOffset;
        mRect.set(thumbLeft, top, thumbLeft + segment, top + height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // Without entries, only the track and the thumb are drawn.
        if (mItems == null) {
            return;
        }
        // Ascent is negative and descent positive. Subtracting their half-sum centres the text
        // vertically on the midline.
        float baseline = top + height / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        for (int i = 0; i < mCount; i++) {
            // The label colour follows mPosition at once, before the thumb arrives.
            mTextPaint.setColor(i == mPosition ? COLOR_TEXT_SELECTED : COLOR_TEXT);
            // Each label is placed at the centre of segment i.
            canvas.drawText(mItems[i].toString(), left + segment * (i + 0.5f), baseline, mTextPaint);
        }
    }

    public interface OnChangeListener {

        void onChange(int position);
    }
}
