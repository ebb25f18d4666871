/*
 * Stand-in for com.github.mikephil.charting.highlight.Highlight of MPAndroidChart v2 (not served):
 * which entry of which data set is highlighted.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    final int xIndex;
    final int dataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }
}
