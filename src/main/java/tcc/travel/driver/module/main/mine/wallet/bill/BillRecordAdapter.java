/*
 * Binds bill items into rows that show a date header, a remark, a time and a signed amount. The
 * header is hidden when the previous item falls on the same calendar day, so same-day items should
 * sit next to each other in the list.
 */
package tcc.travel.driver.module.main.mine.wallet.bill;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.NumberUtil;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import tcc.travel.driver.R;
import tcc.travel.driver.module.vo.BillIitemVO;

public class BillRecordAdapter extends SuperAdapter<BillIitemVO> {
	/**
	 * The pattern puts the date in the first 10 characters and the time after the space, and the
	 * substring calls below depend on that layout.
	 */
	private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


	public BillRecordAdapter(Context context) {
		super(context, new ArrayList<>(), R.layout.item_bill_record);
	}

	@Override
	public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, BillIitemVO model) {

		RelativeLayout rl = holder.getView(R.id.rl);
		// model.time is treated as epoch milliseconds and formatted in the device's default time
		// zone.
		String d = sf.format(new Date(model.time));
		holder.setText(R.id.tv_date,d.substring(0, 10));
		// the date header is shown only on the first item of each day
		if (layoutPosition == 0) {
			rl.setVisibility(View.VISIBLE);
		} else {
			// Only the date parts are compared, the first 10 characters, so two items on the same
			// day at different times share one header.
			String previousDateTime = sf.format(new Date(mList.get(layoutPosition - 1).time));
			if (d.substring(0, 10).equals(previousDateTime.substring(0, 10))) {
				rl.setVisibility(View.GONE);
			} else {
				rl.setVisibility(View.VISIBLE);
			}
		}

		holder.setText(R.id.tv_project, model.getRemark());
		// Dropping the first 10 characters leaves " HH:mm:ss", and trim removes the leading space.
		holder.setText(R.id.tv_time, d.substring(10).trim());
		// Only amounts greater than zero get a plus sign; zero and negative amounts are shown as
		// the formatter returns them.
		holder.setText(R.id.tv_fee, model.money>0?("+"+NumberUtil.getFormatValue(model.money)):NumberUtil.getFormatValue(model.money));
	}

}
