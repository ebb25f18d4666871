/*
 * Holds one student name string, stored and returned unchanged by its two accessors.
 */
package com.galnolor.vts.Attendance.ModelsStudenData;

public class StudentNamePojo {

    String studentName;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
