package com.galnolor.vts.XSSecureReports.LiveTracking;

import static com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen.started;
import static com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen.tap;
import static com.galnolor.vts.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.LiveTracking.Streetview.StreetviewActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import AldeRia.LiveTrackingResponse;
import fragments.tripmanager.auto.SystemTripUpdate;

/** The live-tracking screen of one vehicle, opened from its row in the vehicle list. */
@RunWith(RobolectricTestRunner.class)
public class VehicleLiveTrackingActivityTest {

    static final String ADDRESS = "100 Feet Road, Indiranagar"; // the place nearest to Van 101
    static final LatLng VAN_101 = new LatLng(12.968933, 77.674067);

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The vehicle's marker, details and address, and today's route drawn from the route playback. */
    @Test
    public void rowOpensTheVehicleOnTheMapWithItsDetailsAndTodaysRoute() {
        VehicleLiveTrackingActivity a = LiveScreen.open("Van 101");
        GoogleMap map = LiveScreen.map(a);
        Marker vehicle = map.getMarkers().get(0);
        assertEquals(VAN_101, vehicle.getPosition());
        assertTrue(vehicle.getTag() instanceof LiveTrackingResponse);
        assertEquals("Van 101", text(a, R.id.txtAssetName));
        assertEquals("KA-01-AB-1234", text(a, R.id.txtAssetSubName));
        assertEquals(ADDRESS, text(a, R.id.txtStatus));
        assertEquals("61", text(a, R.id.txtSpeedValue));
        assertEquals("ON", text(a, R.id.ignitionValue));
        assertEquals("92%", text(a, R.id.batteryValue));
        assertEquals("MOVING from 30m", text(a, R.id.unreachable));
        assertEquals(View.VISIBLE, a.findViewById(R.id.fabVideoStream).getVisibility()); // the vehicle has a DVR
        assertTrue(a.findViewById(R.id.map).getHeight() > a.getWindow().getDecorView().getHeight() / 4); // the map shows

        map.getOnMarkerClickListener().onMarkerClick(vehicle);
        TestApp.waitFor(() -> map.getInfoWindowAdapter() != null, 3000);
        assertEquals(ADDRESS, ((TextView) map.getInfoWindowAdapter().getInfoContents(vehicle).findViewById(R.id.addressText)).getText().toString());

        tap(a, R.id.aDashboard);
        assertTrue(TestApp.waitFor(() -> map.getPolylines().size() == 1, 3000));
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        assertEquals(new LatLng(12.9716, 77.5946), route.get(0)); // 07:50 at the depot
        assertEquals(VAN_101, route.get(route.size() - 1));
        assertEquals(route.get(0), map.getMarkers().get(1).getPosition());
    }

    /** Nearby places open in the maps app; the own vehicles within the radius are listed. */
    @Test
    public void nearMeSearchesPlacesAndListsOwnVehiclesWithinTheRadius() {
        VehicleLiveTrackingActivity a = LiveScreen.open("Van 101");
        tap(a, R.id.morNearMe);
        tap(a, R.id.nrATM);
        assertEquals("Google map app not found!", TestApp.dialogMessage());
        Intent geo = new Intent(Intent.ACTION_VIEW).setPackage("com.google.android.apps.maps");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(new ComponentName(geo.getPackage(), "Maps"));
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(new ComponentName(geo.getPackage(), "Maps"), filter());
        tap(a, R.id.nrHospital);
        Intent maps = started();
        assertEquals("geo:12.968933,77.674067?q=hospitals", maps.getDataString());

        tap(a, R.id.nrMyAssets);
        RecyclerView near = a.findViewById(R.id.recycleViewNearest);
        assertTrue(TestApp.waitFor(() -> near.getAdapter() != null, 3000));
        TestApp.idle(300);
        assertEquals(List.of("Car 202", "Phone Tracker"), LiveScreen.column(near, R.id.txtNearAssetName));
        assertTrue(TestApp.waitFor(() -> "12 MG Road, Bengaluru".equals(LiveScreen.column(near, R.id.txtNearAddress).get(0)), 3000));

        SeekBar radius = a.findViewById(R.id.txtRadiusSeekbar);
        radius.setProgress(0);
        shadowOf(radius).getOnSeekBarChangeListener().onStopTrackingTouch(radius);
        assertTrue(TestApp.waitFor(() -> near.getAdapter() == null, 3000));
        assertEquals("1 KM (radius)", text(a, R.id.txtRadiusValue));
        assertEquals("No vehicle found within 1 km", text(a, R.id.errorNoNearestAsset));
    }

    static IntentFilter filter() {
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("geo");
        f.addDataScheme("google.navigation");
        return f;
    }

    /** The vehicle's area fences as polygons with labels, its route fence as a line between two markers. */
    @Test
    public void areasAndRoutesOfTheVehicleAreDrawnAndRemoved() {
        VehicleLiveTrackingActivity a = LiveScreen.open("Van 101");
        GoogleMap map = LiveScreen.map(a);
        tap(a, R.id.aAreas);
        TestApp.waitFor(() -> LiveScreen.popup(a) != null, 3000);
        assertEquals(List.of("Main depot", "Whitefield warehouse"), LiveScreen.popupTitles(a));
        LiveScreen.pick(a, "Main depot");
        assertEquals(1, map.getPolygons().size());
        assertEquals(4, map.getPolygons().get(0).getPoints().size());
        Marker label = map.getMarkers().get(1);
        assertEquals(1, label.getTag());
        assertEquals(12.9716, label.getPosition().latitude, 1e-6); // the middle of the fence
        assertEquals(77.5946, label.getPosition().longitude, 1e-6);
        map.getOnInfoWindowClickListener().onInfoWindowClick(label); // "Remove"
        assertTrue(map.getPolygons().isEmpty());

        tap(a, R.id.morRoutes);
        TestApp.waitFor(() -> LiveScreen.popupTitles(a).contains("Depot to Whitefield"), 3000);
        LiveScreen.pick(a, "Depot to Whitefield");
        assertEquals(5, map.getPolylines().get(0).getPoints().size());
        assertEquals(new LatLng(12.9716, 77.5946), map.getMarkers().get(1).getPosition());
        assertEquals(new LatLng(12.9698, 77.75), map.getMarkers().get(2).getPosition());
    }

    /** The address of the vehicle is spoken. */
    @Test
    public void speakReadsTheAddressAloud() {
        VehicleLiveTrackingActivity a = LiveScreen.open("Van 101");
        tap(a, R.id.morSpeak);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertTrue(TestApp.waitFor(() -> ADDRESS.equals(tts.getLastSpokenText()), 3000));
    }

    /** The street-view icon dropped on the map opens street view there, which tells when it has none. */
    @Test
    public void streetViewIconDroppedOnTheMapOpensStreetViewThere() {
        VehicleLiveTrackingActivity a = LiveScreen.open("Van 101");
        MapView mapView = LiveScreen.find(a.getWindow().getDecorView(), MapView.class);
        View target = a.findViewById(R.id.rldropview);
        target.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, 0, 0, a.findViewById(R.id.imgstreetview)));
        target.dispatchDragEvent(drag(DragEvent.ACTION_DROP, mapView.getWidth() / 2f, mapView.getHeight() / 2f, a.findViewById(R.id.imgstreetview)));

        Intent i = started();
        assertEquals(StreetviewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(VAN_101.latitude, i.getDoubleExtra("slat", 0), 1e-6);
        assertEquals(VAN_101.longitude, i.getDoubleExtra("slng", 0), 1e-6);
        StreetviewActivity sv = Robolectric.buildActivity(StreetviewActivity.class, i).setup().get();
        assertEquals("Van 101", text(sv, R.id.ttitle));
        TestApp.idle(0);
        assertEquals("Street view not available", ShadowToast.getTextOfLatestToast());
        assertTrue(sv.isFinishing());
    }

    /** A drag of the view as the window hands it to the drop target. */
    static DragEvent drag(int action, float x, float y, View dragged) {
        DragEvent e = ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain");
        ReflectionHelpers.setField(e, "mAction", action);
        ReflectionHelpers.setField(e, "mX", x);
        ReflectionHelpers.setField(e, "mY", y);
        ReflectionHelpers.setField(e, "mLocalState", dragged);
        return e;
    }

    /** A trip started with a name from the vehicle's address, then finished. */
    @Test
    public void tripStartsWithANameAndFinishes() {
        VehicleLiveTrackingActivity a = LiveScreen.open("Van 101");
        tap(a, R.id.morStartTrip);
        Dialog d = dialog();
        assertTrue(TestApp.waitFor(() -> ADDRESS.contentEquals(((TextView) d.findViewById(R.id.tripAddress)).getText()), 3000));
        d.findViewById(R.id.tripStart).performClick();
        assertEquals("Please enter trip", TestApp.dialogMessage());
        ((TextView) d.findViewById(R.id.tripEnterName)).setText("Depot run");
        d.findViewById(R.id.tripStart).performClick();
        assertTrue(TestApp.waitFor(() -> a.findViewById(R.id.btnTripRecodingLive).getVisibility() == View.VISIBLE, 3000));
        assertEquals("Depot run", text(a, R.id.recTripName));
        TestApp.idle(1100);
        assertTrue(text(a, R.id.recTripTimer).matches("00:00:0[1-9]"));

        tap(a, R.id.btnTripRecodingLive);
        tap(a, R.id.recFinish);
        Dialog f = dialog();
        assertEquals("Depot run", ((TextView) f.findViewById(R.id.tripTitle)).getText().toString());
        TestApp.waitFor(() -> ADDRESS.contentEquals(((TextView) f.findViewById(R.id.tripAddress)).getText()), 3000);
        f.findViewById(R.id.tripStart).performClick();
        assertTrue(TestApp.waitFor(() -> "Trip completed".equals(TestApp.dialogMessage()), 3000));
        assertEquals(View.GONE, a.findViewById(R.id.btnTripRecodingLive).getVisibility());
    }

    /** A running trip shows its time and distance; a system-created one opens its update screen. */
    @Test
    public void systemTripOpensItsUpdateScreenWhichSavesTheExtras() {
        VehicleLiveTrackingActivity a = LiveScreen.open("Car 201");
        assertTrue(TestApp.waitFor(() -> "TR-703".equals(text(a, R.id.recTripName)), 3000));
        assertEquals("Update", text(a, R.id.recFinish));
        assertEquals("15.3 kms", text(a, R.id.recTripDistance)); // 18365.3 km now, 18350 km at the start
        TestApp.idle(1100);
        assertTrue(text(a, R.id.recTripTimer), text(a, R.id.recTripTimer).matches("\\d\\d:\\d\\d:\\d\\d") && !text(a, R.id.recTripTimer).startsWith("00:00"));

        tap(a, R.id.morStartTrip);
        Intent i = started();
        assertEquals(SystemTripUpdate.class.getName(), i.getComponent().getClassName());
        SystemTripUpdate s = Robolectric.buildActivity(SystemTripUpdate.class, i).setup().get();
        TestApp.waitFor(() -> "Vehicle status".equals(text(s, R.id.txtVehStatsHint)), 3000);
        assertEquals("Car 201", text(s, R.id.txtTripName));
        assertEquals("TR-703", text(s, R.id.txtTripNumber));
        assertEquals("Empty", text(s, R.id.dlVehicleStatus));
        assertEquals("Challan number", text(s, R.id.txtChNumberHint));
        tap(s, R.id.dlUPDATE);
        assertEquals("Please add Load Status", TestApp.dialogMessage());

        tap(s, R.id.dlVehicleStatus);
        android.support.v7.app.AlertDialog pick = (android.support.v7.app.AlertDialog) dialog();
        assertEquals("Loaded", pick.getListView().getAdapter().getItem(1));
        pick.getListView().performItemClick(null, 1, 1);
        ((TextView) s.findViewById(R.id.dlChallan)).setText("CH-9001");
        tap(s, R.id.dlUPDATE);
        assertTrue(TestApp.waitFor(() -> "Trip details updated".equals(TestApp.dialogMessage()), 3000));

        s.recreate(); // the extras read again
        TestApp.waitFor(() -> "CH-9001".equals(text(s, R.id.dlChallan)), 3000);
        assertEquals("Loaded", text(s, R.id.dlVehicleStatus));
    }

    /** The relay switched on from the immobilizer button. */
    @Test
    public void immobilizerSwitchesTheRelay() {
        VehicleLiveTrackingActivity a = LiveScreen.open("Van 101");
        tap(a, R.id.fabImmobilizer);
        Dialog d = dialog();
        assertEquals("Tap to switch the immobilizer", ((TextView) d.findViewById(R.id.txt_mob_heading)).getText().toString());
        d.findViewById(R.id.txt_switchon).performClick();
        assertTrue(TestApp.waitFor(() -> a.findViewById(android.support.design.R.id.snackbar_text) != null, 3000));
        assertEquals("Command sent successfully", text(a, android.support.design.R.id.snackbar_text));
        assertTrue(!d.isShowing());
    }

    /** The video button of a vehicle with a DVR offers the video-stream app, downloaded from the host. */
    @Test
    public void videoButtonDownloadsTheStreamAppFromTheHost() throws Exception {
        VehicleLiveTrackingActivity a = LiveScreen.open("Van 101");
        tap(a, R.id.fabVideoStream);
        Intent i = started();
        assertEquals(DownloadApkActivity.class.getName(), i.getComponent().getClassName());
        DownloadApkActivity dl = Robolectric.buildActivity(DownloadApkActivity.class, i).setup().get();
        shadowOf(TestApp.app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        tap(dl, R.id.btnDownloadAPK);
        assertEquals("downloading.. Please wait.", text(dl, R.id.btnDownloadAPK));

        // the phone's download manager fetches the file and tells when it is done
        android.app.DownloadManager dm = dl.getSystemService(android.app.DownloadManager.class);
        ShadowDownloadManager.ShadowRequest r = shadowOf(shadowOf(dm).getRequest(dl.getDownloadId()));
        assertEquals("http://" + TestApp.host() + "/apk/xssecure_video_cam.apk", r.getUri().toString());
        try (java.io.InputStream in = new java.net.URL(r.getUri().toString()).openStream()) {
            java.nio.file.Files.copy(in, new java.io.File(r.getDestination().getPath()).toPath());
        }
        dl.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, dl.getDownloadId()));
        TestApp.idle(0);
        assertEquals("Livestream downloaded", ((TextView) dialog().findViewById(R.id.tv1)).getText().toString());
    }

    /** What the screen does without fences, routes, a DVR or a live answer. */
    @Test
    public void vehicleWithoutFencesRoutesOrCameraShowsTheServersMessages() {
        VehicleLiveTrackingActivity a = LiveScreen.open("Car 202");
        assertEquals(View.GONE, a.findViewById(R.id.fabVideoStream).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.fabImmobilizer).getVisibility());
        assertTrue(text(a, R.id.unreachable).startsWith("No signal from"));
        tap(a, R.id.aAreas);
        assertTrue(TestApp.waitFor(() -> "No area fence found for this vehicle".equals(ShadowToast.getTextOfLatestToast()), 3000));
        tap(a, R.id.morRoutes);
        assertTrue(TestApp.waitFor(() -> "No route found for this vehicle".equals(TestApp.dialogMessage()), 3000));

        TestApp.session().storeStringData("Password", "changed"); // the session ended elsewhere: the next refresh logs out
        assertTrue(TestApp.waitFor(() -> !TestApp.session().getBoolenData("IsLoggedIn"), 15000));
        assertEquals(com.galnolor.vts.SplashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
