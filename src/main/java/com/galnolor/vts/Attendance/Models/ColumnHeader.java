/*
 * Holds the text of one column heading of the attendance table (the day of month).
 */
package com.galnolor.vts.Attendance.Models;

public class ColumnHeader {

    private String headerData;

    public ColumnHeader(String headerData) {
        this.headerData = headerData;
    }

    public String getHeaderData() {
        return headerData;
    }
}
