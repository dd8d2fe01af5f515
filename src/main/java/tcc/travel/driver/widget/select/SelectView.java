/*
 * A horizontal LinearLayout that builds its children in code. A weighted TextView holds the text
 * or hint, and a fixed-width "×" TextView sits on the right as the clear button. The hint is read
 * from the android:hint attribute. Taps on the row and on the clear button both go to one
 * ActionListener, which receives this view. Neither tap changes the text, so onDelete must call
 * setText(null) for the field to actually clear.
 */
package tcc.travel.driver.widget.select;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A selectable field: shows the chosen text (or the android:hint while empty) and a clear
 * button while there is text. Tapping the field reports onClick, the clear button onDelete;
 * the text itself is only changed through setText.
 */
public class SelectView extends LinearLayout {

    private final TextView mTvText;
    private final TextView mTvDelete;
    /**
     * When null, taps are ignored.
     */
    private ActionListener mActionListener;

    public SelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        CharSequence hint = null;
        if (attrs != null) {
            // Only android:hint is read. The TypedArray must be recycled after use.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            hint = a.getText(0);
            a.recycle();
        }

        mTvText = new TextView(context);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvText.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        mTvText.setHintTextColor(Color.rgb(0x99, 0x99, 0x99));
        mTvText.setSingleLine(true);
        mTvText.setEllipsize(TextUtils.TruncateAt.END);
        mTvText.setHint(hint);
        // Width 0 with weight 1 gives the text all the space the clear button leaves. Long text is
        // then ellipsized instead of pushing the button out.
        addView(mTvText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mTvDelete = new TextView(context);
        mTvDelete.setText("\u00D7");
        mTvDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mTvDelete.setTextColor(Color.rgb(0x99, 0x99, 0x99));
        // 8dp is converted to pixels; at density 2 that is 16 px on each side, which widens the
        // clear button's tap area.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        mTvDelete.setPadding(padding, 0, padding, 0);
        // Hidden until setText receives non-empty text.
        mTvDelete.setVisibility(GONE);
        addView(mTvDelete, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Taps on the clear button are consumed by its own listener, so they reach onDelete and
        // never onClick.
        setOnClickListener(v -> {
            if (mActionListener != null) {
                mActionListener.onClick(this);
            }
        });
        mTvDelete.setOnClickListener(v -> {
            if (mActionListener != null) {
                mActionListener.onDelete(this);
            }
        });
    }

    /**
     * Shows text; null or "" shows the hint and hides the clear button.
     */
    public void setText(String text) {
        // An empty text lets the TextView show the hint.
        mTvText.setText(text);
        mTvDelete.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOnActionListener(ActionListener listener) {
        mActionListener = listener;
    }

    public interface ActionListener {

        void onClick(SelectView selectView);

        void onDelete(SelectView selectView);
    }
}
