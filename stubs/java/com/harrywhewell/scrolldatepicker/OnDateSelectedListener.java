/*
 * Stand-in for com.harrywhewell.scrolldatepicker.OnDateSelectedListener of ScrollDatePicker (not
 * served).
 */
package com.harrywhewell.scrolldatepicker;

import java.util.Date;

public interface OnDateSelectedListener {
    void onDateSelected(Date date);
}
