/*
 * Room DAO for DbPendingMsg that reads every row and inserts a batch, aborting when an mId already
 * exists.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface DbPendingMsgDao {

    @Query("SELECT * FROM DbPendingMsg")
    List<DbPendingMsg> getallPending();


    @Insert
    void savePendingNotification(DbPendingMsg... dbPendingMsg);

}
