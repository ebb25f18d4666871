/*
 * Draws a vertical line of filled circles down the horizontal centre of the view. Every
 * constructor calls init with the primary colour from resources, and setColor calls init again
 * with a new colour. init builds a fresh Paint whose path effect stamps a circle at fixed steps,
 * and onDraw strokes one line with that paint.
 */
package Utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import az.plainpie.R;

public class DottedLine extends View {

    private Paint mPaint;

    public DottedLine(Context context) {
        super(context);
        init(getResources().getColor(R.color.colorPrimary));
    }

    public DottedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getResources().getColor(R.color.colorPrimary));
    }

    public DottedLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getResources().getColor(R.color.colorPrimary));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DottedLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Replaces mPaint with a new object each time, so a setColor call resets the whole paint and
     * not only its colour.
     */
    private void init(int color) {
        Resources r = getResources();

        mPaint = new Paint();
        mPaint.setColor(color);

        int pointDiameter = r.getDimensionPixelSize(com.galnolor.vts.R.dimen._1ROR);
        int spaceBetween = r.getDimensionPixelSize(com.galnolor.vts.R.dimen._6ROR);

        mPaint.setStyle(Paint.Style.FILL);

        Path circlePath = new Path();
        // addCircle takes a radius as its third argument, so each dot is 2 × pointDiameter pixels
        // across. For example, a 2 px value gives 4 px dots.
        circlePath.addCircle(0f, 0f, pointDiameter, Path.Direction.CW);

        // Repeats circlePath every spaceBetween pixels along the line, starting at phase 0. ROTATE
        // turns the shape with the line's direction, which leaves a circle unchanged.
        mPaint.setPathEffect(new PathDashPathEffect(circlePath, spaceBetween,
                0, PathDashPathEffect.Style.ROTATE));

        // Renders this view through a software layer, so the path effect on mPaint is drawn by the
        // software renderer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getWidth() / 2 is integer division, so an odd width such as 7 puts the line at x = 3,
        // not 3.5.
        canvas.drawLine(getWidth() / 2, 0, getWidth() / 2, getHeight(), mPaint);
    }

    public void setColor(int color) {
        init(color);
    }
}
