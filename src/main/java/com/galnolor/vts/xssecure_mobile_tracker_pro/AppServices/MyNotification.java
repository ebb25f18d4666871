package com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

/**
 * Process-wide singleton that posts one alert notification for a given activity.
 */
public class MyNotification {

    private static MyNotification notification;
    private static Context myContext;

    private MyNotification(Context context)
    {
        // Holds the first context passed in for the life of the process; later calls to
        // getInstance ignore their context.
        myContext = context;
    }

    public static MyNotification getInstance(Context context)
    {
        if (notification == null)
        {
            notification = new MyNotification(context);
        }
        return notification;
    }

    /**
     * The title is always the GPS alert text; only the body, icon and target activity vary.
     */
    public void Notify(String notificationDetails, int icon, Class activityName)
    {

        // Set Notification Title
        String strtitle = "Mobile Tracker GPS Alert";

        // Create Notification using NotificationCompat.Builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                myContext)

                .setDefaults(Notification.DEFAULT_SOUND)
                // Set Required Fields
                .setSmallIcon(icon)
                .setContentTitle(strtitle)
                .setContentText(notificationDetails);


        // Dismiss Notification
        builder.setAutoCancel(true);
        // Create Intent
        Intent intent = new Intent(myContext, activityName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_MAIN);
        // Request code 0 with FLAG_CANCEL_CURRENT means each call invalidates the previous pending
        // intent.
        PendingIntent contentIntent = PendingIntent.getActivity(myContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(contentIntent);

        // Add as notification
        NotificationManager manager = (NotificationManager) myContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses id 1, the same id GpsNotify uses, so the two replace each other.
        manager.notify(1, builder.build());
    }

    public void cancelNotification()
    {
        NotificationManager manager = (NotificationManager) myContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification of this app, not only the one posted here.
        manager.cancelAll();
    }




}
