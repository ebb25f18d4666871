/*
 * Stand-in for com.github.mikephil.charting.data.PieData of MPAndroidChart v2 (not served): the
 * slice labels and the data set of a PieChart. The stand-in chart draws nothing, so the text
 * setters keep nothing.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieData {
    private final List<String> xVals;
    private final PieDataSet dataSet;

    public PieData(List<String> xVals, PieDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }
}
