package com.galnolor.vts.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the monthly attendance reports, with the month's total and one entry per attendee.
 */
public class PojoMonthlyAttendanceH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("monthlyTotal")
    @Expose
    public String monthlyTotal;

    @SerializedName("data")
    @Expose
    public List<PojoMonthlyAttendanceD> data = null;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMonthlyTotal() {
        return monthlyTotal;
    }

    public List<PojoMonthlyAttendanceD> getData() {
        return data;
    }
}
