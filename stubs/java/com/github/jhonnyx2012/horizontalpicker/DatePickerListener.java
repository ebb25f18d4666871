/*
 * Stand-in for com.github.jhonnyx2012.horizontalpicker.DatePickerListener of HorizontalPicker
 * (not served).
 */
package com.github.jhonnyx2012.horizontalpicker;

import org.joda.time.DateTime;

public interface DatePickerListener {
    void onDateSelected(DateTime dateSelected);
}
