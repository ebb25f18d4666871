/*
 * Holds the text of one row heading of the attendance table (the attendee's name and total).
 */
package com.galnolor.vts.Attendance.Models;

public class RowHeader {

    private String data;

    public RowHeader(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
