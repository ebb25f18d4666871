/*
 * Room DAO for the DbGpsStatus table: reads all rows, deletes all, inserts a batch, or deletes one
 * row.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface IGpsStatus {

    @Query("SELECT * FROM DbGpsStatus")
    List<DbGpsStatus> getAllStatus();

    @Query("DELETE From DbGpsStatus")
    void deleteGpsStatus();

    @Insert
    void insertGpsStatus(DbGpsStatus... status);

    /**
     * Room finds the row to delete by the entity's primary key, not by its other fields.
     */
    @Delete
    void deleteSingleStatus(DbGpsStatus dbGpsStatus);

}
