/*
 * Builds the dialog the first time hideOrShow is called, setting both pickers to the current date
 * and time. It keeps the dialog so that later calls toggle whether it shows. OK turns the picked
 * fields into a Date in the local time zone with seconds at zero and passes it to the listener;
 * Cancel just closes.
 */
package com.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

import org.obvaren.cymemex.R;

/**
 * A dialog picking a date and a time of day (24 hours); OK hands the pick to the listener.
 */
public class DateTimeDialog {

    private Context mContext;
    private MyOnDateSetListener mListener;
    /**
     * Null until the first hideOrShow and reused afterwards, so the pickers keep the last choice
     * instead of resetting to now.
     */
    private AlertDialog mDialog;

    /**
     * The pickers start at the present moment.
     */
    public DateTimeDialog(Context context, Date initial, MyOnDateSetListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Shows the dialog, or hides it when it is showing.
     */
    public void hideOrShow() {
        if (mDialog == null) {
            create();
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        } else {
            mDialog.show();
        }
    }

    /**
     * The hour and minute getters and setters used here are deprecated on newer platform levels,
     * hence the suppression.
     */
    @SuppressWarnings("deprecation")
    private void create() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.w_dialog_date_time, null);
        final DatePicker datePicker = view.findViewById(R.id.date_picker);
        final TimePicker timePicker = view.findViewById(R.id.time_picker);
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, as DatePicker expects, so the value passes straight
        // through.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Hours run from 0 to 23 with no AM/PM, matching HOUR_OF_DAY.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        mDialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        // Clearing drops the milliseconds of the present moment, so the Date falls
                        // exactly on the minute; a pick of 14:30 gives 14:30:00.000.
                        picked.clear();
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                        // Without a listener, OK still closes the dialog and the pick is dropped.
                        if (mListener != null) {
                            mListener.onDateSet(picked.getTime());
                        }
                    }
                })
                .setNegativeButton(mContext.getString(R.string.cancle), null)
                .create();
    }

    public interface MyOnDateSetListener {
        void onDateSet(Date date);
    }
}
