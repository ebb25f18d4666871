/*
 * Wraps one attendance status string; the setter stores it unchanged and the getter returns it.
 */
package com.galnolor.vts.Attendance.ModelsStudenData;

public class AttendanceStatusPojo {

    String attendanceStatus;

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }
}
