/*
 * A row inflated from layout_tagvalue, showing a title from the android:text XML attribute, a
 * value text and an optional arrow. The setText overloads change the value text and setTitle
 * changes the title. Every overload taking a color expects a color resource id, which is resolved
 * through the context's resources.
 */
package tcc.travel.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tcc.travel.driver.R;

public class TagValueView extends LinearLayout {
	private static final int[] mAttr = { android.R.attr.text };

	TextView tvTitle;
	TextView tvItem;
	ImageView imgArrow;

	public TagValueView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray ta = context.obtainStyledAttributes(attrs, mAttr);
		String text = ta.getString(0);
		ta.recycle();
		initView(context, text);
	}

	private void initView(Context context, String text) {
		// Forces software rendering for this view and its children.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		View rootView = LayoutInflater.from(context).inflate(R.layout.layout_tagvalue, this);
		tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
		tvTitle.setText(text);
		tvItem = (TextView) rootView.findViewById(R.id.tvItem);
		imgArrow = (ImageView) rootView.findViewById(R.id.imgArrow);
	}

	public void setTitle(String text) {
		tvTitle.setText(text);
	}

	public void setTitle(int resid) {
		tvTitle.setText(resid);
	}

	public void setText(String text) {
		tvItem.setText(text);
	}

	public void setText(int resid) {
		tvItem.setText(resid);
	}
	
	public void setTextColor(int color){
		// color must be a resource id, not an ARGB value. A raw color value will not be found as a
		// resource.
		int co = getContext().getResources().getColor(color);
		tvItem.setTextColor(co);
	}

	public void setText(String text, int color) {
		setText(text);
		setTextColor(color);
	}

	public void setText(String text, int color, float textSize) {
		setText(text, color);
		tvItem.setTextSize(textSize);
	}

	public void setText(int resID, int color) {
		setText(resID);
		setTextColor(color);
	}

	public void setArrowDisplay(boolean isDisplay) {
		// Hiding uses GONE, so the arrow also gives up its space in the row.
		int visible = isDisplay ? View.VISIBLE : View.GONE;
		imgArrow.setVisibility(visible);
	}

	public void setTitle(String text, int color, float textSize) {
		tvTitle.setText(text);
		int co = getContext().getResources().getColor(color);
		tvTitle.setTextColor(co);
		tvTitle.setTextSize(textSize);
	}
}
