/*
 * Binds the setting screen's views to fields of a SettingActivity and routes their clicks to its
 * onClick, then undoes all of it on unbind. The constructor looks each id up in the source view,
 * casting where the field has a typed view, and keeps every clickable view in its own field so
 * unbind can detach its listener. unbind clears the activity's fields, removes the eight listeners
 * and drops the target, so it may be called only once.
 */
package tcc.travel.driver.module.main.mine.setting;

import anda.travel.view.HeadView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;
import tcc.travel.driver.widget.SwitchView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each view field below holds one clickable view so its listener can be removed later, including
   * the two clickable views that have no activity field.
   */
  private View view2131755357;

  private View view2131755361;

  private View view2131755365;

  private View view2131755366;

  private View view2131755367;

  private View view2131755358;

  private View view2131755364;

  private View view2131755362;

  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not the given
    // type, so a layout change surfaces at bind time.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onClick'");
    target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    view2131755357 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; every listener
    // here forwards to the single onClick, which must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'mImgSwitch'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.tv_volume, "field 'mTvVolume' and method 'onClick'");
    target.mTvVolume = Utils.castView(view, R.id.tv_volume, "field 'mTvVolume'", TextView.class);
    view2131755361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate' and method 'onClick'");
    target.mTvUpdate = Utils.castView(view, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    view2131755365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'mTvAbout' and method 'onClick'");
    target.mTvAbout = Utils.castView(view, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    view2131755366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onClick'");
    target.mTvExit = Utils.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    view2131755367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_car, "field 'mLayoutCar' and method 'onClick'");
    // Assigned without a cast, as the field accepts a plain View.
    target.mLayoutCar = view;
    view2131755358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'mTvCar'", TextView.class);
    target.mTvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mTvReport'", TextView.class);
    // Found only to attach the click handler; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_offline, "method 'onClick'");
    view2131755364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_report, "method 'onClick'");
    view2131755362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mTvModify = null;
    target.mImgSwitch = null;
    target.mTvVolume = null;
    target.mTvUpdate = null;
    target.mTvAbout = null;
    target.mTvExit = null;
    target.mLayoutCar = null;
    target.mTvCar = null;
    target.mTvReport = null;

    // Detaching listeners drops the anonymous objects that hold the activity, so the views no
    // longer reference it.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755361.setOnClickListener(null);
    view2131755361 = null;
    view2131755365.setOnClickListener(null);
    view2131755365 = null;
    view2131755366.setOnClickListener(null);
    view2131755366 = null;
    view2131755367.setOnClickListener(null);
    view2131755367 = null;
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131755362.setOnClickListener(null);
    view2131755362 = null;

    this.target = null;
  }
}
