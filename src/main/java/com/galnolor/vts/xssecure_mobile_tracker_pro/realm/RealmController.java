/*
 * Gives one access point to local storage: a lazily created singleton holds the RoomControl
 * database and forwards each call to one of its DAOs. These cover track records, offline GPS
 * status, notifications, pending messages and alarm data. Most methods are one-line delegations.
 * saveTrackServer and saveOfflineGps first build an entity from their arguments.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class RealmController {

    private static RealmController instance;
    /**
     * Static, so every caller shares the database set up by the first getInstance call.
     */
    private static RoomControl control;

    public static RealmController getInstance(Context mContext) {
        // Only the first call builds the database and the instance. Later calls ignore their
        // Context and return the same object.
        if (instance == null) {
            control = RoomControl.database(mContext);
            instance = new RealmController();
        }

        return instance;
    }

    public void deleteServerData() {
        control.track().deleteTrack();
    }

    public void deleteTrackRecord(DbTrackServer server) {
        control.track().deleteTrack(server);
    }

    public List<DbTrackServer> getTracksData() {
        return control.track().getTracks();
    }

    public List<DbTrackServer> get50TracksData() {
        return control.track().get50TracksRecords();
    }

    public int countTrackData() {
        return control.track().getCountTrack();
    }

    /**
     * setId and setDateTime are not called here, so those fields keep whatever a new DbTrackServer
     * holds. gpsStatus is fixed at "1" for every saved point, and time is derived from
     * location.getTime().
     */
    public void saveTrackServer(Location location, String status, String speed, double distance, String battery) {
        DbTrackServer server = new DbTrackServer();
        server.setLat(location.getLatitude());
        server.setLng(location.getLongitude());
        server.setSpeed(speed);
        server.setAccuracy(location.getAccuracy());
        server.setStatus(status);
        server.setGpsStatus("1");
        server.setTime(P.timeStempToDate(location.getTime()));
        server.setBattery(battery);
        server.setDistance(distance);
        control.track().insertTrackRecord(server);
    }

    /**
     * Builds a DbGpsStatus from the status and a dateTime from P.now(), without setting an id,
     * then inserts it in the DAO's own transaction.
     */
    public void saveOfflineGps(String status) {
        DbGpsStatus gpsStatus = new DbGpsStatus();
        gpsStatus.setGpsstatus(status);
        gpsStatus.setDateTime(P.now());
        control.gpsStatus().insertGpsStatus(gpsStatus);
    }

    public List<DbGpsStatus> getGpsStatus() {
        return control.gpsStatus().getAllStatus();
    }

    public void deleteGps() {
        control.gpsStatus().deleteGpsStatus();
    }

    //notification
    public void saveNotification(DBNotification dbnotification) {
        control.dbNotificationDao().saveNotification(dbnotification);
    }

    public List<DBNotification> getAll() {
        return control.dbNotificationDao().getall();
    }

    public List<DBNotification> getAllForRem() {
        return control.dbNotificationDao().getallForReminders();
    }

    public String getMsgId() {
        return control.dbNotificationDao().getOnlyMsgId();
    }

    public String getSentAt() {
        return control.dbNotificationDao().getLastSentAt();
    }

    public void deleteAllNotifi() {
        control.dbNotificationDao().deleteAllNoifications();
    }

    public void deleteSingleNotifi(String msg) {
        control.dbNotificationDao().deleteSingleNotification(msg);

    }


    //pending message
    public void insertPendingMessage(DbPendingMsg pendingMsg) {
        control.dbPendingMsgDao().savePendingNotification(pendingMsg);
    }

    public void insertAlarmData(AlarmData alarmData) {
        control.alarmDataDao().insertAll(alarmData);
    }
    public List<AlarmData> getAllAlarmData() {
        return control.alarmDataDao().getall();
    }

    public List<AlarmData> getAlarmByID(String reminderID) {
        return control.alarmDataDao().getReminderByID(reminderID);
    }

    public void deleteAlarmByID(String reminderID) {
        control.alarmDataDao().deleteReminderByID(reminderID);
    }
    public void deleteReminderTable() {
        Log.e("MSG ", " --- dELETE RUNS");
        control.alarmDataDao().nukeAlarmTable();
    }
}
