/*
 * Syncs the signed-in user's reminders from the server and schedules local alarms from what is
 * stored. onStartCommand shows a foreground notification on Android O and later, loads the session
 * and the local store, then requests reminders for the user id saved under xssecure_userid. The
 * Retrofit callback either replaces the stored reminders with the server list or keeps the
 * existing ones, and on each path walks the stored rows to set alarms and sends an alarm_broadcast
 * intent with a status code. The class extends JobIntentService, but the work starts from
 * onStartCommand and onHandleWork is empty.
 */
package com.galnolor.vts.Reminders.AddReminder;

import Utils.Constants;
import Utils.DateFormate;
import Utils.MyAlarms;
import Utils.SessionPraference;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.JobIntentService;
import android.support.v4.content.ContextCompat;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.galnolor.vts.Reminders.ViewReminders.PojoViewRemD;
import com.galnolor.vts.Reminders.ViewReminders.PojoViewRemH;
import com.galnolor.vts._HubTracking.TrackHubActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;

import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ServiceViewReminders extends JobIntentService {

    /**
     * Set in onStartCommand; supplies the user id for the request.
     */
    private SessionPraference session;

    /**
     * Local reminder store, set in onStartCommand before the request so the callbacks can use it;
     * it is cleared, filled and read in this class.
     */
    private RealmController roomdatabase;

    /**
     * Assigned only in createNotification, so it stays null when that method did not run and
     * onDestroy then skips the cancel.
     */
    NotificationManager notificationManager;

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {

        // On O and later the service is put in the foreground with notification 5 before any
        // network work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // create notification
            createNotification("Syncing Reminders");
        }

        session =SessionPraference.getIns(this);
        roomdatabase = RealmController.getInstance(this);


        // The request is asynchronous: this call returns at once and the results arrive in the
        // callback below.
        getReminders(session.get("xssecure_userid"));
        return super.onStartCommand(intent, flags, startId);
    }

    private void getReminders(String userId){

        GlobalApp.getRestService().getReminders(userId,new Callback<PojoViewRemH>(){

            @Override
            public void success(PojoViewRemH reminders, Response response) {

                // Only a response code equal to Constants.SUCCESS replaces the local data; any
                // other code keeps what is already stored.
                if(reminders.getCode() == Constants.SUCCESS){

                    // Called before the inserts below, so anything it removes comes from earlier
                    // syncs, not from this response.
                    roomdatabase.deleteReminderTable();

                    List<PojoViewRemD> list =  reminders.getData();
                    int size = list.size();

                    for(int i=0;i<size;i++){

                        PojoViewRemD p  =  list.get(i);

                        insertAlarmDataToRoom(p);
                    }

                    // Alarms are scheduled from the stored rows after all inserts finish, and only
                    // then is code 100 broadcast.
                    getAlarmData();

                    sendBroadCast(100,reminders.getMessage());
                }
                else {

                    // A non-success code still reschedules from the existing stored rows and
                    // reports 500 with the server's message.
                    getAlarmData();
                    sendBroadCast(500,reminders.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {


                // On a transport failure the broadcast is sent first, then alarms are set from
                // whatever is already stored.
                sendBroadCast(500,"Internet connection error");
                getAlarmData();
            }
        });
    }

    @Override
    public void onDestroy() {

        // Cancels id 5, the same id startForeground used; the null check covers runs where
        // createNotification never set the manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if(notificationManager!=null){
                notificationManager.cancel(5);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
    }

    /**
     * Copies the server fields into a new AlarmData; status, updatedAt and id are not set here, so
     * they keep whatever AlarmData starts with.
     */
    private void insertAlarmDataToRoom(PojoViewRemD p) {

        AlarmData reminder = new AlarmData();

        reminder.setReminderDate(p.getReminderDate());
        reminder.setReminderTime(p.getReminderTime());
        reminder.setReminderID(p.getReminderID());
        reminder.setReminder(p.getReminder());
        reminder.setCategoryImage(p.getCategoryImage());
        reminder.setCategoryName(p.getCategoryName());
        reminder.setCreatedAt(p.getCreatedAt());
        reminder.setReminderInterval(p.getReminderInterval());
        reminder.setReminderSleepAfter(p.getReminderSleepAfter());
        reminder.setReminderStartAfter(p.getReminderStartAfter());
        reminder.setReminderTillDate(p.getReminderTillDate());
        reminder.setRepeatDays(p.getRepeatDays());
        reminder.setRepeatType(p.getRepeatType());
        reminder.setUserID(p.getUserID());

        roomdatabase.insertAlarmData(reminder);
    }



    /**
     * Schedules alarms from every stored reminder, choosing the kind by repeatType: ONETIME, an
     * empty string, or anything else. Each row needs a non-null repeatType and a reminderID that
     * Integer.parseInt accepts, or the loop stops with an exception and later rows get no alarm.
     */
    private void getAlarmData(){

        Date dt;
        List<AlarmData> list  = roomdatabase.getAllAlarmData();
        int size = list.size();

        if(size>0){

            for(int i=0; i<size; i++){

                AlarmData alarm = list.get(i);

                String repeatType  =  alarm.getRepeatType();

                // The reminder id string becomes the int passed to MyAlarms with each alarm, e.g.
                // "42" gives 42.
                int reminderId = Integer.parseInt(alarm.getReminderID());

                if(repeatType.equalsIgnoreCase("ONETIME")){

                    // Date and time are joined with one space into the string that both
                    // DateFormate calls receive.
                    String tempTime  =  alarm.getReminderDate() +" "+ alarm.getReminderTime();

                    dt = DateFormate.getDateFromString(tempTime);

                    // The alarm is set only when comparetwoDateTimes returns true for this
                    // date-time string.
                    if(DateFormate.comparetwoDateTimes(tempTime))
                        MyAlarms.setOnetimeAlarm(this,dt,reminderId,alarm);
                }
                else if(repeatType.equalsIgnoreCase("")){

                    // For an empty repeatType the till date is joined with reminderSleepAfter, and
                    // that string gates the whole branch before the start time is looked at.
                    String tempTill =  alarm.getReminderTillDate() + " "+alarm.getReminderSleepAfter();
                    // Parsed here for the non-"0" case below; "0" parses to 0, but that value goes
                    // unused because the "0" case passes 1440 instead.
                    int interval = Integer.parseInt(alarm.getReminderInterval());

                    if(DateFormate.comparetwoDateTimes(tempTill)){

                        // The test is on the exact text: "0" is passed to setMultiAlarm as 1440,
                        // any other value, e.g. "30", is passed as 30, and "00" does not match so
                        // it is passed as 0.
                        if(alarm.getReminderInterval().equals("0")){

                            String tempstart  =  alarm.getReminderDate() + " "+alarm.getReminderStartAfter();
                            dt = DateFormate.getDateFromString(tempstart);

                            if(DateFormate.comparetwoDateTimes(tempstart))
                                MyAlarms.setMultiAlarm(this,dt,reminderId,1440, alarm);
                        }
                        else {

                            String tempstart  =  alarm.getReminderDate() + " "+alarm.getReminderStartAfter();
                            Date dt1;
                            dt1 = DateFormate.getDateFromString(tempstart);
                            if(DateFormate.comparetwoDateTimes(tempstart))
                                MyAlarms.setMultiAlarm(this,dt1,reminderId,interval, alarm);
                        }
                    }
                }
                else {

                    // Any other repeatType skips the till-date check and schedules from the start
                    // time alone, with the same "0" to 1440 rule.
                    if(alarm.getReminderInterval().equals("0")){

                        String tempstart  =  alarm.getReminderDate() + " "+alarm.getReminderStartAfter();

                        dt = DateFormate.getDateFromString(tempstart);

                        if(DateFormate.comparetwoDateTimes(tempstart))
                            MyAlarms.setMultiAlarm(this,dt,reminderId,1440, alarm);
                    }
                    else {

                        String tempstart  =  alarm.getReminderDate() + " "+alarm.getReminderStartAfter();

                        dt = DateFormate.getDateFromString(tempstart);

                        if(DateFormate.comparetwoDateTimes(tempstart))
                            MyAlarms.setMultiAlarm(this,dt,reminderId,Integer.parseInt(alarm.getReminderInterval()), alarm);
                    }
                }
            }
        }
    }

    /**
     * Sends an implicit broadcast with action alarm_broadcast carrying an int code (100 after a
     * successful sync, 500 otherwise) and a message.
     */
    private void sendBroadCast(int code,String message){

        Intent intent = new Intent("alarm_broadcast");

        intent.putExtra("code", code);
        intent.putExtra("message", message);
        sendBroadcast(intent);
    }

    /**
     * Builds an ongoing, high-importance notification on channel ALARM and makes the service a
     * foreground service with it.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotification(String message) {

        Notification notification;

        // The PendingIntent is built with getActivity, and its Intent targets TrackHubActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, new Intent(this, TrackHubActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(getBaseContext());
        builder.setSmallIcon(R.drawable.ic_app_notification)
                .setTicker("Syncing Reminders")
                .setWhen(0)
                .setAutoCancel(true)
                .setCategory("android.bigText")
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(message)
                .setOnlyAlertOnce(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimaryDark))
                .setStyle(new Notification.BigTextStyle().bigText(message))
                .setChannelId("ALARM")
                .setShowWhen(true)
                .setOngoing(true)
                .setContentIntent(pendingIntent);

        // The channel is created after the notification is built; it only has to exist when
        // startForeground posts the notification.
        notification = builder.build();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("ALARM", "alarm", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
        }

        // Id 5 is the same id onDestroy cancels.
        startForeground(5, notification);
    }


}
