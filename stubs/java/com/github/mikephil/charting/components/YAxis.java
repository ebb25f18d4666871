/*
 * Stand-in for com.github.mikephil.charting.components.YAxis of MPAndroidChart v2 (not served). The
 * stand-in chart draws no axis, so the setters keep nothing.
 */
package com.github.mikephil.charting.components;

public class YAxis {
    public void setLabelCount(int count, boolean force) {
    }

    public void setAxisMaxValue(float max) {
    }

    public void setAxisMinValue(float min) {
    }

    public void setEnabled(boolean enabled) {
    }
}
