package com.galnolor.vts.Voila.bubbles;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A floating bubble shown over other apps by BubblesService. It follows the finger when dragged;
 * a tap without dragging reports a click, and a drag that ends over the trash area removes the
 * bubble and reports its removal.
 */
public class BubbleLayout extends FrameLayout {

    public interface OnBubbleClickListener {
        void onBubbleClick(BubbleLayout bubble);
    }

    public interface OnBubbleRemoveListener {
        void onBubbleRemoved(BubbleLayout bubble);
    }

    private OnBubbleClickListener onBubbleClickListener;
    private OnBubbleRemoveListener onBubbleRemoveListener;
    /**
     * Set by BubblesService while the bubble is on screen.
     */
    BubblesService service;
    WindowManager.LayoutParams windowParams;

    private float downRawX, downRawY;
    private int downX, downY;
    private boolean dragged;

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBubbleClickListener(OnBubbleClickListener listener) {
        onBubbleClickListener = listener;
    }

    public void setOnBubbleRemoveListener(OnBubbleRemoveListener listener) {
        onBubbleRemoveListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The bubble as a whole takes the touches, not its child views.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (service == null || windowParams == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = windowParams.x;
                downY = windowParams.y;
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragged && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    break;
                }
                dragged = true;
                service.showTrash(true);
                windowParams.x = downX + (int) dx;
                windowParams.y = downY + (int) dy;
                service.updateBubble(this);
                break;
            case MotionEvent.ACTION_UP:
                // The trash is measured while it is still shown.
                Rect trash = service.getTrashRect();
                service.showTrash(false);
                if (!dragged) {
                    if (onBubbleClickListener != null) onBubbleClickListener.onBubbleClick(this);
                } else {
                    if (trash != null && trash.contains((int) event.getRawX(), (int) event.getRawY())) {
                        service.removeBubble(this);
                        if (onBubbleRemoveListener != null) onBubbleRemoveListener.onBubbleRemoved(this);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                service.showTrash(false);
                break;
        }
        return true;
    }
}
