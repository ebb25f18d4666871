/*
 * Describes one stop and its task list, built by Gson from JSON or, through CREATOR, from a Parcel
 * that holds the two stop strings.
 */
package com.galnolor.vts.Voila.Pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DJobinfo implements Parcelable {

    @SerializedName("stoppageID")
    @Expose
    public String stoppageID;


    @SerializedName("stoppageName")
    @Expose
    public String stoppageName;
    @SerializedName("task")
    @Expose
    public List<SDJobInfo> task = null;


    /**
     * Reads stoppageID and then stoppageName, the order writeToParcel writes them; swapping either
     * side would put each value in the other's field.
     */
    protected DJobinfo(Parcel in) {
        stoppageID = in.readString();
        stoppageName = in.readString();
    }

    public String getStoppageID() {
        return stoppageID;
    }

    public String getStoppageName() {
        return stoppageName;
    }

    public List<SDJobInfo> getTask() {
        return task;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stoppageID);
        dest.writeString(stoppageName);
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Android finds this public static field by name when it rebuilds instances or arrays from a
     * Parcel.
     */
    public static final Creator<DJobinfo> CREATOR = new Creator<DJobinfo>() {
        @Override
        public DJobinfo createFromParcel(Parcel in) {
            return new DJobinfo(in);
        }

        @Override
        public DJobinfo[] newArray(int size) {
            return new DJobinfo[size];
        }
    };


}
