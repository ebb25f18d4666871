package com.galnolor.vts._HubTracking;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.galnolor.vts.TestApp;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import Utils.Constants;

/**
 * The driver / mobile-tracker hub as the service choice opens it (logged in with the phone of a voucher,
 * location allowed), its voucher check answered by the backend stand-in, and the phone's GPS.
 */
public final class Hub {

    /** The phone's id (sent as androidKey). */
    public static final String DEVICE = "5f3a9c2e7b1d4a60";

    private Hub() {
    }

    /** The hub of this phone number, after CheckVoucherActivity returned to it (when the check succeeded). */
    public static TrackHubActivity open(String phone) {
        TestApp.loggedIn(Constants.MODEMOBILE);
        try {
            vts.server.VtsServer.reset(); // the stand-in's records as in its data file
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        TestApp.session().storeStringData("phoneN_um", phone);
        android.provider.Settings.Secure.putString(TestApp.app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, DEVICE);
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TrackHubActivity hub = Robolectric.buildActivity(TrackHubActivity.class).setup().get();
        Intent check = shadowOf(hub).getNextStartedActivityForResult().intent;
        CheckVoucherActivity voucher = Robolectric.buildActivity(CheckVoucherActivity.class, check).setup().get();
        if (TestApp.waitFor(voucher::isFinishing, 5000))
            shadowOf(hub).receiveResult(check, shadowOf(voucher).getResultCode(), shadowOf(voucher).getResultIntent());
        TestApp.idle(300);
        return hub;
    }

    private static long last;

    /** The phone's GPS reports a fix, 11 s after the last one (the fused provider asks for one each 10 s). */
    public static void fix(double lat, double lng, float accuracy) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(accuracy);
        last = Math.max(System.currentTimeMillis(), last + 11000);
        l.setTime(last);
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) TestApp.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        TestApp.idle(100);
    }

    public static GoogleMap map(TrackHubActivity hub) {
        GoogleMap[] m = new GoogleMap[1];
        ((SupportMapFragment) hub.getSupportFragmentManager().findFragmentById(com.galnolor.vts.R.id.map)).getMapAsync(x -> m[0] = x);
        TestApp.idle(0);
        return m[0];
    }

    /** The dialog shown last (the hub's own dialogs use custom views). */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A tap on a view of the screen (a ButterKnife listener takes the next tap only after the main looper ran). */
    public static void tap(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        TestApp.idle(100);
    }

    /** A button of an alert dialog (its listener runs from the main looper). */
    public static void button(Dialog d, int which) {
        ((android.support.v7.app.AlertDialog) d).getButton(which).performClick();
        TestApp.idle(100);
    }

    public static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        TestApp.idle(100);
    }
}
