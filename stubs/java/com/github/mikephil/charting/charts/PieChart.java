/*
 * Stand-in for com.github.mikephil.charting.charts.PieChart of MPAndroidChart v2 (not served).
 * Nothing is drawn: it is a TextView that shows one "label: value" row per slice, and the drawing
 * and animation settings keep nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends TextView {
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setHoleRadius(float percent) {
    }

    public void setDrawSliceText(boolean enabled) {
    }

    public void setData(PieData data) {
        StringBuilder text = new StringBuilder();
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            int x = set.getEntryForIndex(i).getXIndex();
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(x < data.getXVals().size() ? data.getXVals().get(x) : String.valueOf(x))
                    .append(": ").append(set.getEntryForIndex(i).getVal());
        }
        setText(text);
    }
}
