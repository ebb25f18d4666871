package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A change of the GPS state (on/off) with its time, kept on the phone (table DbGpsStatus of RoomControl).
 */
@Entity(tableName = "DbGpsStatus")
public class DbGpsStatus {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String dateTime;

    private String gpsstatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getGpsstatus() {
        return gpsstatus;
    }

    public void setGpsstatus(String gpsstatus) {
        this.gpsstatus = gpsstatus;
    }
}
