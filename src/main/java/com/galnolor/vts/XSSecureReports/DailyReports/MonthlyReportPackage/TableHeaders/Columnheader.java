/*
 * Wraps a single column heading string, set at construction and replaceable later without any
 * checks.
 */
package com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class Columnheader {

    private String ColumnData;

    public Columnheader(String data) {

        ColumnData = data;

    }

    public String getColumnData() {
        return ColumnData;
    }

    public void setColumnData(String columnData) {
        ColumnData = columnData;
    }
}
