package com.galnolor.vts.Attendance;

import static com.galnolor.vts.TestApp.click;
import static com.galnolor.vts.TestApp.day;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.Voila.DriverServices.DriverPrivacyActivity;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import Utils.Constants;

/** Attendance by day and by month, for the admin's categories and for the tracker's own phone. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceFramelayoutTest {

    static List<TextView> texts(View v, List<TextView> out) {
        if (v instanceof TextView && v.isShown()) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static TextView shown(Activity a, String text) {
        TestApp.idle(0);
        for (TextView t : texts(a.getWindow().getDecorView(), new ArrayList<>())) if (t.getText().toString().equals(text)) return t;
        throw new AssertionError("no view shows " + text);
    }

    static String rowText(RecyclerView list, int n, int id) {
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(h, n);
        return ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    /** Today's list first, then the records' day 15 (of December 2026 in the data file) picked in the date strip: its list. */
    static RecyclerView day15(AttendanceFramelayout screen, int time) {
        RecyclerView daily = screen.findViewById(R.id.rv);
        TestApp.waitFor(() -> daily.getAdapter() != null, 5000);
        ((HorizontalPicker) screen.findViewById(R.id.datePicker)).setDate(new DateTime(day("2026-12-15", "yyyy-MM-dd") + "T09:00"));
        TestApp.waitFor(() -> rowText(daily, 0, time).contains(day("2026-12-15", "dd MMM yyyy")), 5000);
        return daily;
    }

    /** How many of the records' days (of December 2026 in the data file) fall in the month of the last one, today's. */
    static int thisMonth(int... days) {
        int n = 0;
        for (int d : days) if (day("2026-12-" + d, "MM yyyy").equals(day("2026-12-18", "MM yyyy"))) n++;
        return n;
    }

    /** The details screen that a tap on a present day opens, for the records' day. */
    static RecyclerView details(TextView present, int day) {
        present.performClick();
        Intent open = TestApp.nextStarted(0);
        AttenMonthDetails details = Robolectric.buildActivity(AttenMonthDetails.class, open).setup().get();
        RecyclerView events = details.findViewById(R.id.rv);
        TestApp.waitFor(() -> events.getAdapter() != null, 5000);
        assertEquals(day("2026-12-" + day, "dd MMM yyyy"), ((TextView) details.findViewById(R.id.tooltitle)).getText().toString());
        return events;
    }

    @Test
    public void adminSeesADayByCategoryAndAMonthTable() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        AttendanceFramelayout screen = Robolectric.setupActivity(AttendanceFramelayout.class);
        RecyclerView daily = day15(screen, R.id.valuepickup);
        assertEquals(4, daily.getAdapter().getItemCount()); // one row a visit

        click(screen, R.id.btn_filter);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listviewcategoryy) != null, 5000);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listviewcategoryy)).performItemClick(null, 2, 2); // School bus students
        TestApp.waitFor(() -> daily.getAdapter().getItemCount() == 3, 5000);
        assertEquals("School bus students", ((TextView) screen.findViewById(R.id.routename)).getText().toString());
        assertEquals("Kavya N", rowText(daily, 0, R.id.studentnamee));

        click(screen, R.id.layoutmonthly);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listviewcategoryy) != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listviewcategoryy)).performItemClick(null, 2, 2);
        shown(screen, day("2026-12-18", "MMM yyyy")).performClick();
        TestApp.waitFor(() -> ((TextView) screen.findViewById(R.id.tvtotal)).length() > 0, 5000);
        int meera = thisMonth(15, 16, 17, 18); // Meera and Kavya present on days 15 to 18, Arjun on 15, 17 and 18
        shown(screen, "Meera S\n(" + meera + ")");
        assertEquals("Total " + (2 * meera + thisMonth(15, 17, 18)), ((TextView) screen.findViewById(R.id.tvtotal)).getText().toString());

        int first = 15;
        while (thisMonth(first) == 0) first++;
        RecyclerView events = details(shown(screen, "P"), first); // Meera's first day in the month
        assertEquals(2, events.getAdapter().getItemCount());
    }

    @Test
    public void trackerSeesItsOwnDaysAndMonth() {
        TestApp.loggedIn(Constants.MODEMOBILE);
        DriverPrivacyActivity settings = Robolectric.setupActivity(DriverPrivacyActivity.class);
        click(settings, R.id.attendanceCard);
        AttendanceFramelayout screen = Robolectric.buildActivity(AttendanceFramelayout.class, TestApp.nextStarted(0)).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.btn_filter).getVisibility());
        RecyclerView daily = day15(screen, R.id.tvtime);
        assertEquals("Check in " + day("2026-12-15", "dd MMM yyyy") + " 07:26 AM", rowText(daily, 0, R.id.tvtime));
        assertEquals("Check out " + day("2026-12-15", "dd MMM yyyy") + " 08:41 AM", rowText(daily, 1, R.id.tvtime));

        click(screen, R.id.layoutmonthly);
        shown(screen, day("2026-12-18", "MMM yyyy")).performClick();
        RecyclerView month = screen.findViewById(R.id.rv_monthwiseAttendance);
        TestApp.waitFor(() -> month.getAdapter() != null, 5000);
        LocalDate today = LocalDate.now(); // the records' last day
        assertEquals(today.lengthOfMonth(), month.getAdapter().getItemCount());
        assertEquals("P", rowText(month, today.getDayOfMonth() - 1, R.id.status));
        // no record on the day before the records' first (day 14), or on tomorrow when that day is in the month before
        LocalDate none = today.getDayOfMonth() > 4 ? today.minusDays(4) : today.plusDays(1);
        assertEquals("A", rowText(month, none.getDayOfMonth() - 1, R.id.status));
    }
}
