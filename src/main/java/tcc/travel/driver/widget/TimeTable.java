/*
 * Steps through Monday-to-Sunday weeks, shown as two yyyy-MM-dd dates joined by the "to" string,
 * starting from the week containing the construction day. index counts weeks from that start and
 * never stays positive, so forward steps stop at the current week while backward steps are
 * unlimited. After each click that passes the buffering guard, the listener gets the current
 * dates, even when a forward step was refused.
 */
package tcc.travel.driver.widget;

import anda.travel.utils.ToastUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;

public class TimeTable extends RelativeLayout implements View.OnClickListener {

	private RelativeLayout rl_left;
	private RelativeLayout rl_right;
	private TextView tv_date;
	private String startDate, endDate;
	/**
	 * 0 at the construction week, -2 after two left taps.
	 */
	private int index;

	private DateListener listener;

	public interface DateListener {
		void onDate(String startDate, String endDate);
	}

	public TimeTable(Context context) {
		this(context, null);
	}

	public TimeTable(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TimeTable(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	public void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_time_table, null);
		rl_left = (RelativeLayout) view.findViewById(R.id.rl_left);
		rl_right = (RelativeLayout) view.findViewById(R.id.rl_right);
		tv_date = (TextView) view.findViewById(R.id.tv_date);
		rl_left.setOnClickListener(this);
		rl_right.setOnClickListener(this);
		addView(view);

		startDate = getMonday(new Date());
		endDate = getAddDate(startDate, 6);
		tv_date.setText(startDate + getResources().getString(R.string.to) + endDate);
	}

	private String getMonday(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		int minus = 0;
		switch (c.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.MONDAY:
			minus = 0;
			break;
		case Calendar.TUESDAY:
			minus = -1;
			break;
		case Calendar.WEDNESDAY:
			minus = -2;
			break;
		case Calendar.THURSDAY:
			minus = -3;
			break;
		case Calendar.FRIDAY:
			minus = -4;
			break;
		case Calendar.SATURDAY:
			minus = -5;
			break;
		case Calendar.SUNDAY:
			minus = -6;
			break;
		default:
			break;
		}
		c.add(Calendar.DAY_OF_MONTH, minus);
		return date2Str(c.getTime());
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	@Override
	public void onClick(View v) {
		if (((BaseActivity) getContext()).isBtnBuffering())
			return;
		switch (v.getId()) {
		case R.id.rl_left:
			subWeek();
			break;
		case R.id.rl_right:
			addWeek();
			break;
		}
		if (listener != null)
			listener.onDate(startDate, endDate);
	}

	private String date2Str(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}

	private Date str2Date(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		try {
			return sdf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	private String getAddDate(String date, int day) {
		Date temp = str2Date(date);
		Calendar c = Calendar.getInstance();
		c.setTime(temp);
		c.add(Calendar.DAY_OF_MONTH, day);
		return date2Str(c.getTime());
	}

	/**
	 * Like getAddDate, but returns epoch milliseconds of the shifted day at local midnight, since
	 * the parsed date has no time part.
	 */
	private long getAddrDateTime(String date, int day) {
		Date temp = str2Date(date);
		Calendar c = Calendar.getInstance();
		c.setTime(temp);
		c.add(Calendar.DAY_OF_MONTH, day);
		return c.getTimeInMillis();
	}

	private String getAddDate(long time) {
		return date2Str(new Date(time));
	}

	private void addWeek() {
		// index rises before the check. From 0 it becomes 1, is reset to 0 and the dates stay.
		// From -1 it becomes 0 and the week moves forward, starting the day after endDay.
		index++;
		if (index > 0) {
			index = 0;
			ToastUtil.getInstance().toast(R.string.no_more_new_data);
		} else {
			startDate = getAddDate(endDate, 1);
			endDate = getAddDate(startDate, 6);
			tv_date.setText(startDate + getResources().getString(R.string.to) + endDate);
		}
	}

	private void subWeek() {
		index--;
		// endDay must come from the old startDay before startDay is replaced, which yields the
		// seven days just before the shown week.
		endDate = getAddDate(startDate, -1);
		startDate = getAddDate(endDate, -6);
		tv_date.setText(startDate + getResources().getString(R.string.to) + endDate);
	}

	public void setDateListener(DateListener listener) {
		this.listener = listener;
	}
}
