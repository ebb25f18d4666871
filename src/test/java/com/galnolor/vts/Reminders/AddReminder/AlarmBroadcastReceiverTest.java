package com.galnolor.vts.Reminders.AddReminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.galnolor.vts.Reminders.ViewReminders.ViewRemindersActivityTest;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import Utils.Constants;
import vts.server.VtsServer;

/** A reminder's alarm goes off and the reminder is shown full screen. */
@RunWith(RobolectricTestRunner.class)
public class AlarmBroadcastReceiverTest {

    @Before
    public void loggedIn() throws Exception {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        VtsServer.reset();
    }

    @Test
    public void theSyncedAlarmRingsAndShowsTheReminder() throws Exception {
        ViewRemindersActivityTest.addOneTimeReminder("Renew Van 102 insurance");
        ViewRemindersActivityTest.open();
        long at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(ViewRemindersActivityTest.TOMORROW + " 10:00:00").getTime();
        ShadowAlarmManager.ScheduledAlarm alarm = ViewRemindersActivityTest.alarms().stream().filter(x -> x.triggerAtTime == at).findFirst().get();

        shadowOf((AlarmManager) TestApp.app().getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
        Intent shown = TestApp.nextStarted(3000);
        assertEquals(ReminderDetails.class.getName(), shown.getComponent().getClassName());
        ReminderDetails d = Robolectric.buildActivity(ReminderDetails.class, shown).setup().get();
        assertEquals("Insurance", ((TextView) d.findViewById(R.id.remtitle)).getText().toString());
        assertEquals("Renew Van 102 insurance", ((TextView) d.findViewById(R.id.remdesc)).getText().toString());
        d.onBackPressed();
        assertFalse(d.isFinishing());
        d.findViewById(R.id.btngotit).performClick();
        assertTrue(d.isFinishing());
    }

    /** A repeating reminder stored as the sync stores it, ringing on the given week days. */
    static void repeating(String id, String days, String sleepAfter) {
        AlarmData r = new AlarmData();
        r.setReminderID(id);
        r.setUserID("100");
        r.setReminder("Check tyre pressure");
        r.setCategoryName("Service");
        r.setRepeatType("FOREVER");
        r.setRepeatDays(days);
        r.setReminderDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        r.setReminderStartAfter("00:00:00");
        r.setReminderSleepAfter(sleepAfter);
        r.setReminderInterval("0");
        RealmController.getInstance(TestApp.app()).insertAlarmData(r);
    }

    static Intent ring(String id) {
        new AlarmBroadcastReceiver().onReceive(TestApp.app(), new Intent(TestApp.app(), AlarmBroadcastReceiver.class).putExtra("REMID", id));
        return shadowOf(TestApp.app()).getNextStartedActivity();
    }

    @Test
    public void aRepeatingReminderRingsOnlyOnItsDaysAndBeforeItsSleepTime() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK), other = today % 7 + 1;
        repeating("901", String.valueOf(today), "00:00:00");
        repeating("902", String.valueOf(other), "00:00:00");
        repeating("903", other + "," + today, "00:00:01");

        assertEquals("Check tyre pressure", ring("901").getStringExtra("ALARMDESC"));
        assertNull(ring("902"));
        assertNull(ring("903")); // asleep since the first second of the day
    }
}
