/* Stand-in for VerticalTextview (com.paradoxie.autoscrolltextview), a view library no registry serves: a TextSwitcher cycling its lines upward. */
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one line at a time and moves to the next every few seconds while attached to a window.
 */
public class VerticalTextview extends TextSwitcher {

    private static final long INTERVAL = 3000;

    private static final long ANIM_DURATION = 300;

    private final List<String> mLines = new ArrayList<>();

    private int mIndex;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mLines.size() > 1) {
                mIndex = (mIndex + 1) % mLines.size();
                setText(mLines.get(mIndex));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setMaxLines(1);
            return textView;
        });
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Replaces the lines, shows the first one and starts cycling when there is more than one.
     */
    public void setTextList(List<String> lines) {
        removeCallbacks(mNext);
        mLines.clear();
        if (lines != null) {
            mLines.addAll(lines);
        }
        mIndex = 0;
        setCurrentText(mLines.isEmpty() ? "" : mLines.get(0));
        // Cycling starts on its own once there are two or more lines and the view is attached,
        // with a fixed three-second pause; the library's VerticalTextview instead waits for
        // startAutoScroll() and takes its pause from setTextStillTime.
        if (mLines.size() > 1 && isAttachedToWindow()) {
            postDelayed(mNext, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mNext);
        if (mLines.size() > 1) {
            postDelayed(mNext, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }
}
