/*
 * Binds the thirteen header views of AndaOrderDetailFragment.ViewHolder by id from a source view
 * and releases them again. The constructor fills each target field, and unbind() nulls those same
 * fields and drops the target, so one binding can be unbound only once.
 */
package tcc.travel.driver.module.order.detail;

import anda.travel.view.TextViewPlus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tcc.travel.driver.R;
import tcc.travel.driver.widget.CircleImageView;

public class AndaOrderDetailFragment$ViewHolder_ViewBinding<T extends AndaOrderDetailFragment.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind(); a null value marks the bindings as already cleared.
   */
  protected T target;

  public AndaOrderDetailFragment$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks both the id and the expected class, so a layout that lacks one of these
    // views, or uses another widget type, fails here rather than at first use; the quoted text
    // names the field in that error.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    target.mTvMore1 = Utils.findRequiredViewAsType(source, R.id.tv_more1, "field 'mTvMore1'", TextViewPlus.class);
    target.mTvMore2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'mTvMore2'", TextViewPlus.class);
    target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvStatusNotice = Utils.findRequiredViewAsType(source, R.id.tv_status_notice, "field 'mTvStatusNotice'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'mTvPriceDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled in the same set the constructor filled, so the holder keeps no view
    // references after unbinding.
    target.mTvTime = null;
    target.mIvAvatar = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mLayoutInfo = null;
    target.mIvPhone = null;
    target.mTvMore1 = null;
    target.mTvMore2 = null;
    target.mLayoutMore = null;
    target.mTvStatus = null;
    target.mTvStatusNotice = null;
    target.mTvPrice = null;
    target.mTvPriceDetail = null;

    // Dropping the target is what makes the null check above fire on any later call.
    this.target = null;
  }
}
