/*
 * Stand-in for com.github.jhonnyx2012.horizontalpicker.HorizontalPicker of HorizontalPicker (not
 * served). No day strip: a TextView that shows the selected date; setDate selects a date and tells
 * the listener on the main looper, as a tap on a day does. The colour and layout settings keep
 * nothing.
 */
package com.github.jhonnyx2012.horizontalpicker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import org.joda.time.DateTime;

public class HorizontalPicker extends TextView {
    private DatePickerListener listener;

    public HorizontalPicker(Context context) {
        super(context);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalPicker setListener(DatePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public HorizontalPicker setDays(int days) {
        return this;
    }

    public HorizontalPicker setOffset(int offset) {
        return this;
    }

    public HorizontalPicker setDateSelectedColor(int color) {
        return this;
    }

    public HorizontalPicker setDateSelectedTextColor(int color) {
        return this;
    }

    public HorizontalPicker setMonthAndYearTextColor(int color) {
        return this;
    }

    public HorizontalPicker setTodayButtonTextColor(int color) {
        return this;
    }

    public HorizontalPicker setTodayDateTextColor(int color) {
        return this;
    }

    public HorizontalPicker setTodayDateBackgroundColor(int color) {
        return this;
    }

    public HorizontalPicker setUnselectedDayTextColor(int color) {
        return this;
    }

    public HorizontalPicker setDayOfWeekTextColor(int color) {
        return this;
    }

    public HorizontalPicker showTodayButton(boolean show) {
        return this;
    }

    public void init() {
    }

    public void setDate(final DateTime date) {
        setText(date.toString("EEE, dd MMMM yyyy"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDateSelected(date);
                }
            }
        });
    }
}
