/*
 * Connects BillActivity's view fields to views found by id in a source view, and sends clicks on
 * tv_switch to the activity's onClick. Every lookup is required, so a missing id or a view of the
 * wrong type fails while the constructor runs. unbind reverses the work: it nulls each field and
 * removes the click listener, and it can only be called once.
 */
package tcc.travel.driver.module.main.mine.wallet.bill;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;
import tcc.travel.driver.widget.SwitchTable;
import tcc.travel.driver.widget.XScrollView;

public class BillActivity_ViewBinding<T extends BillActivity> implements Unbinder {

	protected T target;

	/**
	 * Holds the tv_switch view so that unbind can still remove its listener after the target's
	 * fields have been nulled.
	 */
	private View view2131755211;

	public BillActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
		target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", XScrollView.class);
		target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
		View view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'onClick'");
		target.tv_switch = Utils.castView(view, R.id.tv_switch, "field 'tv_switch'", TextView.class);
		view2131755211 = view;
		// DebouncingOnClickListener forwards the click to target.onClick through doClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.switch_table = Utils.findRequiredViewAsType(source, R.id.switch_table, "field 'switch_table'", SwitchTable.class);
		target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second call finds target already null and throws, so unbind can run only once per
		// binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.swipe_refresh_layout = null;
		target.scroll_view = null;
		target.tab = null;
		target.tv_switch = null;
		target.switch_table = null;
		target.recycler_view = null;

		view2131755211.setOnClickListener(null);
		view2131755211 = null;

		this.target = null;
	}
}
