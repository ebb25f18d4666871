/*
 * Room generates the SQL calls for the DBNotification table: listing, inserting, bulk and single
 * deletion, and reading the newest row's sentat or msg_id.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface DBNotificationDao {

    @Query("SELECT * FROM DBNotification ORDER BY sentat DESC")
    List<DBNotification> getall();

    @Insert
    void saveNotification(DBNotification... dbNotifications);

    @Query("DELETE FROM DBNotification")
    void deleteAllNoifications();

    @Query("SELECT sentat FROM DBNotification ORDER BY a DESC LIMIT 1")
    String getLastSentAt();

    @Query("SELECT msg_id FROM DBNotification ORDER BY a DESC LIMIT 1")
    String getOnlyMsgId();

    @Query("SELECT * FROM DBNotification")
    List<DBNotification> getallForReminders();

    @Query("DELETE FROM DBNotification WHERE notifyid = :notificationID")
    void deleteSingleNotification(String notificationID);

}
