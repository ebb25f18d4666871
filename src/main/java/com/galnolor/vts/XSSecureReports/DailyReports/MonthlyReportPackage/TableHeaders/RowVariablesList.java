/*
 * Holds one mutable string of variable names, which stays null until the setter is called.
 */
package com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class RowVariablesList {

    String variableNames;

    public String getVariableNames() {
        return variableNames;
    }

    public void setVariableNames(String variableNames) {
        this.variableNames = variableNames;
    }
}
