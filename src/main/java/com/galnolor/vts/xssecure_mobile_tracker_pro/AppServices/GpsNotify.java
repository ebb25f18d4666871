package com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.galnolor.vts.R;
import com.galnolor.vts._HubTracking.TrackHubActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

/**
 * Repeats a GPS-disabled notification while tracking is keyed or the activity state is ACTIVE,
 * backing off between repeats, and stops itself once both conditions are false.
 */
public class GpsNotify extends Service {


    Handler handler;
    private SharedPreference session;
    private int timeRatio = 0;
    Runnable runnable = new Runnable() {

        @Override
        public void run() {


            // Runs on the main looper, so session must already be set by onStartCommand; the first
            // run comes 5 seconds after it, which guarantees that.
            if (!session.getBooleanValue("is_key") && !session.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {
                handler.removeCallbacks(runnable);
                stopSelf();
                stopService(new Intent(GpsNotify.this, GpsNotify.class));
            } else {
                showDialg();
                // Delay grows as 2, 4, 8 ... minutes because timeRatio doubles after each post; it
                // starts at 2 on every start command.
                handler.postDelayed(runnable, (timeRatio * 60 * 1000));
                timeRatio = timeRatio * 2;
            }


        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Clears any pending run so repeated start commands leave only one chain of notifications
        // and restart the backoff.
        if (P.isOk(handler))
            handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
        // Resets the backoff so the second notification comes 2 minutes after the first.
        timeRatio = 2;
        session = SharedPreference.getInstance(this);
        return super.onStartCommand(intent, flags, startId);

    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        // Passing null drops every pending callback and message on this handler, not only the
        // runnable.
        handler.removeCallbacksAndMessages(null);


    }





    private void showDialg() {

        Notify(GpsNotify.this);


    }

    private void Notify(Context context) {


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSmallIcon(R.drawable.ic_close)
                .setContentTitle("Mobile Tracker GPS Alert")
                .setContentText("Your gps disable please tap here to enable.");
        builder.setAutoCancel(true);

        Intent intent = new Intent(this, TrackHubActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_MAIN);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so only the
        // newest tap target stays valid.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(contentIntent);

        // Add as notification
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 1 makes each alert replace the previous one instead of stacking.
        manager.notify(1, builder.build());


    }


}
