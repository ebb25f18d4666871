package com.galnolor.vts.Attendance;

import static com.galnolor.vts.TestApp.click;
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

import java.util.ArrayList;
import java.util.List;

import Utils.Constants;

/** Jobs 82 and 83: attendance by day and by month, for the admin's categories and for the tracker's own phone. */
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

    /** Today's list first, then 15 December picked in the date strip: its list. */
    static RecyclerView day15(AttendanceFramelayout screen, int time) {
        RecyclerView daily = screen.findViewById(R.id.rv);
        TestApp.waitFor(() -> daily.getAdapter() != null, 5000);
        ((HorizontalPicker) screen.findViewById(R.id.datePicker)).setDate(new DateTime(2026, 12, 15, 9, 0));
        TestApp.waitFor(() -> rowText(daily, 0, time).contains("15 Dec 2026"), 5000);
        return daily;
    }

    /** The details screen that a tap on a present day opens. */
    static RecyclerView details(TextView present) {
        present.performClick();
        Intent open = TestApp.nextStarted(0);
        AttenMonthDetails details = Robolectric.buildActivity(AttenMonthDetails.class, open).setup().get();
        RecyclerView events = details.findViewById(R.id.rv);
        TestApp.waitFor(() -> events.getAdapter() != null, 5000);
        assertEquals("15 Dec 2026", ((TextView) details.findViewById(R.id.tooltitle)).getText().toString());
        return events;
    }

    @Test
    public void adminSeesADayByCategoryAndAMonthTable() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        AttendanceFramelayout screen = Robolectric.setupActivity(AttendanceFramelayout.class);
        RecyclerView daily = day15(screen, R.id.valuepickup);
        assertEquals(8, daily.getAdapter().getItemCount());

        click(screen, R.id.btn_filter);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listviewcategoryy) != null, 5000);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listviewcategoryy)).performItemClick(null, 2, 2); // School bus students
        TestApp.waitFor(() -> daily.getAdapter().getItemCount() == 6, 5000);
        assertEquals("School bus students", ((TextView) screen.findViewById(R.id.routename)).getText().toString());
        assertEquals("Kavya N", rowText(daily, 0, R.id.studentnamee));

        click(screen, R.id.layoutmonthly);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listviewcategoryy) != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listviewcategoryy)).performItemClick(null, 2, 2);
        shown(screen, "Dec 2026").performClick();
        TestApp.waitFor(() -> ((TextView) screen.findViewById(R.id.tvtotal)).length() > 0, 5000);
        shown(screen, "Meera S\n(4)");
        assertEquals("Total 11", ((TextView) screen.findViewById(R.id.tvtotal)).getText().toString());

        RecyclerView events = details(shown(screen, "P"));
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
        assertEquals("Check in 15 Dec 2026 07:26 AM", rowText(daily, 0, R.id.tvtime));
        assertEquals("Check out 15 Dec 2026 08:41 AM", rowText(daily, 1, R.id.tvtime));

        click(screen, R.id.layoutmonthly);
        shown(screen, "Dec 2026").performClick();
        RecyclerView month = screen.findViewById(R.id.rv_monthwiseAttendance);
        TestApp.waitFor(() -> month.getAdapter() != null, 5000);
        assertEquals(31, month.getAdapter().getItemCount());
        assertEquals("P", rowText(month, 14, R.id.status));
        assertEquals("A", rowText(month, 13, R.id.status));
    }
}
