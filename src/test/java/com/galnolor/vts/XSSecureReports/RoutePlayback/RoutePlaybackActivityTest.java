package com.galnolor.vts.XSSecureReports.RoutePlayback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;
import com.galnolor.vts.XSSecureReports.ReportsActivity;
import com.galnolor.vts.XSSecureReports.RoutePlayback.CreateRouteWork.CreateRouteActivity;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Utils.Constants;

/** The day's track on the map, and a route made of its stops (CreateRouteActivity). */
@RunWith(RobolectricTestRunner.class)
public class RoutePlaybackActivityTest {

    @Test
    public void playbackDrawsTheDaysTrackAndMakesARouteOfItsStops() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        RoutePlaybackActivity playback = Reports.open(RoutePlaybackActivity.class, 0, "1001", 16);
        GoogleMap map = Reports.map(playback);
        assertEquals(24, map.getPolylines().get(0).getPoints().size());
        assertEquals(2, map.getMarkers().size()); // start and end
        assertEquals("33.6", ((TextView) playback.findViewById(R.id.txtDistanceValue)).getText().toString());

        playback.findViewById(R.id.chkStoppage).performClick();
        assertTrue(map.getMarkers().size() > 2); // and a marker at each stop
        playback.findViewById(R.id.btnCreateRoute).performClick();
        Intent route = shadowOf(playback).getNextStartedActivity();
        assertEquals(9, route.getParcelableArrayListExtra("ROUTE").size()); // start, the 7 stops, end
        CreateRouteActivity create = Reports.start(CreateRouteActivity.class, route);
        TextView source = create.findViewById(R.id.txtSource), destination = create.findViewById(R.id.txtDestination);
        TestApp.waitFor(() -> source.length() > 0 && destination.length() > 0, 5000); // the ends' addresses
        assertEquals("12 MG Road Bengaluru", source.getText().toString());
        assertEquals("7 Waypoints", ((TextView) create.findViewById(R.id.tvTotalStoppages)).getText().toString());
        create.findViewById(R.id.btnCreateRoute).performClick();
        assertEquals("Add valid route name", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.etRouteName)).setText("Depot run");
        TestApp.idle(0); // ButterKnife takes one click a frame
        create.findViewById(R.id.btnCreateRoute).performClick();
        Intent next = TestApp.nextStarted(5000);
        assertEquals("Route added", ShadowToast.getTextOfLatestToast());
        assertTrue(next.getComponent().getClassName().endsWith("CreatedRouteActivity"));
    }

    /** A range without a stop (Van 102, 08:20 to 08:45): the route holds its two ends and is saved. */
    @Test
    public void routeOfARangeWithoutStops() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        ReportsActivity grid = Reports.grid("1002");
        Reports.tile(grid, 0);
        Reports.time(grid, true, 8, 20);
        Reports.time(grid, false, 8, 45);
        RoutePlaybackActivity playback = Reports.start(RoutePlaybackActivity.class, Reports.apply(grid, 18));
        playback.findViewById(R.id.chkStoppage).performClick();
        playback.findViewById(R.id.btnCreateRoute).performClick();
        Intent route = shadowOf(playback).getNextStartedActivity();
        assertEquals(2, route.getParcelableArrayListExtra("ROUTE").size());
        CreateRouteActivity create = Reports.start(CreateRouteActivity.class, route);
        TextView source = create.findViewById(R.id.txtSource), destination = create.findViewById(R.id.txtDestination);
        TestApp.waitFor(() -> source.length() > 0 && destination.length() > 0, 5000);
        ((EditText) create.findViewById(R.id.etRouteName)).setText("Van 102 morning");
        TestApp.idle(0);
        create.findViewById(R.id.btnCreateRoute).performClick();
        assertTrue(TestApp.nextStarted(5000).getComponent().getClassName().endsWith("CreatedRouteActivity"));
    }
}
