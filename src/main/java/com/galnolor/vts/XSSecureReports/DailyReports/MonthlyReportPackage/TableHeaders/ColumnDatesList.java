/*
 * Wraps one mutable string of column dates with package-visible state and no validation.
 */
package com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class ColumnDatesList {

    String columnDates;

    public String getColumnDates() {
        return columnDates;
    }

    public void setColumnDates(String columnDates) {
        this.columnDates = columnDates;
    }
}
