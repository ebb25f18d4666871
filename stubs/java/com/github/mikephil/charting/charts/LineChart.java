/*
 * Stand-in for com.github.mikephil.charting.charts.LineChart of MPAndroidChart v2 (not served).
 * Nothing is drawn: it is a TextView that shows its description and, for each line, the label and
 * one "x label: value" row per entry. highlightValue (as in the real chart) refreshes the marker
 * view and tells the value-selected listener.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends TextView {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private String description = "";
    private LineData data;
    private MarkerView markerView;
    private OnChartValueSelectedListener listener;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDescription(String description) {
        this.description = description;
        showData();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(LineData data) {
        this.data = data;
        showData();
    }

    public LineData getData() {
        return data;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    /** Highlights the entry at xIndex in the given data set, as a tap on it would. */
    public void highlightValue(int xIndex, int dataSetIndex) {
        ILineDataSet set = data.getDataSets().get(dataSetIndex);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (entry.getXIndex() == xIndex) {
                Highlight highlight = new Highlight(xIndex, dataSetIndex);
                if (markerView != null) {
                    markerView.refreshContent(entry, highlight);
                }
                if (listener != null) {
                    listener.onValueSelected(entry, dataSetIndex, highlight);
                }
                return;
            }
        }
    }

    private void showData() {
        StringBuilder text = new StringBuilder(description);
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                text.append('\n').append(set.getLabel());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry entry = set.getEntryForIndex(i);
                    int x = entry.getXIndex();
                    String xLabel = x < data.getXVals().size() ? data.getXVals().get(x) : String.valueOf(x);
                    text.append('\n').append(xLabel).append(": ").append(entry.getVal());
                }
            }
        }
        setText(text);
    }
}
