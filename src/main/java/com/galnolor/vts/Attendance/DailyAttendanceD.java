/*
 * Holds one attendance record as Gson reads it from JSON. Each field is bound to the JSON key
 * named in its @SerializedName, and @Expose keeps it in play when the Gson instance is built to
 * skip unannotated fields. Every value, coordinates and accuracy included, stays a String, so the
 * class does no parsing or checking and callers must convert values themselves. The getters and
 * setters only read and write the matching field, with no shared state and no call order between
 * them.
 */
package com.galnolor.vts.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyAttendanceD {

    /**
     * A key absent from the JSON leaves its field null, since no field here has a default, so any
     * getter below can return null.
     */
    @SerializedName("dropTime")
    @Expose
    private String dropTime;
    @SerializedName("logID")
    @Expose
    private String logID;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("completionAt")
    @Expose
    private String completionAt;
    @SerializedName("parentRouteAssocID")
    @Expose
    private String parentRouteAssocID;
    @SerializedName("assocID")
    @Expose
    private String assocID;
    @SerializedName("elementID")
    @Expose
    private String elementID;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Longitude and latitude arrive as text rather than numbers. A caller must parse them, for
     * example with Double.parseDouble, and must handle null or malformed values itself.
     */
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;
    @SerializedName("stoppageName")
    @Expose
    private String stoppageName;
    /**
     * Kept as text like the coordinates; the class attaches no unit or range to it.
     */
    @SerializedName("accuracy")
    @Expose
    private String accuracy;
    @SerializedName("routeName")
    @Expose
    private String routeName;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    /**
     * Getters and setters pass values through unchanged. A setter can store null or any string,
     * and a later serialization writes it back under the same JSON key.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getDropTime() {
        return dropTime;
    }

    public void setDropTime(String dropTime) {
        this.dropTime = dropTime;
    }

    public String getLogID() {
        return logID;
    }

    public void setLogID(String logID) {
        this.logID = logID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompletionAt() {
        return completionAt;
    }

    public void setCompletionAt(String completionAt) {
        this.completionAt = completionAt;
    }

    public String getParentRouteAssocID() {
        return parentRouteAssocID;
    }

    public void setParentRouteAssocID(String parentRouteAssocID) {
        this.parentRouteAssocID = parentRouteAssocID;
    }

    public String getAssocID() {
        return assocID;
    }

    public void setAssocID(String assocID) {
        this.assocID = assocID;
    }

    public String getElementID() {
        return elementID;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public String getStoppageName() {
        return stoppageName;
    }

    public void setStoppageName(String stoppageName) {
        this.stoppageName = stoppageName;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
