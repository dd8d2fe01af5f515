/*
 * Five-star rating row. Full, half and empty icons come from styleable attributes and fall back to
 * built-in drawables. setLevel clamps the rating to 0 to 5 and rebuilds all five ImageViews: full
 * stars for the whole part, one half star for a fractional part, and empty stars for the rest.
 */
package tcc.travel.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import tcc.travel.driver.R;

public class Start extends RelativeLayout{
	private LinearLayout ll;
	private LinearLayout.LayoutParams params;
	/**
	 * The three icons are read by index 0, 1 and 2, so they depend on the order of attributes in
	 * the Start styleable.
	 */
	private int start_icon,start_half_icon, start_empty_icon;
	/**
	 * 最大展示星数
	 */
	private final static int MAX_LEVEL = 5;

	public Start(Context context) {
		this(context,null);
	}

	public Start(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Start(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.Start);
		start_icon = typedArray.getResourceId(0,R.drawable.icon_star_sel);
		start_half_icon = typedArray.getResourceId(1, R.drawable.icon_star_half);
		start_empty_icon = typedArray.getResourceId(2,R.drawable.icon_star_nor);
		typedArray.recycle();
		initView();
	}

	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_start_level,null);
		params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// One params object is shared by every star and gives each a right margin of
		// padding_large.
		params.setMargins(0,0, (int)getContext().getResources().getDimension(R.dimen.padding_large),0);
		ll = (LinearLayout) view.findViewById(R.id.ll);
		addView(view);
		// The row is built once with all-empty stars so it is never blank before a rating is set.
		setLevel(0);
	}

	public void setLevel(double level) {
		// Old stars are removed first, so repeated calls replace the row instead of adding to it.
		ll.removeAllViews();
		if (level < 0) {
			level = 0;
		} else if (level > MAX_LEVEL) {
			level = MAX_LEVEL;
		}

		// For example, 3.5 gives i = 3: stars 1 to 3 are full, star 4 (i + 1) is half because 3.5
		// ≠ 3, and star 5 is empty. With 3.0, star 4 is empty, and 0.2 makes star 1 half.
		int i = (int) level;
		for (int ii = 1; ii <= MAX_LEVEL; ii++) {
			ImageView imageView = new ImageView(getContext());
			imageView.setLayoutParams(params);
			if (ii <= i) {
				imageView.setImageResource(start_icon);
			} else if(ii > i+1){
				imageView.setImageResource(start_empty_icon);
			}else{
				if(level == i){
					imageView.setImageResource(start_empty_icon);
				}else{
					imageView.setImageResource(start_half_icon);
				}
			}
			ll.addView(imageView);
		}
	}
}
