/*
 * Declares the Room database "mobileTracker" with five entity tables and exposes one DAO accessor
 * for each. A single shared instance is built on the first request.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmDataDao;

/**
 * When the version is raised with no migration, fallbackToDestructiveMigration below drops and
 * recreates the tables, and stored data is lost.
 */
@Database(entities = {DbTrackServer.class, DbGpsStatus.class, DBNotification.class, DbPendingMsg.class, AlarmData.class}, version = 4, exportSchema = false)
public abstract class RoomControl extends RoomDatabase {
    public static RoomControl roomControl;

    public abstract ITrack track();

    public abstract IGpsStatus gpsStatus();

    public abstract DBNotificationDao dbNotificationDao();

    public abstract DbPendingMsgDao dbPendingMsgDao();

    public abstract AlarmDataDao alarmDataDao();

    public static RoomControl database(Context context) {
        if (roomControl == null) {
            // Built from the application context rather than the caller's. allowMainThreadQueries
            // lets DAO calls run synchronously on the UI thread instead of throwing there.
            roomControl = Room.databaseBuilder(context.getApplicationContext(),
                    RoomControl.class, "mobileTracker")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return roomControl;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return null;
    }
}
