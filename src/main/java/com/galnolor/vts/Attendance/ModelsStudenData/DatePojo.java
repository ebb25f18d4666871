/*
 * Carries one date as a plain string; it is never parsed.
 */
package com.galnolor.vts.Attendance.ModelsStudenData;

public class DatePojo
{
    String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
