package com.galnolor.vts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.LayoutInflater;

import com.galnolor.vts.Voila.bubbles.BubbleLayout;
import com.galnolor.vts.Voila.bubbles.BubblesManager;

/**
 * Floating chat head shown over other apps after the voice command panel closes (VoiceCommand
 * starts it when the "ischathead" setting is on). Tapping the head opens the voice command panel
 * again, which stops this service; dragging it to the trash stops it as well.
 */
public class ChatHeadService extends Service {

    private BubblesManager bubblesManager;
    private BubbleLayout bubbleView;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bubblesManager = new BubblesManager.Builder(this)
                .setTrashLayout(R.layout.headremove_layout)
                .build();
        bubblesManager.initialize();
        bubbleView = (BubbleLayout) LayoutInflater.from(this).inflate(R.layout.bubble_layout, null).findViewById(R.id.bubble);
        bubbleView.setOnBubbleRemoveListener(new BubbleLayout.OnBubbleRemoveListener() {
            @Override
            public void onBubbleRemoved(BubbleLayout bubble) {
                stopSelf();
            }
        });
        bubbleView.setOnBubbleClickListener(new BubbleLayout.OnBubbleClickListener() {
            @Override
            public void onBubbleClick(BubbleLayout bubble) {
                Intent intent = new Intent(ChatHeadService.this, VoiceCommand.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        bubblesManager.addBubble(bubbleView, 0, 300);
    }

    @Override
    public void onDestroy() {
        bubblesManager.removeBubble(bubbleView);
        super.onDestroy();
    }
}
