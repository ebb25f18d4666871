package com.galnolor.vts.jobPlan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature drawing view. Each finger stroke is recorded as a black line into a bitmap of the
 * view's size; getSignatureBitmap hands out that signature on a white background, or null while
 * nothing has been drawn since the last clear.
 */
public class SignaturePad extends View {

    private Paint paint;
    private Path path = new Path();
    private Bitmap signBitmap;
    private Canvas signCanvas;
    private boolean isEmpty = true;
    private float lastX, lastY;

    public SignaturePad(Context context) {
        this(context, null);
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        // A new size starts a new, empty bitmap.
        signBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        signCanvas = new Canvas(signBitmap);
        isEmpty = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                isEmpty = false;
                break;
            case MotionEvent.ACTION_UP:
                // A tap without moving leaves a dot.
                path.lineTo(x, y);
                isEmpty = false;
                if (signCanvas != null) {
                    signCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (signBitmap != null) {
            canvas.drawBitmap(signBitmap, 0, 0, null);
        }
        // The stroke in progress is drawn on top until the finger lifts.
        canvas.drawPath(path, paint);
    }

    /**
     * The drawn signature on white, the size of the view; null when nothing is drawn.
     */
    public Bitmap getSignatureBitmap() {
        if (isEmpty || signBitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(signBitmap.getWidth(), signBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(signBitmap, 0, 0, null);
        return result;
    }

    public void clear() {
        path.reset();
        if (signBitmap != null) {
            signBitmap.eraseColor(Color.TRANSPARENT);
        }
        isEmpty = true;
        invalidate();
    }
}
