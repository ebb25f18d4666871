/*
 * Handles a reminder alarm broadcast by loading the alarm named by the intent's REMID extra from
 * Realm and deciding whether to show ReminderDetails. A repeat type of "ONETIME" always opens the
 * screen. An empty repeat type checks the till date-time, the current weekday, the start date-time
 * and the sleep-after time. Any other value checks only the weekday and the sleep-after time. The
 * screen receives the category name as ALARMTITLE and the reminder text as ALARMDESC.
 */
package com.galnolor.vts.Reminders.AddReminder;

import Utils.DateFormate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.Calendar;
import java.util.List;

public class AlarmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      String REMID  =  intent.getStringExtra("REMID");
        Log.e("MSG * "," alarmbroadcastreceiver REMID "+REMID);

        RealmController realmController = RealmController.getInstance(context);
        // The list this call returns is not used here, so only its side effects on the controller
        // matter.
        realmController.getAllForRem();

        List<AlarmData> alarmDataList = realmController.getAlarmByID(REMID);
        // This empty AlarmData is replaced on each pass of the loop, so the last entry returned
        // for REMID wins; for example, with two matches alarmData ends as element 1, and with none
        // it stays this fresh object.
        AlarmData alarmData = new AlarmData();
        for (int loop1 = 0; loop1 < alarmDataList.size(); loop1++) {
            alarmData = alarmDataList.get(loop1);
        }

        String alarmcode = alarmData.getRepeatType();


        // The match ignores case, so "onetime" also counts, and this branch launches without
        // checking any date or day.
        if (alarmcode.equalsIgnoreCase("ONETIME")) {
            Intent intentNew = new Intent(context, ReminderDetails.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's Context is not an Activity,
            // and startActivity from such a context requires a new task.
            intentNew.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentNew.putExtra("alarmcode",alarmcode);
            intentNew.putExtra("ALARMTITLE",alarmData.getCategoryName());
            intentNew.putExtra("ALARMDESC",alarmData.getReminder());
            context.startActivity(intentNew);
        } else {

            if (alarmcode.equalsIgnoreCase("")) {

                // The till date-time joins the till date and the sleep-after time with a single
                // space, as "<tillDate> <sleepAfter>", and the start date-time is built the same
                // way from the reminder date and the start-after time.
                String tilldatedt = alarmData.getReminderTillDate()+" "+alarmData.getReminderSleepAfter();
                String storedate = alarmData.getReminderDate()+" "+ alarmData.getReminderStartAfter();
                boolean checkDates = DateFormate.comparetwoDateTimes(tilldatedt);

                if (checkDates) {
                    String daystoplay = alarmData.getRepeatDays();
                    // Repeat days are comma-separated numbers compared with Calendar.DAY_OF_WEEK,
                    // where Sunday is 1 and Saturday is 7, so "2,4" matches on Monday and
                    // Wednesday; Integer.parseInt throws on any entry that is not a plain integer,
                    // such as " 4".
                    String[] dayswise = daystoplay.split(",");
                    Calendar calendar = Calendar.getInstance();
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    for (int loop = 0; loop < dayswise.length; loop++) {
                        if (dayOfWeek == Integer.parseInt(dayswise[loop])) {
                            // The till check above must return true, but this start check must
                            // return false before the sleep-after time is tested.
                            boolean checkFinaldateTime = DateFormate.comparetwoDateTimes(storedate);
                            if(!checkFinaldateTime)
                            {

P.rint("MSG ^^");

                                boolean startAFTER = DateFormate.compareTwoTimes(alarmData.getReminderSleepAfter());

                                if(startAFTER)
                                {
P.rint("MSG ^*^");
                                    Intent intentNew = new Intent(context, ReminderDetails.class);
                                    intentNew.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intentNew.putExtra("alarmcode",alarmcode);
                                    intentNew.putExtra("ALARMTITLE",alarmData.getCategoryName());
                                    intentNew.putExtra("ALARMDESC",alarmData.getReminder());
                                    context.startActivity(intentNew);
                                }
                            }
                            // The loop stops at the first entry that matches today, whether or not
                            // a launch happened, so a repeated day like "2,2" cannot start the
                            // screen twice.
                            break;
                        }
                    }
                }


            } else {
                String sleepAfter = alarmData.getReminderSleepAfter();
                String daystoplay = alarmData.getRepeatDays();
                String[] dayswise = daystoplay.split(",");
                Calendar calendar = Calendar.getInstance();
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                for (int loop = 0; loop < dayswise.length; loop++) {
                    if (dayOfWeek == Integer.parseInt(dayswise[loop])) {
                        // "00:00:00" means no sleep time is set
                        if (sleepAfter.equalsIgnoreCase("00:00:00")) {
                            Intent intentNew = new Intent(context, ReminderDetails.class);
                            intentNew.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentNew.putExtra("alarmcode",alarmcode);
                            intentNew.putExtra("ALARMTITLE",alarmData.getCategoryName());
                            intentNew.putExtra("ALARMDESC",alarmData.getReminder());
                            context.startActivity(intentNew);
                        } else if (DateFormate.compareTwoTimes(sleepAfter)) {
                            Intent intentNew = new Intent(context, ReminderDetails.class);
                            intentNew.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentNew.putExtra("alarmcode",alarmcode);
                            intentNew.putExtra("ALARMTITLE",alarmData.getCategoryName());
                            intentNew.putExtra("ALARMDESC",alarmData.getReminder());
                            context.startActivity(intentNew);
                        }
                        break;
                    }
                }

            }

        }
    }
}
