package com.galnolor.vts.Voila.JobRoomDatabase;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One person of a route plan with the state of their pick-up/drop (table JobTable of JobRoomController).
 * JobInterface_Impl and the screens use the public fields; a few callers use the getters.
 */
@Entity(tableName = "JobTable")
public class JobTable {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String routeID;

    public String routePlanID;

    public String stoppageID;

    public String stoppageName;

    public String assocID;

    public String elementID;

    public String elementType;

    public String categoryID;

    public String categoryName;

    public String tagID;

    public String tagKey;

    public String uniqueID;

    public String name;

    public String photo;

    public String gender;

    public String dob;

    public String isAuthentication;

    public String actionType;

    public String type;

    public String action;

    public String lastUpdatedAt;

    public String status;

    public double latitude;

    public double longitude;

    public String isServerUpload;

    public String isOverride;

    public String getStoppageName() {
        return stoppageName;
    }

    public String getAssocID() {
        return assocID;
    }

    public String getElementID() {
        return elementID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getStatus() {
        return status;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
