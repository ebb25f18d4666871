package com.galnolor.vts._HubTracking.PlacePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts._HubTracking.Hub;
import com.galnolor.vts._HubTracking.TrackHubActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Navigation mode of the hub: a destination picked on the map, the driving route to it and the
 * turn-by-turn intent. The route comes from the Directions stand-in on https port 443: run with the default ports.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacePickerActivityTest {

    @Test
    public void aPickedDestinationIsRoutedFromThePhonesPosition() {
        TrackHubActivity hub = Hub.open("9876543210");
        Hub.tap(hub, R.id.txtDestination); // before a fix
        assertEquals("Getting location", TestApp.dialogMessage());
        Hub.fix(12.9716, 77.5946, 5);
        Hub.tap(hub, R.id.txtDestination);
        Intent pick = shadowOf(hub).getNextStartedActivityForResult().intent;

        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, pick).setup().get();
        TestApp.idle(300);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.bottomLayout).getVisibility());
        GoogleMap map = map(picker);
        assertEquals(new LatLng(12.9716, 77.5946), map.getCameraPosition().target);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(12.925, 77.5938), 15)); // panned to the destination
        assertTrue(TestApp.waitFor(() -> "11th Main Road, Jayanagar".equals(TestApp.text(picker, R.id.txtAddress)), 5000));
        picker.findViewById(R.id.btnPickAddress).performClick();
        assertTrue(picker.isFinishing());

        shadowOf(hub).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("11th Main Road, Jayanagar", TestApp.text(hub, R.id.txtDestination));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.btnStartNavigation).getVisibility());
        GoogleMap hubMap = Hub.map(hub);
        boolean destination = false;
        for (Marker m : hubMap.getMarkers()) destination |= m.getPosition().equals(new LatLng(12.925, 77.5938));
        assertTrue(destination);
        assertTrue(TestApp.waitFor(() -> !hubMap.getPolylines().isEmpty(), 10000));

        Hub.tap(hub, R.id.fabNavigation);
        assertTrue(shadowOf(hub).getNextStartedActivity().getDataString().startsWith("google.navigation:q=12.925000, 77.593800"));
    }

    static GoogleMap map(PlacePickerActivity a) {
        GoogleMap[] m = new GoogleMap[1];
        ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(x -> m[0] = x);
        TestApp.idle(0);
        return m[0];
    }
}
