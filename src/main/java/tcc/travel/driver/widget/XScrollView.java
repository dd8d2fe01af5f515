/*
 * Scroll container that, on its first measure, appends a hidden footer as the last child of its
 * content ViewGroup. The footer shows a loading hint when a finger lifts while the content's
 * bottom is in view. onLoadMore runs after DELAY milliseconds through a handler on the
 * constructing thread. Callers then hide the footer with stopLoadMore or setPullLoadEnable(false),
 * or switch it to the no-more hint.
 */
package tcc.travel.driver.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.widget.NestedScrollView;
import android.widget.TextView;

import tcc.travel.driver.R;

public class XScrollView extends NestedScrollView {

	private Handler handler = new Handler();
	private final int DELAY = 800;
	private boolean isMeasure;
	private View foodView;
	private TextView hint;

	private XScrollViewListener listener;

	public interface XScrollViewListener {
		void onLoadMore();
	}

	public XScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		setFocusable(false);
	}

	public XScrollView(Context context) {
		this(context, null);
	}

	public XScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// the footer is attached once, after the content child exists
		if (!isMeasure) {
			// Without the flag, every later measure would append another footer.
			isMeasure = true;
			addFoodView();
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:

			// The bottom counts as reached when content height is at most scroll offset plus view
			// height. For example, content 2000 px, view 800 px and scrollY 1200 px qualify, and
			// content shorter than the view always does. Each qualifying lift schedules its own
			// callback.
			if (foodView != null && getChildAt(0).getMeasuredHeight() <= getScrollY() + getHeight()) {
				if (foodView != null) {
					foodView.setVisibility(VISIBLE);
					hint.setText(getContext().getResources().getString(R.string.loading));
				}

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							listener.onLoadMore();
						}
					}
				}, DELAY);
			}

			break;

		default:
			break;
		}

		return super.onTouchEvent(ev);
	}

	public void setXScrollViewListener(XScrollViewListener listener) {
		this.listener = listener;
	}

	public void addFoodView() {
		foodView = LayoutInflater.from(getContext()).inflate(R.layout.view_xscrollview_footer, null);

		foodView.setVisibility(View.GONE);
		hint = (TextView) foodView.findViewById(R.id.hint);

		// The first child must exist and be a ViewGroup. The footer goes after all of its current
		// children.
		ViewGroup rlRoot = (ViewGroup) getChildAt(0);
		rlRoot.addView(foodView, rlRoot.getChildCount());
	}

	public void setPullLoadEnable(boolean isLoading) {
		if (isLoading && foodView != null) {
			foodView.setVisibility(View.VISIBLE);
			hint.setText(getContext().getResources().getString(R.string.loading));
		} else if (foodView != null) {
			foodView.setVisibility(View.GONE);

		}
	}

	public void stopLoadMore() {
		if (foodView != null)
			foodView.setVisibility(View.GONE);
	}

	public void showNoMoreHint() {
		if (foodView != null) {
			foodView.setVisibility(View.VISIBLE);
			hint.setText(getContext().getResources().getString(R.string.no_more));
		}
	}
}
