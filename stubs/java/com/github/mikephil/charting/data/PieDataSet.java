/*
 * Stand-in for com.github.mikephil.charting.data.PieDataSet of MPAndroidChart v2 (not served): a
 * labelled list of slice values. The stand-in chart draws nothing, so the look setters keep nothing.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {
    private final List<Entry> entries;
    private final String label;

    public PieDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColors(List<Integer> colors) {
    }

    public void setSliceSpace(float space) {
    }

    public void setDrawValues(boolean enabled) {
    }
}
