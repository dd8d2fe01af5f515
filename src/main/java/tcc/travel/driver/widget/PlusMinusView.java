/*
 * Stepper that shows an integer amount followed by "元". The minus and plus buttons keep it within
 * 0 to 999. ButterKnife's generated binding fills in the views and sends button clicks to onClick,
 * which steps the value, refreshes the display and notifies the ChangeListener. setCurrentValue
 * sets the value directly without clamping and also notifies the listener.
 */
package tcc.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tcc.travel.driver.R;

public class PlusMinusView extends LinearLayout {
  @BindView(R.id.imgMinus) ImageView mImgMinus;
  @BindView(R.id.tvInput) TextView mTvInput;
  @BindView(R.id.imgPlus) ImageView mImgPlus;

  /**
   * Starts at 0, so a new view shows "0元" with minus deselected.
   */
  private int currentValue;
  public final static int MAX_VALUE = 999;
  public final static int MIN_VALUE = 0;
  ChangeListener mChangeListener;

  public PlusMinusView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public void initView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // The layout is inflated unattached and then added by hand, and it is bound before setDisplay
    // because setDisplay reads the bound views.
    View rootview = inflater.inflate(R.layout.layout_plus_minus, this, false);
    ButterKnife.bind(this, rootview);
    addView(rootview);
    setDisplay();
  }

  /**
   * The listener is notified after every tap, even when the value is already at a limit and did
   * not change.
   */
  @OnClick({ R.id.imgMinus, R.id.imgPlus }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.imgMinus:
        minus();
        callback();
        break;
      case R.id.imgPlus:
        plus();
        callback();
        break;
    }
  }

  /**
   * 加
   */
  public void plus() {
    // Using >= also pulls back a value above the maximum: after setCurrentValue(1200), one plus
    // gives 999.
    if (currentValue >= MAX_VALUE) {
      currentValue = MAX_VALUE;
    } else {
      currentValue++;
    }
    setDisplay();
  }

  /**
   * 减
   */
  public void minus() {
    // Likewise, a negative value set directly goes to 0 on the next minus.
    if (currentValue <= 0) {
      currentValue = 0;
    } else {
      currentValue--;
    }
    setDisplay();
  }

  public void setDisplay() {
    mTvInput.setText(currentValue + "元");
    // The selected flags mark which controls are active: the amount and minus only above 0, and
    // plus only below 999.
    mTvInput.setSelected(currentValue > 0 ? true : false);
    mImgMinus.setSelected(currentValue > 0 ? true : false);
    mImgPlus.setSelected(currentValue < MAX_VALUE ? true : false);
  }

  public void setCenterListener(OnClickListener listener){
    mTvInput.setOnClickListener(listener);
  }

  /**
   * No clamping is done here, so any int is displayed and passed to the listener exactly as given.
   */
  public void setCurrentValue(int currentValue) {
    this.currentValue = currentValue;
    setDisplay();
    callback();
  }

  public void callback() {
    if (mChangeListener != null) {
      mChangeListener.onValueChange(currentValue);
    }
  }

  public void setChangeListener(ChangeListener listener) {
    mChangeListener = listener;
  }

  public interface ChangeListener {
    void onValueChange(int value);
  }
}
