package com.galnolor.vts.XSSecureReports.LiveTracking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galnolor.vts.MainActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import Utils.Constants;
import vts.server.VtsServer;

/**
 * The live-tracking screen of one vehicle as a user reaches it: logged in, the main screen's vehicle list, a tap
 * on the vehicle's row.
 */
public final class LiveScreen {

    private LiveScreen() {
    }

    /** The intent that the vehicle list's row builds for the vehicle named so (the stand-in's records fresh). */
    public static Intent rowIntent(String name) {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        try {
            VtsServer.reset();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycleView);
        if (!TestApp.waitFor(() -> row(list, name) != null, 15000)) throw new AssertionError("no row " + name);
        shadowOf(TestApp.app()).clearNextStartedActivities();
        row(list, name).performClick();
        return TestApp.nextStarted(0);
    }

    static View row(RecyclerView list, String name) {
        for (View r : rows(list)) {
            TextView t = r.findViewById(R.id.txtAssetName);
            if (t != null && name.contentEquals(t.getText())) return r;
        }
        return null;
    }

    /** The shown rows of a list, laid out on a phone's screen. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) l.add(list.getChildAt(i));
        return l;
    }

    /** The text of each shown row's view with that id. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> l = new ArrayList<>();
        for (View r : rows(list)) l.add(String.valueOf(((TextView) r.findViewById(id)).getText()));
        return l;
    }

    /** The vehicle's live screen, its first live answer in. */
    public static VehicleLiveTrackingActivity open(String name) {
        VehicleLiveTrackingActivity a = Robolectric.buildActivity(VehicleLiveTrackingActivity.class, rowIntent(name)).setup().get();
        GoogleMap m = map(a);
        if (!TestApp.waitFor(() -> m.getMarkers().size() == 1 && m.getMarkers().get(0).getTag() != null, 10000))
            throw new AssertionError("no marker");
        TestApp.idle(300); // the address, the DVR and running-trip answers
        return a;
    }

    /** The map stand-in of a screen. */
    public static GoogleMap map(Activity a) {
        GoogleMap[] m = new GoogleMap[1];
        find(a.getWindow().getDecorView(), MapView.class).getMapAsync(x -> m[0] = x);
        TestApp.idle(0);
        return m[0];
    }

    /** A tap on the view, then the main thread's due work (ButterKnife takes one tap per frame). */
    public static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        TestApp.idle(0);
    }

    /** The activity the app started next, after a short wait for the network. */
    public static Intent started() {
        return TestApp.nextStarted(3000);
    }

    /** The entries of the popup menu showing over the screen (a support PopupMenu draws in a window of its own). */
    public static ListView popup(Activity a) {
        ListView l = null;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews()) {
            ListView x = find(v, ListView.class);
            if (x != null && v.isAttachedToWindow()) l = x;
        }
        return l;
    }

    public static List<String> popupTitles(Activity a) {
        List<String> l = new ArrayList<>();
        ListView p = popup(a);
        for (int i = 0; p != null && i < p.getCount(); i++) l.add(String.valueOf(((MenuItem) p.getItemAtPosition(i)).getTitle()));
        return l;
    }

    /** Taps the entry of the showing popup menu that has this title. */
    public static void pick(Activity a, String title) {
        int i = popupTitles(a).indexOf(title);
        if (i < 0) throw new AssertionError("no entry " + title + " in " + popupTitles(a));
        popup(a).performItemClick(null, i, i);
        TestApp.idle(0);
    }

    static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), cls);
                if (t != null) return t;
            }
        return null;
    }
}
