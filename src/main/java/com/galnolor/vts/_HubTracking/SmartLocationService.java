/*
 * Runs as a sticky foreground service that requests fused location updates and filters each fix
 * before passing it on. A fix is dropped if it repeats the last point, if P.GetSpeed from the last
 * fix exceeds 120, or if its accuracy is worse than the stored threshold. A fix that
 * notBetterLocation flags as a jump is only broadcast. Accepted fixes update the notification, go
 * to ServerUploadService when the session is keyed and ACTIVE (otherwise a sync_location broadcast
 * goes out), and are broadcast with the activity intent. crntLocation holds the last fix and is
 * the base for the speed, distance and jump checks, so the order in which it is read and replaced
 * matters.
 */
package com.galnolor.vts._HubTracking;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices.OfflineLocationUploaderService;
import com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices.ServerUploadService;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.GetDistance;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

public class SmartLocationService extends Service
{

    public static final String TRACK_ID = "track_id";
    FusedLocationProviderClient locationClient;
    LocationCallback mLocationCallback;
    /**
     * A single broadcast intent is reused, and its LOCATION extra is overwritten on each send.
     */
    Intent intent = new Intent( "activity" );

    private Location crntLocation;
    private SharedPreference session;

    @Nullable
    @Override
    public IBinder onBind( Intent intent )
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        session = SharedPreference.getInstance( this );
        // At exactly API 26 both the repeating alarm here and the foreground notification below
        // are set up.
        if ( Build.VERSION.SDK_INT <= Build.VERSION_CODES.O )
        {
            P.setReaptingAlarm( this, 5 );
        }

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
        {
            createNotification( "Getting Location" );
        }
        else
        {
            belowOreoNotification( "Getting Location" );
        }

    }

    @Override
    public int onStartCommand( Intent intent, int flags, int startId )
    {
        this.startLocationUpdates();
        P.rint( "Hello onStartCommand" );
        // START_STICKY lets the system recreate the service after it is killed. onStartCommand
        // then runs again and re-registers the updates.
        return START_STICKY;
    }

    /**
     * Returns true only when there is a previous fix, the new one is at most 4 whole seconds
     * later, and it is more than 120 away. For example, fixes 3000 ms apart and 150 apart give
     * true, while 6000 ms apart gives false whatever the distance. Integer division makes 4999 ms
     * count as 4.
     */
    private boolean notBetterLocation( Location location )
    {

        if ( crntLocation != null )
        {
            double distance = GetDistance.distFrom( crntLocation, location );
            long time = ( location.getTime() - crntLocation.getTime() ) / 1000;

            P.rint( "ISB DISTANCE " + distance + " TIME " + time );

            if ( time > 4 )
            {
                return false;
            }
            else
            {
                return distance > 120;
            }
        }
        else
        {
            return false;
        }

    }

    protected void startLocationUpdates()
    {

        LocationRequest request = new LocationRequest();
        request.setPriority( LocationRequest.PRIORITY_HIGH_ACCURACY );
        // Updates are requested about every 10 seconds, but batches can arrive as often as every 2
        // seconds.
        request.setInterval( 10000 );
        request.setFastestInterval( 2000 );

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest( request );
        LocationSettingsRequest locationSettingsRequest = builder.build();
        SettingsClient settingsClient = LocationServices.getSettingsClient( this );
        settingsClient.checkLocationSettings( locationSettingsRequest );

        // The earlier callback is removed first, so a repeated onStartCommand doesn't leave two
        // callbacks registered.
        if ( locationClient != null && mLocationCallback != null )
        {
            locationClient.removeLocationUpdates( mLocationCallback );
        }

        mLocationCallback = new LocationCallback()
        {
            @Override
            public void onLocationResult( LocationResult locationResult )
            {
                P.rint( "SIZE OF LOCATION " + locationResult.getLocations().size() );

                // Only the first location in a batch is looked at; any others are ignored.
                Location location = locationResult.getLocations().get( 0 );


                // Latitude and longitude are both compared; only an identical point is skipped as
                // the same place.
                if ( crntLocation != null && location.getLatitude() == crntLocation.getLatitude()
                        && location.getLongitude() == crntLocation.getLongitude() )
                {
                    P.rint( "SAME LOCATION " );
                    // A repeated point returns before crntLocation changes, so it is neither
                    // broadcast nor counted.
                    return;
                }

                if ( crntLocation != null )
                {
                    double lastSpeed = Double.valueOf( P.GetSpeed( location, crntLocation ) );
                    P.rint( "SPEED OF NEW LOCATION " + lastSpeed );

                    if ( lastSpeed > 120d )
                    {
                        // A too-fast fix becomes the new base but is not broadcast, uploaded or
                        // shown in the notification.
                        crntLocation = location;
                        return;
                    }
                }


                if ( !notBetterLocation( location ) )
                {
                    P.rint( "My Location  better TRUE" );

                    // The text is built before crntLocation is replaced, so it shows the time and
                    // accuracy of the previous fix.
                    String text = getNotiTime();

                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
                    {
                        createNotification( text );
                    }
                    else
                    {
                        belowOreoNotification( text );
                    }

                    // The first fix skips the accuracy check. Later fixes that fail it have
                    // already refreshed the notification, but they leave crntLocation unchanged
                    // and are not broadcast.
                    if ( crntLocation != null && location.getAccuracy() > session.get( "accuracy" ) )
                    {
                        P.rint( "  LOCATION Accuracy NOT GOOD " + location.getAccuracy() );
                        return;
                    }

                    if ( session.getBooleanValue( "is_key" ) && session.getStringValue( "activity" ).equalsIgnoreCase( "ACTIVE" ) )
                    {
                        sendToServer( location );
                    }
                    else
                    {
                        Intent intent1 = new Intent( "sync_location" );
                        sendBroadcast( intent1 );
                    }

                    intent.putExtra( "LOCATION", location );
                    sendBroadcast( intent );

                    // This must come after sendToServer, which measures speed and distance against
                    // the previous fix.
                    crntLocation = location;
                }
                else
                {
                    P.rint( "My Location not better FALSE" );
                    intent.putExtra( "LOCATION", location );
                    sendBroadcast( intent );
                    // A flagged jump still becomes the base, so the next fix is compared with it.
                    crntLocation = location;

                }

            }
        };


        locationClient = LocationServices.getFusedLocationProviderClient( this );


        // When neither location permission is granted, the callback is built but never registered,
        // and no updates arrive.
        if ( ActivityCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION ) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission( this, Manifest.permission.ACCESS_COARSE_LOCATION ) !=
                PackageManager.PERMISSION_GRANTED )
        {
            return;
        }
        // A null Looper delivers callbacks on the calling thread's looper, which here is the
        // service's main thread, since onStartCommand makes this call.
        locationClient.requestLocationUpdates( request, mLocationCallback, null );
        Looper.myLooper();

    }

    @Override
    public void onDestroy()
    {
        if ( locationClient != null )
        {
            locationClient.removeLocationUpdates( mLocationCallback );
        }

        P.rint( "App Service Location Stopped " );
        super.onDestroy();
    }

    private void sendToServer( Location location )
    {
        Intent service = new Intent( this, ServerUploadService.class );
        service.putExtra( "location", location );
        if ( crntLocation != null )
        {
            // The speed extra and the added distance are left out for the first fix, because there
            // is no earlier point to measure from.
            service.putExtra( "speed", P.GetSpeed( location, crntLocation ) );
            double distance = GetDistance.distFrom( crntLocation, location );
            session.storeDistance( distance + session.getDistance() );
        }
        startService( service );

        // The counter starts at 0, so the first pending-data check happens on the 51st upload. It
        // then resets to 0 and is raised to 1, so later checks fall on every 50th call after that
        // (the 101st, 151st and so on).
        if ( checkOffLineDataPending == 50 )
        {
            long rt_count = RealmController.getInstance( this ).countTrackData();

            if ( rt_count > 0 )
            {
                Intent intent = new Intent( this, OfflineLocationUploaderService.class );
                startService( intent );
            }

            checkOffLineDataPending = 0;
        }
        checkOffLineDataPending++;

    }

    /**
     * Counts calls to sendToServer between checks for stored offline track data.
     */
    int checkOffLineDataPending = 0;

    private String getNotiTime()
    {
        String notiName = "";

        if ( crntLocation != null )
        {
            if ( session.getBooleanValue( "is_key" ) && session.getStringValue( "activity" ).equalsIgnoreCase( "ACTIVE" ) )
            {
                P.rint( "Location Last is :" + crntLocation.getTime() );

                // The cast applies before the division, so a stored 2750.9 becomes 2750 and then 2
                // km.
                notiName = "Last Sync " + P.timeToDateSecond( crntLocation.getTime() ) + " accuracy: " +
                        (int) crntLocation.getAccuracy() + "\nTravelled : " + ( int ) session.getDistance() / 1000 + " km";

            }
            else
            {
                notiName = P.timeToDateSecond( crntLocation.getTime() ) + " accuracy: " + (int) crntLocation.getAccuracy();
            }
        }
        return notiName;
    }

    @RequiresApi( api = Build.VERSION_CODES.O )
    private void createNotification( String text )
    {
        Intent i = new Intent( SmartLocationService.this, TrackHubActivity.class );
        PendingIntent pendingIntent = PendingIntent.getActivity( SmartLocationService.this, 1, i, PendingIntent.FLAG_UPDATE_CURRENT );
        Notification.Builder builder = new Notification.Builder( getBaseContext() );

        // The notification is auto-cancelled unless the session is keyed and its activity is
        // ACTIVE.
        boolean autoCancel = !session.getBooleanValue( "is_key" ) || !session.getStringValue( "activity" ).equalsIgnoreCase( "ACTIVE" );

        Notification notification = builder.setSmallIcon( R.drawable.ic_app_notification ).setTicker( "Tracking" ).setWhen( 0 ).setAutoCancel
                ( autoCancel ).setCategory( Notification.CATEGORY_SERVICE )
                .setContentTitle( getResources().getString( R.string.app_name ) )
                .setContentText( text ).setOnlyAlertOnce( true )
                .setSound( RingtoneManager.getDefaultUri( RingtoneManager.TYPE_NOTIFICATION ) )
                .setColor( ContextCompat.getColor( getBaseContext(), R.color.colorPrimaryDark ) )
                .setStyle( new Notification.BigTextStyle().bigText( text ) )
                .setChannelId( TRACK_ID )
                .setShowWhen( true ).setOngoing( true )
                .setContentIntent( pendingIntent )
                .build();
        NotificationManager notificationManager = ( NotificationManager ) getSystemService( Context.NOTIFICATION_SERVICE );

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
        {
            // The TRACK_ID channel is created on every call; Android ignores the request when a
            // channel with that id already exists.
            NotificationChannel channel = new NotificationChannel( TRACK_ID, "Track", NotificationManager.IMPORTANCE_HIGH );
            notificationManager.createNotificationChannel( channel );
        }

        // Id 11 puts the service in the foreground, and each later call replaces that same
        // notification.
        startForeground( 11, notification );
    }

    private void belowOreoNotification( String text )
    {
        boolean autoCancel = !session.getBooleanValue( "is_key" ) || !session.getStringValue( "activity" ).equalsIgnoreCase( "ACTIVE" );

        NotificationCompat.Builder builder = new NotificationCompat.Builder( this ).setContentText( text )
                .setContentTitle( getString( R.string.app_name ) )
                .setSmallIcon( R.drawable.ic_app_notification )
                .setAutoCancel( autoCancel ).setOngoing( true )
                .setOnlyAlertOnce( true )
                .setStyle( new android.support.v4.app.NotificationCompat.BigTextStyle().bigText( text ) )
                .setContentIntent( PendingIntent.getActivity( this, 10, new Intent( this, TrackHubActivity.class )
                        .addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ), 0 ) );

        NotificationManager manager = ( NotificationManager ) getSystemService( Context.NOTIFICATION_SERVICE );

        if ( manager != null )
        {
            // It uses the same id 11 as the foreground notification, so below Oreo each update
            // replaces the previous one too.
            manager.notify( 11, builder.build() );
        }

    }
}
