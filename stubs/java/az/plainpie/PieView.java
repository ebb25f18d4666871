/*
 * Stand-in for az.plainpie.PieView of PlainPie (not served). No pie is drawn: a TextView that shows
 * the inner text, or the percentage when no inner text is set.
 */
package az.plainpie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PieView extends TextView {
    private float percentage;
    private String innerText;

    public PieView(Context context) {
        super(context);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercentageBackgroundColor(int color) {
    }

    public void setPercentageTextSize(float size) {
        setTextSize(size);
    }

    public void setInnerText(String text) {
        innerText = text;
        showValue();
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        showValue();
    }

    private void showValue() {
        setText(innerText != null ? innerText : (int) percentage + "%");
    }
}
