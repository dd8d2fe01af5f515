/*
 * An image view that flips its selected state on each click and passes the new state to a
 * SelectListener. setOnSelectListener has to be called before the first click, because onClick
 * calls the listener without checking it.
 */
package tcc.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class SwitchView extends ImageView implements View.OnClickListener {

	private SelectListener mListener;

	public interface SelectListener {
		void onSelectStatusChange(boolean isSelected);
	}

	public SwitchView(Context context) {
		super(context);
		initView();
	}

	public SwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initView();
	}

	public SwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView();
	}

	private void initView() {
		setClickable(true);
		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		boolean isSelected = v.isSelected();
		v.setSelected(!isSelected);
		mListener.onSelectStatusChange(!isSelected);
	}

	public void setOnSelectListener(SelectListener listener) {
		mListener = listener;
	}

}
