package fragments.route_association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import Utils.Constants;
import vts.server.VtsServer;

/**
 * A route drawn on the map, created from a source and a destination or edited by its way points.
 * The driving lines come from the Directions stand-in on https port 443: run with the default ports.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowRouteActivityTest {

    CreatedRouteActivity routes;

    @Before
    public void routePlans() throws Exception {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        VtsServer.reset();
        routes = Robolectric.buildActivity(CreatedRouteActivity.class, new Intent(TestApp.app(), CreatedRouteActivity.class)).setup().get();
        TestApp.waitFor(() -> !((SwipeRefreshLayout) routes.findViewById(R.id.swipeView)).isRefreshing(), 5000);
    }

    static GoogleMap map(ShowRouteActivity a) {
        GoogleMap[] m = new GoogleMap[1];
        ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(x -> m[0] = x);
        TestApp.idle(0);
        return m[0];
    }

    static List<String> titles(GoogleMap map) {
        List<String> l = new ArrayList<>();
        for (Marker m : map.getMarkers()) l.add(m.getTitle());
        return l;
    }

    static ShowRouteActivity open(Intent i) {
        assertEquals(ShowRouteActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(ShowRouteActivity.class, i).setup().get();
    }

    /** The first route of the list, opened from its row. */
    ShowRouteActivity openFirst() {
        RecyclerView rv = routes.findViewById(R.id.recycleView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.showroute).performClick();
        return open(shadowOf(routes).getNextStartedActivity());
    }

    /** A tap; the bound views take the next one after the main looper has run. */
    static void click(ShowRouteActivity a, int id) {
        a.findViewById(id).performClick();
        TestApp.idle(0);
    }

    static int waypoints(ShowRouteActivity a) {
        return ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    @Test
    public void aRouteShowsItsWayPointsAndTakesANewOne() {
        ShowRouteActivity a = openFirst();
        GoogleMap map = map(a);
        assertTrue(TestApp.waitFor(() -> !map.getPolylines().isEmpty(), 10000));
        assertEquals("Update route", ((TextView) a.findViewById(R.id.tooltitle)).getText().toString());
        assertEquals("Morning school run", ((TextView) a.findViewById(R.id.routename)).getText().toString());
        assertEquals(List.of("Main depot, MG Road", "Jayanagar school", "Lalbagh West Gate"), titles(map));
        assertEquals(1, waypoints(a));
        // the Directions line runs from the source through the way point to the destination
        List<LatLng> line = map.getPolylines().get(0).getPoints();
        assertEquals(new LatLng(12.9716, 77.5946), line.get(0));
        assertEquals(new LatLng(12.925, 77.5938), line.get(line.size() - 1));
        assertFalse(((TextView) a.findViewById(R.id.distancetravelled)).getText().toString().isEmpty());

        map.getOnMapClickListener().onMapClick(new LatLng(12.94, 77.585));
        ShadowDialog.getLatestDialog().findViewById(R.id.addwaypoint).performClick();
        TestApp.idle(500);
        assertEquals(2, waypoints(a));
        click(a, R.id.btnupdateroute);
        assertTrue(TestApp.waitFor(() -> "Route updated".equals(TestApp.dialogMessage()), 5000));

        // opened again, the route has both way points
        ShowRouteActivity again = openFirst();
        assertTrue(TestApp.waitFor(() -> ((RecyclerView) again.findViewById(R.id.rv)).getAdapter() != null, 5000));
        assertEquals(2, waypoints(again));
    }

    @Test
    public void aRouteRoutedInTwoPartsShowsBothPartsLength() {
        ShowRouteActivity a = openFirst();
        GoogleMap map = map(a);
        assertTrue(TestApp.waitFor(() -> !map.getPolylines().isEmpty(), 10000));
        // seven more way points make ten points, routed as two parts of five
        for (int i = 0; i < 7; i++) {
            map.getOnMapClickListener().onMapClick(new LatLng(12.95 - i * 0.005, 77.60 + (i % 2) * 0.01));
            ShadowDialog.getLatestDialog().findViewById(R.id.addwaypoint).performClick();
            TestApp.idle(500);
        }
        assertEquals(8, waypoints(a));
        assertTrue(TestApp.waitFor(() -> map.getPolylines().size() == 2, 10000));
        float metres = 0;
        for (Polyline part : map.getPolylines()) {
            List<LatLng> p = part.getPoints();
            for (int i = 1; i < p.size(); i++) {
                float[] d = new float[1];
                Location.distanceBetween(p.get(i - 1).latitude, p.get(i - 1).longitude, p.get(i).latitude, p.get(i).longitude, d);
                metres += d[0];
            }
        }
        String km = ((TextView) a.findViewById(R.id.distancetravelled)).getText().toString();
        assertEquals(metres / 1000, Double.parseDouble(km.replace(" km", "")), 0.2);
    }

    @Test
    public void aNewRouteFromTwoMapPointsIsCreatedAndOpened() {
        shadowOf(TestApp.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        routes.findViewById(R.id.fabAddRoute).performClick();
        ShowRouteActivity a = open(shadowOf(routes).getNextStartedActivity());
        GoogleMap map = map(a);
        assertEquals("Create route", ((TextView) a.findViewById(R.id.tooltitle)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.bottom_sheet).getVisibility());

        click(a, R.id.newtvcreate);
        assertEquals("Enter valid source", ShadowToast.getTextOfLatestToast());
        // the source, then the destination, under the centre pin
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(12.9352, 77.6245), 15));
        TestApp.idle(200);
        click(a, R.id.newtvcreate);
        assertEquals("Enter valid destination", ShadowToast.getTextOfLatestToast());
        click(a, R.id.lldest);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(12.9698, 77.75), 15));
        assertTrue(TestApp.waitFor(() -> !map.getPolylines().isEmpty(), 10000));
        assertEquals(List.of("Source", "Destination"), titles(map));
        String km = ((TextView) a.findViewById(R.id.newdistance)).getText().toString();
        assertTrue(km, km.endsWith("km"));

        click(a, R.id.newtvcreate);
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.ename);
        name.setText("K");
        ShadowDialog.getLatestDialog().findViewById(R.id.create).performClick();
        assertEquals("Add valid route name", ShadowToast.getTextOfLatestToast());
        name.setText("Koramangala to Whitefield");
        ShadowDialog.getLatestDialog().findViewById(R.id.create).performClick();
        assertTrue(TestApp.waitFor(a::isFinishing, 5000));

        ShowRouteActivity edit = open(shadowOf(a).getNextStartedActivity());
        assertEquals("Koramangala to Whitefield", ((TextView) edit.findViewById(R.id.routename)).getText().toString());
        GoogleMap editMap = map(edit);
        assertTrue(TestApp.waitFor(() -> !editMap.getPolylines().isEmpty(), 10000));
        assertEquals(0, waypoints(edit));
        // the edit screen keeps the addresses the create screen found, and updates with them
        String from = ((TextView) a.findViewById(R.id.newtvsourceaddress)).getText().toString();
        assertFalse(from.isEmpty());
        assertEquals(from, ((TextView) edit.findViewById(R.id.txtSourceAddress_bottomsheet)).getText().toString());
        click(edit, R.id.btnupdateroute);
        assertTrue(TestApp.waitFor(() -> "Route updated".equals(TestApp.dialogMessage()), 5000));
    }
}
