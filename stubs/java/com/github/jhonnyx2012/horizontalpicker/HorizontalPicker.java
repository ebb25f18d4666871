/*
 * Stand-in for com.github.jhonnyx2012.horizontalpicker.HorizontalPicker of HorizontalPicker (not
 * served): the selected date's month and year ("MMMM yyyy") over a strip of the days around it,
 * each a clickable cell of its weekday ("EEE") and its day ("dd"), the selected one in the
 * selected colours. setDays and setOffset bound the strip (its first day is offset days before
 * today). setDate, and a tap on a day, select that date, redraw the strip and tell the listener on
 * the main looper. The other colour settings and the today button keep nothing.
 */
package com.github.jhonnyx2012.horizontalpicker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class HorizontalPicker extends LinearLayout {
    private static final int AROUND = 3;
    private DatePickerListener listener;
    private int days;
    private int offset;
    private int selectedColor;
    private int selectedTextColor;
    private final TextView monthAndYear;
    private final LinearLayout strip;

    public HorizontalPicker(Context context) {
        this(context, null);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthAndYear = new TextView(context);
        monthAndYear.setGravity(Gravity.CENTER);
        addView(monthAndYear);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public HorizontalPicker setListener(DatePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public HorizontalPicker setDays(int days) {
        this.days = days;
        return this;
    }

    public HorizontalPicker setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public HorizontalPicker setDateSelectedColor(int color) {
        selectedColor = color;
        return this;
    }

    public HorizontalPicker setDateSelectedTextColor(int color) {
        selectedTextColor = color;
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
        monthAndYear.setText(date.toString("MMMM yyyy"));
        strip.removeAllViews();
        LocalDate first = new LocalDate().minusDays(offset);
        for (int i = -AROUND; i <= AROUND; i++) {
            final DateTime day = date.plusDays(i);
            if (days > 0 && (day.toLocalDate().isBefore(first) || !day.toLocalDate().isBefore(first.plusDays(days)))) {
                continue;
            }
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.addView(text(day.toString("EEE"), i == 0));
            cell.addView(text(day.toString("dd"), i == 0));
            if (i == 0) {
                cell.setBackgroundColor(selectedColor);
            }
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDate(day);
                }
            });
            strip.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDateSelected(date);
                }
            }
        });
    }

    private TextView text(String text, boolean selected) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        if (selected) {
            view.setTextColor(selectedTextColor);
        }
        return view;
    }
}
