package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface ITrack {
    /**
     * Inserting an entity whose nonzero id already exists aborts the whole call.
     */
    @Insert
    void insertTrackRecord(DbTrackServer... server);
    @Delete
    void deleteTrack(DbTrackServer server);

    @Query("DELETE FROM DbTrackServer")
    void deleteTrack();

    @Query("Select * From DbTrackServer")
    List<DbTrackServer> getTracks();

    @Query("SELECT COUNT(*) from DbTrackServer")
    int getCountTrack();

    /**
     * At most 50 rows, with no ORDER BY, so which rows come back is not fixed.
     */
    @Query("Select * From DbTrackServer Limit 50")
    List<DbTrackServer> get50TracksRecords();
}
