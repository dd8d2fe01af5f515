/*
 * Lets the user step back and forward through months or through Monday-to-Sunday weeks, never past
 * the period that contains the day the view was built. Each new period goes to a DateListener
 * together with the tv_text1 view. curMonth holds a full yyyy-MM-dd date, and only its first seven
 * characters are shown. startDay and endDay hold the week in yyyy.MM.dd and are converted to
 * yyyy-MM-dd before they reach the listener. switchMode reads the old MODE before overwriting it,
 * so the current position carries across modes.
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

public class SwitchTable extends RelativeLayout implements View.OnClickListener {
	private String PATTERM_MONTH = "yyyy-MM-dd";
	private String PATTERM_DAY = "yyyy.MM.dd";
	public final int WEEK = 0;
	public final int MONTH = 1;
	private int MODE = MONTH;

	private String curMonth;// 当前月
	/**
	 * Set to today at construction. add compares only its yyyy-MM prefix, so stepping forward
	 * stops at the current month.
	 */
	private String maxCurMonth;
	/**
	 * startDay is always a Monday and endDay the Sunday six days later, both in yyyy.MM.dd. The
	 * max pair is the construction week and caps forward steps in week mode.
	 */
	private String startDay, endDay, maxStartDay, maxEndDay;// 当前周

	private RelativeLayout rl_left;
	private RelativeLayout rl_right;
	private TextView tv_text1;
	private TextView tv_text2;

	private DateListener listener;

	public interface DateListener {
		void onMonth(TextView tv_text1, String date);

		void onWeek(TextView tv_text1, String startDate, String endDate);
	}

	public SwitchTable(Context context) {
		this(context, null);
	}

	public SwitchTable(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SwitchTable(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_switch_table, null);
		rl_left = (RelativeLayout) view.findViewById(R.id.rl_left);
		rl_right = (RelativeLayout) view.findViewById(R.id.rl_right);
		tv_text1 = (TextView) view.findViewById(R.id.tv_text1);
		tv_text2 = (TextView) view.findViewById(R.id.tv_text2);
		rl_left.setOnClickListener(this);
		rl_right.setOnClickListener(this);
		addView(view);
		curMonth = date2Str(new Date(), PATTERM_MONTH);
		maxCurMonth = curMonth;
		tv_text1.setText("0.0");
		tv_text2.setText(curMonth.substring(0, 7));

		// The week around today is computed even in month mode, because it also becomes the upper
		// bound for week navigation.
		startDay = getMonday(str2Date(curMonth, PATTERM_MONTH));
		endDay = getAddDay(startDay, 6);
		maxStartDay = startDay;
		maxEndDay = endDay;
	}

	public TextView getTitleView() {
		return tv_text1;
	}

	public void switchMode(int mode) {
		if (mode == MONTH) {
			if (MODE == MONTH)
				tv_text2.setText(curMonth.substring(0, 7));
			else {
				// Coming from week mode, the month follows the week's Monday. A week running from
				// the 29th of one month to the 5th of the next shows the first month.
				curMonth = date2Str(str2Date(startDay, PATTERM_DAY), PATTERM_MONTH);
				tv_text2.setText(curMonth.substring(0, 7));
			}
			if (listener != null) {
				listener.onMonth(tv_text1, curMonth.substring(0, 7));
			}

		} else {
			if (MODE == MONTH) {
				// Coming from month mode, the week is the one containing curMonth's full date, not
				// the first of the month.
				startDay = getMonday(str2Date(curMonth, PATTERM_MONTH));
				endDay = getAddDay(startDay, 6);
				tv_text2.setText("(" + startDay + " - " + endDay + ")");
			} else
				tv_text2.setText("(" + startDay + " - " + endDay + ")");

			if (listener != null) {
				listener.onWeek(tv_text1, paseDate(startDay), paseDate(endDay));
			}

		}

		MODE = mode;
	}

	/**
	 * Treats Sunday as the last day of the week (offset -6) whatever the locale's first weekday.
	 * The negative add rolls back into the previous month when needed, and the result is in
	 * yyyy.MM.dd.
	 */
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
		return date2Str(c.getTime(), PATTERM_DAY);
	}

	public String getMonth() {
		return curMonth.substring(0, 7);
	}

	/**
	 * Returns the last day of the given yyyy-MM-dd month as yyyy-MM-dd. For example, any day in a
	 * 30-day month yields its 30th.
	 */
	public String getDaysForMoth(String moth) {
		Date date = str2Date(moth, PATTERM_MONTH);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(c.DAY_OF_MONTH, 1);
		c.set(c.DAY_OF_MONTH, c.getActualMaximum(c.DAY_OF_MONTH));
		return sdf.format(c.getTime());
	}

	public String getStartDay() {
		return startDay;
	}

	public String getEndDay() {
		return endDay;
	}

	@Override
	public void onClick(View v) {
		// Clicks are dropped while the host activity reports button buffering. The cast requires
		// the context to be a BaseActivity.
		if (((BaseActivity) getContext()).isBtnBuffering())
			return;
		switch (v.getId()) {
		case R.id.rl_left:
			sub();
			break;
		case R.id.rl_right:
			add();
			break;
		}
	}

	private String date2Str(Date date, String patt) {
		SimpleDateFormat sdf = new SimpleDateFormat(patt);
		return sdf.format(date);
	}

	private Date str2Date(String date, String patt) {
		SimpleDateFormat sdf = new SimpleDateFormat(patt);

		try {
			return sdf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Calendar.add clamps the day of month when the target month is shorter. The 31st moved into a
	 * 30-day month becomes the 30th and keeps that day on later steps.
	 */
	private String getAddMonth(Date date, int months) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.MONTH, months);
		return date2Str(c.getTime(), PATTERM_MONTH);
	}

	private String getAddDay(String date, int day) {
		Date temp = str2Date(date, PATTERM_DAY);
		Calendar c = Calendar.getInstance();
		c.setTime(temp);
		c.add(Calendar.DAY_OF_YEAR, day);
		return date2Str(c.getTime(), PATTERM_DAY);
	}

	private void add() {
		if (MODE == MONTH) {
			// Only the yyyy-MM parts are compared, so the day of month never blocks or allows a
			// step.
			if (!curMonth.substring(0, 7).equals(maxCurMonth.substring(0, 7))) {
				curMonth = getAddMonth(str2Date(curMonth, PATTERM_MONTH), 1);
				tv_text2.setText(curMonth.substring(0, 7));
				if (listener != null) {
					listener.onMonth(tv_text1, curMonth.substring(0, 7));
				}
			} else {
				ToastUtil.getInstance().toast(R.string.no_more_new_data);
			}

		} else {
			// Zero-padded yyyy.MM.dd strings sort in date order, so string comparison tells
			// whether the shown week is earlier than the cap. The next week starts the day after
			// endDay.
			if (startDay.compareTo(maxStartDay) < 0) {
				startDay = getAddDay(endDay, 1);
				endDay = getAddDay(startDay, 6);
				tv_text2.setText("(" + startDay + " - " + endDay + ")");
				if (listener != null) {
					listener.onWeek(tv_text1, paseDate(startDay), paseDate(endDay));
				}
			} else {
				ToastUtil.getInstance().toast(R.string.no_more_new_data);
			}

		}
	}

	private void sub() {
		if (MODE == MONTH) {
			curMonth = getAddMonth(str2Date(curMonth, PATTERM_MONTH), -1);
			tv_text2.setText(curMonth.substring(0, 7));
			if (listener != null) {
				listener.onMonth(tv_text1, curMonth.substring(0, 7));
			}
		} else {
			// endDay must come from the old startDay before startDay is overwritten. Stepping back
			// has no lower bound.
			endDay = getAddDay(startDay, -1);
			startDay = getAddDay(endDay, -6);
			tv_text2.setText("(" + startDay + " - " + endDay + ")");

			if (listener != null) {
				listener.onWeek(tv_text1, paseDate(startDay), paseDate(endDay));
			}

		}
	}

	public String paseDate(String date) {
		Date temp = str2Date(date, PATTERM_DAY);
		return date2Str(temp, PATTERM_MONTH);
	}

	public void setDateListener(DateListener listener) {
		this.listener = listener;
	}

}
