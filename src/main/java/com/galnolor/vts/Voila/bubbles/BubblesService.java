package com.galnolor.vts.Voila.bubbles;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bubbles and the trash area in the window manager as views over other apps (needs the
 * draw-over-apps permission). BubblesManager binds to it; everything it shows is taken down when
 * the last client unbinds or the service ends.
 */
public class BubblesService extends Service {

    private final IBinder binder = new BubblesServiceBinder();
    private final List<BubbleLayout> bubbles = new ArrayList<>();
    private WindowManager windowManager;
    private View trashView;

    class BubblesServiceBinder extends Binder {
        BubblesService getService() {
            return BubblesService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        removeAll();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        removeAll();
        super.onDestroy();
    }

    private static WindowManager.LayoutParams overlayParams(int x, int y) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        return params;
    }

    /**
     * Inflates the trash layout, hidden, at the bottom centre of the screen; 0 means no trash.
     */
    void setTrashLayout(int layoutRes) {
        if (layoutRes == 0 || trashView != null) return;
        trashView = LayoutInflater.from(this).inflate(layoutRes, null);
        trashView.setVisibility(View.GONE);
        WindowManager.LayoutParams params = overlayParams(0, 0);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        windowManager.addView(trashView, params);
    }

    void addBubble(BubbleLayout bubble, int x, int y) {
        if (bubbles.contains(bubble)) return;
        bubble.windowParams = overlayParams(x, y);
        bubble.service = this;
        bubbles.add(bubble);
        windowManager.addView(bubble, bubble.windowParams);
    }

    void updateBubble(BubbleLayout bubble) {
        if (bubbles.contains(bubble)) {
            windowManager.updateViewLayout(bubble, bubble.windowParams);
        }
    }

    /**
     * Does nothing for a bubble that is not shown, so removing twice is harmless.
     */
    void removeBubble(BubbleLayout bubble) {
        if (bubbles.remove(bubble)) {
            windowManager.removeView(bubble);
            bubble.service = null;
        }
    }

    void showTrash(boolean show) {
        if (trashView != null) {
            trashView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Where the trash area is on the screen, or null when there is none.
     */
    Rect getTrashRect() {
        if (trashView == null) return null;
        int[] location = new int[2];
        trashView.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + trashView.getWidth(), location[1] + trashView.getHeight());
    }

    private void removeAll() {
        for (BubbleLayout bubble : new ArrayList<>(bubbles)) {
            removeBubble(bubble);
        }
        if (trashView != null) {
            windowManager.removeView(trashView);
            trashView = null;
        }
    }
}
