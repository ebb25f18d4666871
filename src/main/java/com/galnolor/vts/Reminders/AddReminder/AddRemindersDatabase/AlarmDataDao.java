/*
 * Room data-access contract for the AlarmData table: reads every row or the rows with one
 * reminderID, inserts or deletes entities, deletes by reminderID, and empties the table.
 */
package com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface AlarmDataDao {

    @Query("SELECT * FROM AlarmData")
    List<AlarmData> getall();

    /**
     * The query does not limit the result to one row, so a list comes back, empty when nothing
     * matches.
     */
    @Query("SELECT * FROM AlarmData where reminderID  =  :reminderID")
    List<AlarmData> getReminderByID(String reminderID);

    @Insert
    void insertAll(AlarmData... AlarmDatas);

    @Delete
    void deleteAlarmData(AlarmData... AlarmDatas);

    @Query("DELETE FROM AlarmData where reminderID  =  :reminderID")
    void deleteReminderByID(String reminderID);


    @Query("DELETE FROM AlarmData")
    public void nukeAlarmTable();
}
