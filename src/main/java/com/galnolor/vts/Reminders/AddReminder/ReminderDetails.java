/*
 * Shows a reminder screen that can appear over the lock screen and turn the display on. It shows
 * the ALARMTITLE and ALARMDESC extras set by AlarmBroadcastReceiver. The screen closes only
 * through the btngotit button, because the back key is ignored.
 */
package com.galnolor.vts.Reminders.AddReminder;

import MYView.TView;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.R;

import pl.droidsonroids.gif.GifImageView;

public class ReminderDetails extends AppCompatActivity {
    @BindView(R.id.gif)
    GifImageView gif;
    @BindView(R.id.remtitle)
    TView remtitle;
    @BindView(R.id.remdesc)
    TView remdesc;
    @BindView(R.id.btngotit)
    TView btngotit;
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These window flags are added before setContentView, so the first layout pass already
        // shows above the keyguard with the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

        setContentView(R.layout.activity_reminderdetails);
        // ButterKnife.bind must follow setContentView, because it looks up the bound ids in the
        // layout that was just set.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // A missing extra gives null here, and that null is passed straight to setText.
        String ATITLE = intent.getStringExtra("ALARMTITLE");
        String ADESC = intent.getStringExtra("ALARMDESC");
        remtitle.setText(ATITLE);
        remdesc.setText(ADESC);





    }
    @OnClick(R.id.btngotit)
    public void onClick() {

        finish();
    }


    /**
     * This empty override stops back presses from closing the screen, so finish() in onClick is
     * the only way out shown here.
     */
    @Override
    public void onBackPressed() {
    }
}
