package com.galnolor.vts;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import Utils.Constants;

/** The main screen as a logged-in user reaches it, and what the tests read off its lists and dialogs. */
public final class MainScreen {

    private MainScreen() {
    }

    /** Logged in (MODEXSSECURE), then the main screen as {@link #start()} opens it. */
    public static ActivityController<MainActivity> open() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        return start();
    }

    /** The main screen up in the state stored so far, the first-run tour already seen; the phone plays sounds. */
    public static ActivityController<MainActivity> start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference.getInstance(TestApp.app()).StoreBoolean("apptour", true);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Waits until the dashboard shows the account's five vehicles: the update service's refresh has come in.
     * (Robolectric hands a broadcast to a receiver that was unregistered after it was sent, which a phone does
     * not; a test leaves the dashboard only after this.)
     */
    public static void dashboardLoaded(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recycleView);
        if (!TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5, 15000))
            throw new AssertionError("the dashboard did not load");
    }

    /** Each shown row of the list as the texts of its shown text views, joined with " | ". */
    public static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i), new StringBuilder()).toString());
        return out;
    }

    static StringBuilder texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.append(out.length() > 0 ? " | " : "").append(((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** A finger's tap on row n of the list (its touch listeners see it, as on a phone). */
    public static void tap(RecyclerView list, int n) {
        layout(list);
        View row = list.findViewHolderForAdapterPosition(n).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The showing dialog that holds a view with this id, else null. */
    public static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    /** The map stand-in of the screen. */
    public static GoogleMap map(Activity a) {
        GoogleMap[] m = new GoogleMap[1];
        find(a.getWindow().getDecorView(), MapView.class).getMapAsync(x -> m[0] = x);
        TestApp.idle(0);
        return m[0];
    }

    /** Taps the entry with this title of the popup menu showing over the screen (a support PopupMenu has its own window). */
    public static void pick(Activity a, String title) {
        TestApp.idle(0);
        for (View w : ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews()) {
            ListView l = w.isAttachedToWindow() ? find(w, ListView.class) : null;
            for (int i = 0; l != null && i < l.getCount(); i++)
                if (title.contentEquals(((MenuItem) l.getItemAtPosition(i)).getTitle())) {
                    l.performItemClick(null, i, i);
                    TestApp.idle(0);
                    return;
                }
        }
        throw new AssertionError("no popup entry " + title);
    }

    public static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), cls);
            if (t != null) return t;
        }
        return null;
    }
}
