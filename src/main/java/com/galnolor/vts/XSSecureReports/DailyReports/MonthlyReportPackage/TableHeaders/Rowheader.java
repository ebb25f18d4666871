/*
 * Wraps a single row heading string, passed in at construction and changeable later through its
 * setter.
 */
package com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class Rowheader {

    private String  RowData;

    public Rowheader(String data) {

        RowData = data;
    }

    public String getRowData() {
        return RowData;
    }

    public void setRowData(String rowData) {
        RowData = rowData;
    }
}
