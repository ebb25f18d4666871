/*
 * Shows date and time selection dialogs built from the card_date_time_picker layout and reports
 * the choice as a string to an OnMyDateSelected listener. The caller's code travels with the
 * result, so one listener can tell several pickers apart. datePicker offers only a date bounded by
 * the current moment, showPicker offers either a date or a time, and showBothPicker offers both
 * and joins them. Each dialog closes and calls the listener only when the selectDate view is
 * clicked; closing it any other way never calls the listener.
 */
package Utils;

import MYView.TView;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.Date;

public class MyDatePicker {

    public static void datePicker(final Activity activity, String title,
                                  final int code, boolean currentDate, final OnMyDateSelected listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View birthDateView = LayoutInflater.from(activity).inflate(
                R.layout.card_date_time_picker, null, false);

        builder.setView(birthDateView);

        final DatePicker datePiker = birthDateView.findViewById(R.id.datePicker);
        final TimePicker timePiker = birthDateView.findViewById(R.id.timePickerID);

        // true allows only the present moment or later, and false allows only the present moment
        // or earlier. The bound is taken when the dialog is built.
        if (currentDate) {
            datePiker.setMinDate(new Date().getTime());
        }else {
            datePiker.setMaxDate(new Date().getTime());
        }

        timePiker.setVisibility(View.GONE);
        TView title_view = birthDateView.findViewById(com.chaos.view.R.id.title);
        title_view.setText(title);
        // getCurrentHour returns 0 to 23 whatever this setting is; 24-hour view only changes how
        // the picker is displayed.
        timePiker.setIs24HourView(true);

        final AlertDialog dialog = builder.create();

        birthDateView.findViewById(R.id.selectDate).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed first, so it is already closing when the
                        // listener runs.
                        dialog.dismiss();

                        // DatePicker months are zero-based, so January (0) becomes 1. The string
                        // is then built as year-month-day, with each part passed through
                        // P.correctNumber.
                        int month = datePiker.getMonth() + 1;

                        String date = P.correctNumber(datePiker.getYear()) + "-" +
                                P.correctNumber(month) + "-" +
                                P.correctNumber(datePiker.getDayOfMonth());

                        listener.onDateSelected(date, code);
                    }
                }
        );

        dialog.show();
    }

    public static void showPicker(final Activity activity, String title,
                                  final int code, boolean isDateOnly, final OnMyDateSelected listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View birthDateView = LayoutInflater.from(activity).inflate(
                R.layout.card_date_time_picker, null, false);

        builder.setView(birthDateView);

        final DatePicker datePiker = birthDateView.findViewById(R.id.datePicker);
        final TimePicker timePiker = birthDateView.findViewById(R.id.timePickerID);

        // false hides the date picker and leaves the time picker; true hides the time picker and
        // leaves the date picker.
        if (!isDateOnly) {
            datePiker.setVisibility(View.GONE);
        } else {
            timePiker.setVisibility(View.GONE);
        }

        TView title_view = birthDateView.findViewById(com.chaos.view.R.id.title);
        title_view.setText(title);
        timePiker.setIs24HourView(true);

        final AlertDialog dialog = builder.create();

        birthDateView.findViewById(R.id.selectDate).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                        // The time and date strings are both built on every click, but only one is
                        // passed on: the date when isDateOnly is true, the time otherwise.
                        String time = P.correctNumber(timePiker.getCurrentHour()) + ":"
                                + P.correctNumber(timePiker.getCurrentMinute()) + ":00";

                        int month = datePiker.getMonth() + 1;

                        String date = P.correctNumber(datePiker.getYear()) + "-" +
                                P.correctNumber(month) + "-" +
                                P.correctNumber(datePiker.getDayOfMonth());


                        if (isDateOnly) {
                            listener.onDateSelected(date, code);
                        } else {
                            listener.onDateSelected(time, code);
                        }
                    }
                }
        );

        dialog.show();
    }

    /**
     * Keeps both pickers visible and reports a single string combining the chosen date and time.
     */
    public static void showBothPicker(final Activity activity, String title,
                                      final int code, final OnMyDateSelected listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View birthDateView = LayoutInflater.from(activity).inflate(
                R.layout.card_date_time_picker, null, false);

        builder.setView(birthDateView);

        final DatePicker datePiker = birthDateView.findViewById(R.id.datePicker);
        final TimePicker timePiker = birthDateView.findViewById(R.id.timePickerID);

        TView title_view = birthDateView.findViewById(com.chaos.view.R.id.title);
        title_view.setText(title);
        timePiker.setIs24HourView(true);

        final AlertDialog dialog = builder.create();

        birthDateView.findViewById(R.id.selectDate).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                        String time = P.correctNumber(timePiker.getCurrentHour()) + ":"
                                + P.correctNumber(timePiker.getCurrentMinute()) + ":00";

                        int month = datePiker.getMonth() + 1;

                        String date = P.correctNumber(datePiker.getYear()) + "-" +
                                P.correctNumber(month) + "-" +
                                P.correctNumber(datePiker.getDayOfMonth());

                        // Joins the two parts with one space, giving year-month-day, a space, then
                        // hour:minute:00.
                        date = date + " " + time;

                        listener.onDateSelected(date, code);
                    }
                }
        );

        dialog.show();
    }
}
