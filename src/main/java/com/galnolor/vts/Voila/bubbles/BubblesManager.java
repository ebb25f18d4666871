package com.galnolor.vts.Voila.bubbles;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Puts bubbles on screen through BubblesService. initialize() binds to the service; bubbles
 * added before the binding is made are shown once it is.
 */
public class BubblesManager {

    private Context context;
    private int trashLayoutResourceId;
    private BubblesService bubblesService;
    private final java.util.List<Object[]> pending = new java.util.ArrayList<>();

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bubblesService = ((BubblesService.BubblesServiceBinder) service).getService();
            bubblesService.setTrashLayout(trashLayoutResourceId);
            for (Object[] p : pending) {
                bubblesService.addBubble((BubbleLayout) p[0], (int) p[1], (int) p[2]);
            }
            pending.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bubblesService = null;
        }
    };

    private BubblesManager(Context context) {
        this.context = context;
    }

    public void initialize() {
        context.bindService(new Intent(context, BubblesService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Shows the bubble with its top-left corner at x, y on the screen.
     */
    public void addBubble(BubbleLayout bubble, int x, int y) {
        if (bubblesService != null) {
            bubblesService.addBubble(bubble, x, y);
        } else {
            pending.add(new Object[]{bubble, x, y});
        }
    }

    public void removeBubble(BubbleLayout bubble) {
        if (bubblesService != null) {
            bubblesService.removeBubble(bubble);
        }
    }

    public static class Builder {
        private BubblesManager bubblesManager;

        public Builder(Context context) {
            bubblesManager = new BubblesManager(context);
        }

        /**
         * Layout shown at the bottom of the screen while a bubble is dragged; dropping the bubble
         * on it removes the bubble.
         */
        public Builder setTrashLayout(int trashLayoutResourceId) {
            bubblesManager.trashLayoutResourceId = trashLayoutResourceId;
            return this;
        }

        public BubblesManager build() {
            return bubblesManager;
        }
    }
}
