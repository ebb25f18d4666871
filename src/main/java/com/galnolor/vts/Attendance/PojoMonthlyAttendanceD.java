package com.galnolor.vts.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One attendee of the monthly attendance reply; attendance lists the days of month ("dd") present.
 */
public class PojoMonthlyAttendanceD {

    @SerializedName("elementID")
    @Expose
    public String elementID;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("totalAttendance")
    @Expose
    public String totalAttendance;

    @SerializedName("attendance")
    @Expose
    public List<String> attendance = null;

    public String getElementID() {
        return elementID;
    }

    public String getName() {
        return name;
    }

    public String getTotalAttendance() {
        return totalAttendance;
    }

    public List<String> getAttendance() {
        return attendance;
    }
}
