package com.galnolor.vts.Reminders.ViewReminders;

import static com.galnolor.vts.TestApp.day;
import static com.galnolor.vts.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Reminders.AddReminder.AddRemindersActivity;
import com.galnolor.vts.Reminders.AddReminder.PojoAddReminderH;
import com.galnolor.vts.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import Utils.Constants;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import vts.server.VtsServer;

/** The reminders list, synced from the server into the phone's alarms, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class ViewRemindersActivityTest {

    /** Tomorrow, as the add screen sends the day. */
    public static final String TOMORROW = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + 86_400_000L));

    /** A one-time reminder for tomorrow 10:00, sent as the add screen sends it. */
    public static void addOneTimeReminder(String title) {
        boolean[] done = new boolean[1];
        GlobalApp.getRestService().addReminder("100", title, TOMORROW, "2", "10:00:00", "ONETIME", "", "", "", "", "",
                new Callback<PojoAddReminderH>() {
                    public void success(PojoAddReminderH h, Response r) {
                        done[0] = h.getCode() == 1001;
                    }

                    public void failure(RetrofitError e) {
                    }
                });
        assertTrue(TestApp.waitFor(() -> done[0], 5000));
    }

    /** The drawer's Reminders entry, once its sync has answered. */
    public static ViewRemindersActivity open() {
        ViewRemindersActivity a = Robolectric.buildActivity(ViewRemindersActivity.class,
                new Intent(TestApp.app(), ViewRemindersActivity.class)).setup().get();
        assertTrue(TestApp.waitFor(() -> !((SwipeRefreshLayout) a.findViewById(R.id.swipeReminders)).isRefreshing(), 5000));
        return a;
    }

    public static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) TestApp.app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Before
    public void loggedIn() throws Exception {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        VtsServer.reset();
    }

    static View row(RecyclerView rv, int pos) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void remindersAreListedAndGetAlarmsAndOneIsDeleted() throws Exception {
        addOneTimeReminder("Renew Van 102 insurance");
        ViewRemindersActivity a = open();
        assertEquals("Reminders", text(a.getWindow().getDecorView(), R.id.Ttitle));
        RecyclerView rv = a.findViewById(R.id.rvreminders);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertEquals("Service", text(first, R.id.remtitle));
        assertEquals("Van 101 oil change", text(first, R.id.remdesc));
        assertEquals(day("2026-12-20", "dd MMM yyyy") + " 10:00 AM", text(first, R.id.remsetfor));
        assertEquals(View.GONE, first.findViewById(R.id.layoutforever).getVisibility());

        // the synced reminder for tomorrow 10:00 rings then
        long at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(TOMORROW + " 10:00:00").getTime();
        assertTrue(alarms().stream().anyMatch(x -> x.triggerAtTime == at));
        int before = alarms().size();

        row(rv, 1).findViewById(R.id.deleterem).performClick();
        assertEquals("Do you want to delete?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.heading));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        assertTrue(TestApp.waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000));
        assertEquals("Reminder removed", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 1, alarms().size());

        // the list synced again from the server keeps the other one
        ViewRemindersActivity again = open();
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rvreminders)).getAdapter().getItemCount());
    }

    @Test
    public void noRemindersShowsTheServerMessageAndPlusOpensTheAddScreen() {
        TestApp.session().storeStringData("xssecure_userid", "101");
        ViewRemindersActivity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvnoreminder).getVisibility());
        assertEquals("No record found", text(a.getWindow().getDecorView(), R.id.tvnoreminder));

        a.findViewById(R.id.addreminders).performClick();
        assertEquals(AddRemindersActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
