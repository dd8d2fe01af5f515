/*
 * Collapsible block with a title and content text. Closed, the content is hidden and limited to
 * zero lines with the arrow at 0°; open, it is visible with unlimited lines and the arrow turned
 * 180°. Tapping the arrow area does not toggle anything itself; it only calls the nested
 * OnClickListener, which must call open() or close(). The view starts closed.
 */
package tcc.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tcc.travel.driver.R;

/**
 * Inside this class OnClickListener means the nested interface, so setOnClickListener below
 * overloads View's method instead of overriding it, and a View.OnClickListener passed in still
 * goes to View's own method.
 */
public class ScalingTextView extends RelativeLayout implements View.OnClickListener {
	/**
	 * 默认展示行
	 */
	private final int DEFAULT_LINE = 0;
	/**
	 * 收起状态时展示最大高度 空状态
	 */
	private final int SHOW_CONTENT_NONE_STATE = 0;
	/**
	 * 收起状态时展示最大高度 不完全状态
	 */
	private final int SHRINK_UP_STATE = 1;
	/**
	 * 展开状态时显示最大高度 完全状态
	 */
	private final int SPREAD_STATE = 2;
	private int state = SHRINK_UP_STATE;

	private TextView tv_title;
	private TextView tv_content;
	private ImageView iv_arrow;
	private LinearLayout ll_arrow;
	/**
	 * Stays null until setOnClickListener is called with the nested type, and arrow taps do
	 * nothing until then.
	 */
	private OnClickListener listener;

	public ScalingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	public ScalingTextView(Context context) {
		this(context, null);
	}

	public ScalingTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void initView() {
		// Inflating with a null root drops the XML root's layout attributes, so addView gives the
		// content RelativeLayout's default wrap-content parameters.
		View view = LayoutInflater.from(getContext())
				.inflate(R.layout.view_scaling_text_view, null);
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_content = (TextView) view.findViewById(R.id.tv_content);
		tv_content.setMaxLines(0);
		tv_content.requestLayout();
		iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
		ll_arrow = (LinearLayout) view.findViewById(R.id.ll_arrow);
		ll_arrow.setOnClickListener(this);
		addView(view);
		// Puts the view in its closed state from the start, matching the initial value of state.
		close();
	}

	public void setTitle(String title) {
		tv_title.setText(title);
	}

	public void setContent(String content) {
		tv_content.setText(content);
	}

	@Override
	public void onClick(View v) {
		// Only the arrow area registers this view as its click handler, so the id check matches
		// only that area.
		switch (v.getId()) {
			case R.id.ll_arrow:
				if (listener != null) {
					listener.onClick();
				}
				break;
		}
	}

	public void close() {
		tv_content.setVisibility(GONE);
		// Zero max lines is set along with GONE so the content has no height even if something
		// later makes it visible.
		tv_content.setMaxLines(0);
		tv_content.requestLayout();
		iv_arrow.setRotation(0);
		state = SHRINK_UP_STATE;
	}

	public void open() {
		tv_content.setVisibility(VISIBLE);
		// Integer.MAX_VALUE removes any line limit so the whole text is shown.
		tv_content.setMaxLines(Integer.MAX_VALUE);
		tv_content.requestLayout();
		iv_arrow.setRotation(180);
		state = SPREAD_STATE;
	}

	public void setOnClickListener(OnClickListener listener) {
		this.listener = listener;
	}

	public interface OnClickListener {
		void onClick();
	}
}
