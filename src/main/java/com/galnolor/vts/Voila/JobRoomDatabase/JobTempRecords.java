package com.galnolor.vts.Voila.JobRoomDatabase;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A change of a job's state that is still to be sent to the server (table JobTempRecords of
 * JobRoomController).
 */
@Entity(tableName = "JobTempRecords")
public class JobTempRecords {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String routeID;

    public String assocID;

    public String elementID;

    public String status;

    public double latitude;

    public double longitude;

    public String dateTime;

    public void setAssocID(String assocID) {
        this.assocID = assocID;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
