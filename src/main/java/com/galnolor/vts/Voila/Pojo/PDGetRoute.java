/*
 * Describes one route plan entry for an asset: its IDs, start and end dates and times, named
 * endpoints with coordinates, and distance, filled by Gson from JSON. It also implements
 * Parcelable so it can pass between Android components. writeToParcel and the Parcel constructor
 * move fifteen string fields in one fixed order, and the framework calls that constructor through
 * CREATOR. All fields but two are Strings; the two current-waypoint fields are typed Object.
 */
package com.galnolor.vts.Voila.Pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDGetRoute implements Parcelable {

    @SerializedName("routePlanID")
    @Expose
    public String routePlanID;
    @SerializedName("routeID")
    @Expose
    public String routeID;
    @SerializedName("assetID")
    @Expose
    public String assetID;
    @SerializedName("startDate")
    @Expose
    public String startDate;
    @SerializedName("endDate")
    @Expose
    public String endDate;
    @SerializedName("startTime")
    @Expose
    public String startTime;
    @SerializedName("endTime")
    @Expose
    public String endTime;
    /**
     * Because this is typed Object, Gson picks the Java type from the JSON value: a String for
     * text, a Double for any number, a Boolean, a map or list for objects and arrays, or null.
     * Callers must check with instanceof before casting.
     */
    @SerializedName("currentWayPointID")
    @Expose
    public Object currentWayPointID;
    @SerializedName("currentWayPointAt")
    @Expose
    public Object currentWayPointAt;
    @SerializedName("routeName")
    @Expose
    public String routeName;
    @SerializedName("sLatitude")
    @Expose
    public String sLatitude;
    @SerializedName("sLongitude")
    @Expose
    public String sLongitude;
    @SerializedName("sourceAddress")
    @Expose
    public String sourceAddress;
    @SerializedName("dLatitude")
    @Expose
    public String dLatitude;
    @SerializedName("dLongitude")
    @Expose
    public String dLongitude;
    @SerializedName("destinationAddress")
    @Expose
    public String destinationAddress;
    @SerializedName("distance")
    @Expose
    public String distance;

    /**
     * Getters return stored values unchanged; there are no setters, but the fields are public.
     */
    public String getRoutePlanID() {
        return routePlanID;
    }

    public String getRouteID() {
        return routeID;
    }

    public String getAssetID() {
        return assetID;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Object getCurrentWayPointID() {
        return currentWayPointID;
    }

    public Object getCurrentWayPointAt() {
        return currentWayPointAt;
    }

    public String getRouteName() {
        return routeName;
    }

    /**
     * The coordinate getters put a lowercase letter after get, as in getsLongitude and
     * getsLatitude, following the field names rather than getSLongitude.
     */
    public String getsLongitude() {
        return sLongitude;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getdLatitude() {
        return dLatitude;
    }

    public String getdLongitude() {
        return dLongitude;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDistance() {
        return distance;
    }

    public String getsLatitude() {
        return sLatitude;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no keys, so a new
     * field needs its read and its write at the same position on both sides, or every later value
     * shifts into the wrong field.
     */
    protected PDGetRoute(Parcel in) {
        routePlanID = in.readString();
        routeID = in.readString();
        assetID = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        routeName = in.readString();
        sLatitude = in.readString();
        sLongitude = in.readString();
        sourceAddress = in.readString();
        dLatitude = in.readString();
        dLongitude = in.readString();
        destinationAddress = in.readString();
        distance = in.readString();
    }

    /**
     * writeString and readString carry null as well, so a field that the JSON left null is still
     * null after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routePlanID);
        dest.writeString(routeID);
        dest.writeString(assetID);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(routeName);
        dest.writeString(sLatitude);
        dest.writeString(sLongitude);
        dest.writeString(sourceAddress);
        dest.writeString(dLatitude);
        dest.writeString(dLongitude);
        dest.writeString(destinationAddress);
        dest.writeString(distance);
    }

    /**
     * Returning 0 means no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this public static CREATOR by name when unparceling; newArray only
     * allocates the array and leaves each slot null.
     */
    public static final Creator<PDGetRoute> CREATOR = new Creator<PDGetRoute>() {
        @Override
        public PDGetRoute createFromParcel(Parcel in) {
            return new PDGetRoute(in);
        }

        @Override
        public PDGetRoute[] newArray(int size) {
            return new PDGetRoute[size];
        }
    };
}
