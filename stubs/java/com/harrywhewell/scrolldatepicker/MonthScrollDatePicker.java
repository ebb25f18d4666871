/*
 * Stand-in for com.harrywhewell.scrolldatepicker.MonthScrollDatePicker of ScrollDatePicker (not
 * served): a horizontal LinearLayout with one TextView ("MMM yyyy") per month from the start month
 * to the end month; tapping a month selects it and hands its first day to the listener.
 */
package com.harrywhewell.scrolldatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MonthScrollDatePicker extends LinearLayout {
    private OnDateSelectedListener listener;
    private int startMonth;
    private int startYear;
    private int endMonth;
    private int endYear;

    public MonthScrollDatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public MonthScrollDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Sets the listener that each picked month is handed to. */
    public void getSelectedDate(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setStartDate(int month, int year) {
        startMonth = month;
        startYear = year;
        showMonths();
    }

    public void setEndDate(int month, int year) {
        endMonth = month;
        endYear = year;
        showMonths();
    }

    private void showMonths() {
        removeAllViews();
        if (startYear == 0 || endYear == 0) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
        final Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear, startMonth - 1, 1);
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(endYear, endMonth - 1, 1);
        while (!month.after(end)) {
            final TextView view = new TextView(getContext());
            final Calendar first = (Calendar) month.clone();
            view.setText(format.format(first.getTime()));
            view.setPadding(16, 8, 16, 8);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).setSelected(getChildAt(i) == v);
                    }
                    if (listener != null) {
                        listener.onDateSelected(first.getTime());
                    }
                }
            });
            addView(view);
            month.add(Calendar.MONTH, 1);
        }
    }
}
