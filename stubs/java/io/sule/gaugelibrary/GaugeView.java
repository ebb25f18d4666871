/*
 * Stand-in for io.sule.gaugelibrary.GaugeView (not served). No dial is drawn: a TextView that shows
 * the target value with the unit of the chosen scale (km/h, mph or knots).
 */
package io.sule.gaugelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class GaugeView extends TextView {
    private String unit = "km/h";
    private float value;

    public GaugeView(Context context) {
        super(context);
    }

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKm() {
        unit = "km/h";
        showValue();
    }

    public void setMph() {
        unit = "mph";
        showValue();
    }

    public void setKnot() {
        unit = "knots";
        showValue();
    }

    public void setTargetValue(float value) {
        this.value = value;
        showValue();
    }

    private void showValue() {
        setText(Math.round(value) + " " + unit);
    }
}
