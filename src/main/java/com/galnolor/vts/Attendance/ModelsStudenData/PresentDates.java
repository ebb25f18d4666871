/*
 * Carries a single presentDates string; the setter stores it unchanged and the getter returns it.
 */
package com.galnolor.vts.Attendance.ModelsStudenData;

public class PresentDates {


    String presentDates;

    public String getPresentDates() {
        return presentDates;
    }

    public void setPresentDates(String presentDates) {
        this.presentDates = presentDates;
    }
}
