/*
 * Posts a tap-to-open notification for the app on the "default" channel, and needs API 26 or
 * later. The constructor registers that channel at default importance with a green light and
 * private lock-screen visibility. showNotification can then build a back stack ending at
 * MainActivity, so that Back from the opened screen follows its declared parents. It fetches the
 * NotificationManager lazily and reuses it afterwards.
 */
package com.galnolor.vts._HubTracking;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.TaskStackBuilder;

import com.galnolor.vts.MainActivity;
import com.galnolor.vts.R;

/**
 * Class to show notifications when new locations are received.
 *
 */
class LocationResultHelper
{
    static final String KEY_LOCATION_UPDATES_RESULT = "location-update-result";
    private static final String PRIMARY_CHANNEL = "default";
    private NotificationManager mNotificationManager;
    private Context mContext;

    @RequiresApi( api = Build.VERSION_CODES.O)
    LocationResultHelper( Context context )
    {
        mContext = context;
        // Create the channel that notifications will be posted to.
        NotificationChannel mChannel = new NotificationChannel( PRIMARY_CHANNEL, mContext.getString( R.string.app_name ), NotificationManager.IMPORTANCE_DEFAULT );
        mChannel.setLightColor( Color.GREEN );
        mChannel.setLockscreenVisibility( Notification.VISIBILITY_PRIVATE );

        getNotificationManager().createNotificationChannel( mChannel );
    }

    /**
     * Returns the {@link android.app.NotificationManager} instance to show the notification.
     */
    private NotificationManager getNotificationManager()
    {
        if ( mNotificationManager == null )
        {
            // The lookup runs only once; later calls return the cached manager.
            mNotificationManager = ( NotificationManager ) mContext.getSystemService( Context.NOTIFICATION_SERVICE );
        }
        return mNotificationManager;
    }

    /**
     * Posts a notification whose pending intent launches the app's MainActivity.
     */
    @RequiresApi( api = Build.VERSION_CODES.O)
    	/* package */ void showNotification()
    {
        Intent intent = new Intent( mContext, MainActivity.class );

        // The PendingIntent to launch activity.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create( mContext );
        taskStackBuilder.addParentStack( MainActivity.class );
        taskStackBuilder.addNextIntent( intent );
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras instead of piling up new ones.
        PendingIntent activityPendingIntent = taskStackBuilder.getPendingIntent( 0, PendingIntent.FLAG_UPDATE_CURRENT );

        Notification.Builder builder = new Notification.Builder( mContext, PRIMARY_CHANNEL )
                .setContentTitle( mContext.getString( R.string.app_name ) ).setContentText( "" ).setSmallIcon( R.mipmap.ic_launcher ).setAutoCancel( true ).setContentIntent( activityPendingIntent );

        // Notification id 0 is fixed, so each call replaces the previous notification instead of
        // adding another.
        getNotificationManager().notify( 0, builder.build() );
    }
}
