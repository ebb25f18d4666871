package Utils;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.galnolor.vts.R;

/**
 * Chart marker showing the highlighted entry's value, drawn centred above the touched point.
 */
public class CustomLineChartMarker extends MarkerView {

    private AppCompatTextView tvContent;

    public CustomLineChartMarker(Context context, int layoutResource) {
        super(context, layoutResource);

        // The layout passed in must contain an AppCompatTextView with id txt_marker, or this cast
        // fails or tvContent stays null.
        tvContent = (AppCompatTextView) findViewById(R.id.txt_marker);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

         // Trailing spaces pad the text width; e.g. a value of 12.5 shows as "12.5   ".
         tvContent.setText("" + e.getVal()+"   "); // set the entry-value as the display text

        }

    /**
     * Negative half width shifts the marker left so its centre sits on the point; width 100 gives
     * -50.
     */
    @Override
    public int getXOffset(float xpos) {
        // this will center the marker-view horizontally
        return -(getWidth() / 2);
    }

    /**
     * Shifting up by the full height puts the marker's bottom edge on the point.
     */
    @Override
    public int getYOffset(float ypos) {
        // this will cause the marker-view to be above the selected value
        return -getHeight();
    }
}
