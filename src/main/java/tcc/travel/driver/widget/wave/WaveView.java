/*
 * Animates filled circles that grow from the view's centre to the shorter half-side and fade as
 * they grow. start records a start time and asks for a frame. Each onDraw works out up to three
 * circles, a third of a cycle apart, from the time elapsed since then, and asks for the next
 * frame, so drawing keeps itself going while mRunning is set. stop and detaching clear the flag,
 * after which onDraw returns before drawing and posts nothing more.
 */
package tcc.travel.driver.widget.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Radar-like animation: rings grow from the centre and fade out while it runs. Between start
 * and stop it redraws itself every frame.
 */
public class WaveView extends View {

    /** Time a ring takes from the centre to the edge, in ms. */
    private static final long WAVE_DURATION = 2400L;
    /** Rings on screen at once, evenly spaced in time. */
    private static final int WAVE_COUNT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mRunning;
    private long mStartTime;

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.rgb(0x3D, 0x8B, 0xF2));
    }

    public void start() {
        // Calling start again while running keeps the first start time, so the circles do not jump
        // back to the centre.
        if (mRunning) {
            return;
        }
        mRunning = true;
        // This is the same clock onDraw reads, so elapsed is near zero on the first frame.
        mStartTime = SystemClock.uptimeMillis();
        postInvalidateOnAnimation();
    }

    /** Stops the animation and clears the rings. */
    public void stop() {
        mRunning = false;
        // One more frame is drawn; it sees mRunning false and leaves the view empty.
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        mRunning = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mRunning) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        long elapsed = SystemClock.uptimeMillis() - mStartTime;
        for (int i = 0; i < WAVE_COUNT; i++) {
            // Circle i starts i × 800 ms late: with elapsed 1000, circle 0 is at offset 1000,
            // circle 1 at 200 and circle 2 at -600, which is skipped, so in the first cycle the
            // circles appear one after another.
            long offset = elapsed - i * WAVE_DURATION / WAVE_COUNT;
            if (offset < 0) {
                continue;
            }
            // The modulo restarts each circle every 2400 ms: offset 3000 gives fraction 600/2400 =
            // 0.25, a radius of a quarter of maxRadius and alpha (int)(255 × 0.75 × 0.6) = 114,
            // and alpha falls to 0 as the circle reaches the edge.
            float fraction = (offset % WAVE_DURATION) / (float) WAVE_DURATION;
            mPaint.setAlpha((int) (255 * (1 - fraction) * 0.6f));
            canvas.drawCircle(cx, cy, maxRadius * fraction, mPaint);
        }
        postInvalidateOnAnimation();
    }
}
