package com.galnolor.vts.xssecure_mobile_tracker_pro.revicer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

/**
 * Tells a screen when GPS is switched on or off. registerGps takes a Context that implements
 * GpsChange; the receiver is registered on the application context and never unregistered, so it
 * keeps reporting after the screen is gone.
 */
public class GPSDetector extends BroadcastReceiver {

    public interface GpsChange {
        void onGpsChanged(boolean isGpsOn);
    }

    private GpsChange gpsChange;

    public void registerGps(Context context) {
        gpsChange = (GpsChange) context;
        context.getApplicationContext().registerReceiver(this, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        gpsChange.onGpsChanged(manager.isProviderEnabled(LocationManager.GPS_PROVIDER));
    }
}
