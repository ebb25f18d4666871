package com.galnolor.vts.XSSecureReports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.HomeVehicle.VehicleUpdateService;
import vts.server.VtsServer;

/**
 * What the report tests share: a report opened as a user opens it (the vehicle's reports grid, a tile, a day of
 * the records on the card, the whole day when the card asks for times, apply), and what the screen shows.
 */
public final class Reports {

    private Reports() {
    }

    /** The vehicle as the live-tracking screen hands it on: its row of the vehicle list that VehicleUpdateService stores. */
    public static VehicleTable vehicle(String assetID) {
        VehicleDatabase db = VehicleDatabase.getInstance(TestApp.app());
        if (db.getVehicleCount() == 0) {
            TestApp.app().startService(new Intent(TestApp.app(), VehicleUpdateService.class));
            TestApp.waitFor(() -> db.getVehicleCount() > 0, 10000);
        }
        return db.getVehicleDetailByAssetid(assetID);
    }

    /** The reports grid for the vehicle, started with the bundle VehicleLiveTrackingActivity builds. */
    public static ReportsActivity grid(String assetID) {
        Bundle b = new Bundle();
        b.putSerializable("data", vehicle(assetID));
        b.putBoolean("routePlayback", false);
        return Robolectric.buildActivity(ReportsActivity.class, new Intent(TestApp.app(), ReportsActivity.class).putExtra("data", b))
                .setup().get();
    }

    /** A finger tap on the list's row (the grid and the report lists take taps through MyRecycleItemClick). */
    public static void tapRow(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        TestApp.idle(0);
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestApp.idle(0);
    }

    public static void tile(ReportsActivity grid, int tile) {
        tapRow(grid.findViewById(R.id.reportsRecycleView), tile);
    }

    /** Sets the card's from or to time through its time dialog. */
    public static void time(ReportsActivity grid, boolean from, int hour, int minute) {
        grid.findViewById(from ? R.id.selectFromTime : R.id.selectToTime).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker p = d.findViewById(R.id.timePickerID);
        p.setHour(hour);
        p.setMinute(minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle(0);
    }

    /** Picks the records' day (that day of December 2026 in the data file) on the open card. */
    public static void pick(ReportsActivity grid, int day) {
        TestApp.idle(0); // ButterKnife takes one click a frame
        LocalDate d = VtsServer.recordsDay(LocalDate.of(2026, 12, day));
        ((DatePicker) grid.findViewById(R.id.datePicker)).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
    }

    /** Enters the value of the card's second row (the over-speed limit, or the number of days) in its dialog. */
    public static void slot(ReportsActivity grid, String value) {
        grid.findViewById(R.id.overSpeedSlotRl).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(d).getView()).setText(value);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle(0);
    }

    /** Picks the records' day on the open card and applies: the intent the grid starts, or null. */
    public static Intent apply(ReportsActivity grid, int day) {
        pick(grid, day);
        return apply(grid);
    }

    /** Applies the open card: the intent the grid starts, or null. */
    public static Intent apply(ReportsActivity grid) {
        TestApp.idle(0);
        grid.findViewById(R.id.actionApplyDate).performClick();
        TestApp.idle(0);
        return shadowOf(grid).getNextStartedActivity();
    }

    /** The report of the tile for the vehicle on that day of the records, the whole day, its answer in. */
    public static <T extends Activity> T open(Class<T> cls, int tile, String assetID, int day) {
        ReportsActivity grid = grid(assetID);
        tile(grid, tile);
        if (grid.findViewById(R.id.llTimeSelection).isShown()) {
            time(grid, true, 0, 0);
            time(grid, false, 23, 59);
        }
        return start(cls, apply(grid, day));
    }

    /** Starts the screen the intent names, as Android does, and lets its first answers come in. */
    public static <T extends Activity> T start(Class<T> cls, Intent i) {
        if (i == null || !i.getComponent().getClassName().equals(cls.getName())) throw new AssertionError("started " + i);
        T a = Robolectric.buildActivity(cls, i).setup().get();
        TestApp.idle(1500);
        return a;
    }

    /** The map stand-in of the screen, with what the screen drew on it. */
    public static GoogleMap map(Activity a) {
        GoogleMap[] map = new GoogleMap[1];
        mapView(a.getWindow().getDecorView()).getMapAsync(m -> map[0] = m);
        TestApp.idle(0);
        return map[0];
    }

    private static MapView mapView(View v) {
        if (v instanceof MapView) return (MapView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            MapView m = mapView(((ViewGroup) v).getChildAt(i));
            if (m != null) return m;
        }
        return null;
    }

    /** The texts shown in the view and below it. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    public static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Each row of the list, its shown texts joined by " | ". */
    public static List<String> rows(RecyclerView rv) {
        for (int pass = 0; pass < 2; pass++) { // the second after the addresses of the rows just bound came in
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 4000);
            TestApp.idle(300);
        }
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(String.join(" | ", texts(rv.getChildAt(i))));
        return out;
    }

    public static List<String> rows(Activity a) {
        return rows((RecyclerView) a.findViewById(R.id.recycleView));
    }
}
