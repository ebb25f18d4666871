/*
 * Schedules and cancels reminder alarms through AlarmManager. Both setters wrap an intent for
 * AlarmBroadcastReceiver, carrying the reminder id as the string extra REMID, in a broadcast
 * PendingIntent whose request code is that same id. cancelRemAlarm rebuilds a matching
 * PendingIntent from the id alone. Each reminder id therefore owns one alarm slot, and setting it
 * again replaces the earlier alarm.
 */
package Utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.galnolor.vts.Reminders.AddReminder.AlarmBroadcastReceiver;

import java.util.Calendar;
import java.util.Date;

public class MyAlarms
{
    public static final String ALARM_DESCRIPTION = "ALARM_DESCRIPTION";
    public static final String ALARM_TYPE = "ALARM_TYPE";
    public static final String ALARM_TYPE_ONE_TIME = "ALARM_TYPE_ONE_TIME";

    public static void setOnetimeAlarm(Context context, Date CurDate, int RemId, AlarmData temp_rem)
    {
        String rem = String.valueOf(RemId);
        Log.e("MSG ", " -- my alarms -- REMID -- " + rem);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(CurDate);
        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent1 = new Intent(context.getApplicationContext(), AlarmBroadcastReceiver.class);
        intent1.putExtra("REMID", rem);
        // RTC_WAKEUP reads CurDate as wall-clock time and wakes the device when the alarm fires.
        // From API 19 onward, set may deliver the alarm inexactly.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), RemId, intent1,  PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Fires first at CurDate and then every remFrequencey minutes; a start time already in the
     * past fires at once.
     */
    public static void setMultiAlarm(Context context, Date CurDate, int RemId, int remFrequencey, AlarmData temp_rem)
    {
        String rem = String.valueOf(RemId);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(CurDate);
        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent1 = new Intent(context.getApplicationContext(), AlarmBroadcastReceiver.class);
        intent1.putExtra("REMID", rem);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), RemId, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        // remFrequencey is in minutes; for example 15 becomes 900000 ms. The product is computed
        // as a long.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), remFrequencey * 60000L, pendingIntent);
    }

    public static void cancelRemAlarm(Context context, int RemId)
    {
          Intent intent = new Intent(context.getApplicationContext(), AlarmBroadcastReceiver.class);
          // Intent equality ignores extras, so this intent without REMID still matches the one
          // built by the setters. Using RemId as the request code selects that reminder's
          // PendingIntent.
          PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), RemId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
          AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
          alarmManager.cancel(pendingIntent);
    }
}
