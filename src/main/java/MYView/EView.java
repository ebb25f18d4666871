/*
 * An edit text that applies one of three asset fonts when it is inflated, chosen by an integer
 * style attribute. It also forces every setTextColor call to the textprimary color. Both
 * constructors run the same style step after the superclass has applied the XML attributes.
 */
package MYView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.galnolor.vts.R;

public class EView extends AppCompatEditText {
    String customFont;
    public EView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        style(context,attrs);
    }

    public EView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        style(context,attrs);
    }

    private void style(Context context, AttributeSet attrs)
    {
        TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.EView);
        // Reads the first attribute of the EView styleable: 1 maps to Bold and 2 to Medium.
        // Anything else, including the default 3 when the attribute is absent, maps to Normal.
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
        // Loads fonts/<name>.ttf from assets; a missing file makes createFromAsset throw during
        // inflation.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + customFont+".ttf");
        setTypeface(typeface);
        a.recycle();
    }

    /**
     * The argument is discarded and textprimary is applied instead, so callers cannot recolor the
     * text this way.
     */
    @Override
    public void setTextColor(int color)
    {
        super.setTextColor(getResources().getColor(R.color.textprimary));

    }

    /**
     * Adds a String overload that only passes the text on to the superclass hint.
     */
    public void setHint(String text)
    {
        super.setHint(text);

    }
}
