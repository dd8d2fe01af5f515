/*
 * Builds three styled dialogs and wires their buttons to caller-supplied listeners: a seat-count
 * wheel, a date-and-time picker with two linked wheels, and a message dialog with a confirm button
 * and an optional cancel button. Each factory inflates a layout, fills its views, attaches click
 * handlers and returns the dialog without showing it. The time picker keeps its raw dates and time
 * labels in static fields. Its date-wheel listener replaces the time labels, and its confirm
 * handler reads both fields at click time.
 */
package tcc.travel.driver.widget.dialog;

import anda.travel.view.wheel.adapter.ArrayWheelAdapter;
import anda.travel.view.wheel.hh.OnWheelChangedListener;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import tcc.travel.driver.R;
import tcc.travel.driver.util.TimeUtils;

/**
 * Dialog创建者
 */

public class DialogCreator {

    /**
     * Raw date strings from the last built time dialog, index-aligned with the date wheel labels;
     * the first four characters are passed on as the year.
     */
    private static String rawDates[];
    /**
     * Time labels currently on the time wheel, replaced together with the wheel's adapter so
     * confirm indexes the same array the wheel displays.
     */
    private static String time[];

    public static Dialog selectSeatNumberDialog(Context context, final OnNumberListener listener) {

        final Dialog dialog = new Dialog(context, R.style.select_image_dialog);

        LayoutInflater inflater = LayoutInflater.from(context);

        final View view = inflater.inflate(R.layout.dialog_select_seat_number, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        TextView mCancelButton = (TextView) view.findViewById(R.id.cancel);
        TextView mConfirmButton = (TextView) view.findViewById(R.id.confirm);
        final WheelView wv = (WheelView) view.findViewById(R.id.wv);
        wv.setVisibleItems(3);
        wv.setCyclic(false);

        final Integer[] data = {1, 2, 3, 4, 5, 6};
        ArrayWheelAdapter<Integer> adapte = new ArrayWheelAdapter<>(context, data);
        wv.setViewAdapter(adapte);
        // Position 3 preselects the value 4.
        wv.setCurrentItem(3);

        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only notifies the listener; the dialog stays open unless the listener or
                // the caller dismisses it.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The wheel position maps straight back into data, so position 0 reports 1
                    // seat and position 5 reports 6.
                    listener.onComfig(data[wv.getCurrentItem()]);
                }
                // Confirm dismisses the dialog even when no listener is set.
                dialog.dismiss();
            }
        });
        // The back key can close this dialog, but touches outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);  //点击周边不消失
        dialog.setContentView(view);
        return dialog;
    }

    public static Dialog selectTimeDialog(Context context, final OnTimeListener listener) {

        final Dialog dialog = new Dialog(context, R.style.select_image_dialog);

        LayoutInflater inflater = LayoutInflater.from(context);

        final View view = inflater.inflate(R.layout.dialog_select_time, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        TextView cancelButton = (TextView) view.findViewById(R.id.cancel);
        TextView mConfirmButton = (TextView) view.findViewById(R.id.confirm);
        final WheelView wv_date = (WheelView) view.findViewById(R.id.wv_date);
        wv_date.setVisibleItems(3);
        wv_date.setCyclic(false);

        final String[] date = new String[15];
        // The string comparison orders times correctly only if getCurTime returns zero-padded
        // HH:mm. After 23:00 the getDatesFromTomorrow list is used.
        if (TimeUtils.getCurTime().compareTo("23:00") > 0 && TimeUtils.getCurTime().compareTo("24:00") < 0) {
            rawDates = TimeUtils.getDatesFromTomorrow();
        } else {
            rawDates = TimeUtils.getDates();
        }

        // date mirrors rawDates by index, so one wheel position selects from both. date holds at
        // most 15 labels.
        for (int i = 0; i < rawDates.length; i++) {
            if (rawDates[i].equals(TimeUtils.getTodayWithYear())) {
                date[i] = "今天";
            } else if (rawDates[i].equals(TimeUtils.getTomorrowWithYear())) {
                date[i] = "明天";
            } else if (rawDates[i].equals(TimeUtils.getBermorgenWithYear())) {
                date[i] = "后天";
            } else {
                // For every other day, keeps characters 5 to 9; with a year-first form such as
                // yyyy-MM-dd that is the MM-dd part.
                date[i] = rawDates[i].substring(5, 10);
            }
        }


        ArrayWheelAdapter<String> adapte = new ArrayWheelAdapter<>(context, date);
        wv_date.setViewAdapter(adapte);
        // Position 0 is the first listed date, the only one whose time list is restricted below.
        wv_date.setCurrentItem(0);

        final WheelView wv_time = (WheelView) view.findViewById(R.id.wv_time);
        wv_time.setVisibleItems(3);
        wv_time.setCyclic(false);
        wv_time.setCurrentItem(0);

        // After 23:30 the first day's times come from getTomorrowTimes. This check must match the
        // one in the date-wheel listener.
        if (TimeUtils.getCurTime().compareTo("23:30") > 0 && TimeUtils.getCurTime().compareTo("24:00") < 0) {
            time = TimeUtils.getTomorrowTimes();
        } else {
            time = TimeUtils.getTimes();
        }
        ArrayWheelAdapter<String> timeAdapter = new ArrayWheelAdapter<>(context, time);
        wv_time.setViewAdapter(timeAdapter);

        wv_date.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Only date position 0 gets the restricted list, getTimes or getTomorrowTimes
                // after 23:30; every later date gets getAllTimes. A new adapter is set on each
                // change so the wheel shows the array that confirm will read.
                if (wheel.getCurrentItem() == 0) {
                    if (TimeUtils.getCurTime().compareTo("23:30") > 0 && TimeUtils.getCurTime().compareTo("24:00") < 0) {
                        time = TimeUtils.getTomorrowTimes();
                    } else {
                        time = TimeUtils.getTimes();
                    }
                    ArrayWheelAdapter<String> timeAdapter = new ArrayWheelAdapter<>(context, time);
                    wv_time.setViewAdapter(timeAdapter);
                } else {
                    time = TimeUtils.getAllTimes();
                    ArrayWheelAdapter<String> timeAdapter = new ArrayWheelAdapter<>(context, time);
                    wv_time.setViewAdapter(timeAdapter);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads both wheel positions at click time. It passes the first four
                    // characters of the raw date as the year, the shown label (今天, 明天, 后天 or
                    // month-day) and the chosen time label.
                    listener.onComfig(rawDates[wv_date.getCurrentItem()].substring(0, 4), date[wv_date.getCurrentItem()], time[wv_time.getCurrentItem()]);
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);  //点击周边不消失
        dialog.setContentView(view);
        return dialog;
    }

    public static Dialog defaultDialog(Context context, String contentTxT, boolean isShowCancelBtn, final OnDefaultListener listener) {
        final Dialog dialog = new Dialog(context, R.style.select_image_dialog);

        LayoutInflater inflater = LayoutInflater.from(context);

        final View view = inflater.inflate(R.layout.dialog_default, null);
        TextView contentTv = (TextView) view.findViewById(R.id.tv_title);
        contentTv.setText(contentTxT);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Without a cancel button, confirm alone takes the sel_dialog_btn background.
        if (!isShowCancelBtn) {
            cancel.setVisibility(View.GONE);
            confirm.setBackgroundResource(R.drawable.sel_dialog_btn);
        } else {
            cancel.setVisibility(View.VISIBLE);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button here dismisses the dialog; the listener or the caller has to
                // close it.
                if (listener != null) {
                    listener.onCancel();
                }

            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onComfig();
                }

            }
        });

        // Neither the back key nor outside touches close this dialog, so a button callback is the
        // only exit offered to the user.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);  //点击周边不消失
        dialog.setContentView(view);
        return dialog;
    }

}
