/*
 * Plain holder for one monthly attendance entry: a day name, a day date, a student name, an
 * attendance status and a route association id, all as Strings.
 */
package com.galnolor.vts.Attendance;

/**
 * Unlike the Gson classes beside it, it has no serialization annotations. Its fields are set
 * through the setters and stay null until then.
 */
public class MyMonthlyAttenPojo {
    private String dayname;
    private String daydate;
    private String studentName;
    private String statusAttn;
    private String parentRouteAssociationId;

    public void setParentRouteAssociationId(String parentRouteAssociationId) {
        this.parentRouteAssociationId = parentRouteAssociationId;
    }

    public String getParentRouteAssociationId() {
        return parentRouteAssociationId;
    }

    public String getDayname() {
        return dayname;
    }

    public void setDayname(String dayname) {
        this.dayname = dayname;
    }

    public String getDaydate() {
        return daydate;
    }

    public void setDaydate(String daydate) {
        this.daydate = daydate;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStatusAttn() {
        return statusAttn;
    }

    public void setStatusAttn(String statusAttn) {
        this.statusAttn = statusAttn;
    }
}
