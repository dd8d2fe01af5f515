/*
 * A labelled divider inflated from layout_tagdivider. Its label comes from the android:text XML
 * attribute and can be replaced later through either setText overload.
 */
package tcc.travel.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import tcc.travel.driver.R;

public class TagDividerView extends LinearLayout {
	private static final int[] mAttr = {android.R.attr.text };

	TextView tv;

	public TagDividerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Index 0 matches the single entry of mAttr, and the array is recycled before inflation.
		TypedArray ta = context.obtainStyledAttributes(attrs, mAttr);
		String text = ta.getString(0);
		ta.recycle();
		initView(context, text);
	}

	private void initView(Context context, String text) {
		View rootView = LayoutInflater.from(context).inflate(R.layout.layout_tagdivider, this);
		tv = (TextView) rootView.findViewById(R.id.tv);
		tv.setText(text);
	}
	
	public void setText(int resid){
		tv.setText(resid);
	}
	public void setText(String text){
		tv.setText(text);
	}
}
