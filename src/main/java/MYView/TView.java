/*
 * A text view that picks one of three asset fonts from an integer style attribute when it is
 * inflated, then sets that typeface. Unlike the checkbox and edit views, it leaves the text color
 * alone.
 */
package MYView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galnolor.vts.R;

public class TView extends AppCompatTextView {
    String customFont;
    public TView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        style(context,attrs);
    }

    public TView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);


        style(context,attrs);

    }


    private void style(Context context, AttributeSet attrs)
    {
        TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.TView);
        // Reads the first attribute of the TView styleable: 1 selects Bold and 2 selects Medium.
        // Every other value, including the default 3 used when the attribute is missing, selects
        // Normal.
        int fontStyle=a.getInteger(0,3);
        switch (fontStyle)
        {
            case 1:
                customFont= getResources().getString(R.string.Bold);
                break;
            case 2:
                customFont= getResources().getString(R.string.Medium);
                break;
            default:
                customFont=getResources().getString(R.string.Normal);
                break;
        }
        // Builds a path such as fonts/<name>.ttf from the resolved string; if that asset does not
        // exist, createFromAsset throws and the view cannot be created.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + customFont+".ttf");
        setTypeface(typeface);
        // The typed array is recycled after the font has been set, since it must not be read once
        // recycled.
        a.recycle();
    }

    /**
     * A String overload that simply forwards to the superclass hint.
     */
    public void setHint(String text)
    {
        super.setHint(text);

    }

}
