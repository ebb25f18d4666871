/*
 * A checkbox that loads its typeface from the app's font assets when it is inflated, choosing the
 * font by an integer style attribute. It always draws its text in the textprimary color.
 */
package MYView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.galnolor.vts.R;

public class CKView extends AppCompatCheckBox {
    String customFont;
    public CKView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        style(context,attrs);
    }

    public CKView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        style(context,attrs);
    }

    private void style(Context context, AttributeSet attrs)
    {
        TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.CKView);
        // Reads the first attribute of the CKView styleable: 1 picks the Bold string and 2 picks
        // Medium. Any other value, including the default 3 used when the attribute is absent,
        // picks Normal.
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
        // The chosen name becomes a path such as fonts/<name>.ttf. If that asset is missing,
        // createFromAsset throws and inflating the view fails.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + customFont+".ttf");
        setTypeface(typeface);
        // Recycles the attribute array only after the last read from it.
        a.recycle();
    }

    /**
     * Ignores the color it is given and always applies textprimary, so this method cannot change
     * the checkbox's text color.
     */
    @Override
    public void setTextColor(int color)
    {
        super.setTextColor(getResources().getColor(R.color.textprimary));

    }
}
