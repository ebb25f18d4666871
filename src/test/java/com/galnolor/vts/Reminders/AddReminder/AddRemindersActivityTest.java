package com.galnolor.vts.Reminders.AddReminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.galnolor.vts.R;
import com.galnolor.vts.Reminders.ViewReminders.ViewRemindersActivity;
import com.galnolor.vts.Reminders.ViewReminders.ViewRemindersActivityTest;
import com.galnolor.vts.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import Utils.Constants;
import vts.server.VtsServer;

/** Adding a reminder with its category, schedule and checks. */
@RunWith(RobolectricTestRunner.class)
public class AddRemindersActivityTest {

    AddRemindersActivity a;

    @Before
    public void addScreen() throws Exception {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        VtsServer.reset();
        // the list's "+"
        a = Robolectric.buildActivity(AddRemindersActivity.class, new Intent(TestApp.app(), AddRemindersActivity.class)).setup().get();
    }

    void click(int id) {
        a.findViewById(id).performClick();
        TestApp.idle(0);
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Saves and returns the toast. */
    String save() {
        ShadowToast.reset();
        click(R.id.addreminder);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Saves, and whether the server's answer closed the screen with its message. */
    boolean saved() {
        save();
        return TestApp.waitFor(() -> a.isFinishing() && "Reminder added".equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    /** Picks a day (days from today) or a time in the picker the field opens; returns the toast, if any. */
    String pick(int field, int daysFromToday, int hour, int minute) {
        ShadowToast.reset();
        click(field);
        View card = ShadowDialog.getLatestDialog().findViewById(R.id.selectDate).getRootView();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysFromToday);
        ((DatePicker) card.findViewById(R.id.datePicker)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        ((TimePicker) card.findViewById(R.id.timePickerID)).setHour(hour);
        ((TimePicker) card.findViewById(R.id.timePickerID)).setMinute(minute);
        card.findViewById(R.id.selectDate).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the category list's row, as a finger does. */
    void category(int pos) {
        click(R.id.valueRemtype);
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.categories_rv) != null, 5000));
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.categories_rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 600);
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestApp.idle(0);
    }

    @Test
    public void aOneTimeReminderIsSavedAndListed() {
        assertEquals("Add reminders", text(R.id.Ttitle));
        assertEquals("Select Category", save());
        category(1);
        assertEquals("Insurance", text(R.id.valueRemtype));
        assertEquals("Insurance renewal", text(R.id.etDesc));
        assertEquals("Enter valid start date", save());
        pick(R.id.remDate, 1, 0, 0);
        assertEquals("Enter valid start time", save());
        pick(R.id.remTime, 0, 9, 15);
        assertEquals("09:15 AM", text(R.id.valueretime));
        assertTrue(saved());

        ViewRemindersActivity list = ViewRemindersActivityTest.open();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rvreminders)).getAdapter().getItemCount());
    }

    @Test
    public void aReminderAtASetTimeEveryMondayIsSavedAndGetsItsAlarm() {
        category(0);
        click(R.id.tv_Multiple);
        pick(R.id.remDate, 1, 0, 0);
        ((TextView) a.findViewById(R.id.daymon)).performClick();
        pick(R.id.startAfterlayout_multi, 0, 9, 0);
        assertTrue(saved());

        ViewRemindersActivityTest.open(); // synced with no interval nor sleep time: it rings once a day
        assertTrue(ViewRemindersActivityTest.alarms().stream().anyMatch(x -> x.interval == 86_400_000L));
    }

    @Test
    public void aTillDateReminderEveryFewMinutesIsSaved() {
        category(0);
        click(R.id.tvTilldate);
        assertEquals(View.VISIBLE, a.findViewById(R.id.foreverlayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlEndDate).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.remTime).getVisibility());
        a.findViewById(R.id.setIntervalRButton).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.intervalLayout).getVisibility());

        assertEquals("First choose start date", pick(R.id.rlEndDate, 3, 0, 0));
        assertEquals("First select start date", pick(R.id.startAfterlayout_multi, 0, 9, 0));
        assertEquals("Date must not be less than current date", pick(R.id.remDate, -1, 0, 0));
        pick(R.id.remDate, 2, 0, 0);
        assertEquals("Till date must be greater than start date", pick(R.id.rlEndDate, 1, 0, 0));
        pick(R.id.rlEndDate, 9, 0, 0);
        assertEquals("Select days", save());
        ((TextView) a.findViewById(R.id.daymon)).performClick();
        ((TextView) a.findViewById(R.id.daythur)).performClick();
        assertEquals("Enter valid interval", save());
        click(R.id.intervalLayout);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_interval)).setText("30");
        ShadowDialog.getLatestDialog().findViewById(R.id.vw).performClick();
        assertEquals("30", text(R.id.set_interval));
        assertEquals("First select start after time", pick(R.id.lay_sleepAfterMulti, 0, 18, 0));
        pick(R.id.startAfterlayout_multi, 0, 9, 0);
        assertEquals("Sleep time must be greater than start time", pick(R.id.lay_sleepAfterMulti, 0, 8, 0));
        pick(R.id.lay_sleepAfterMulti, 0, 18, 0);
        assertTrue(saved());
    }
}
