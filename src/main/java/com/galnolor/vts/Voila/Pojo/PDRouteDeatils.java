/*
 * Holds one route record as Gson fills it from JSON: each private field is bound by its
 * @SerializedName key, and the public getter and setter pairs are the only other access to it.
 * Every field, including coordinates, times, counts and IDs, is a String, so values reach callers
 * exactly as text and any parsing is left to them. No method checks or converts a value, and a key
 * missing from the JSON leaves its field null.
 */
package com.galnolor.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Java supplies the no-argument one that Gson can call
 * before it sets the fields by reflection.
 */
public class PDRouteDeatils {

    @SerializedName("routeID")
    @Expose
    private String routeID;
    @SerializedName("polarity")
    @Expose
    private String polarity;
    @SerializedName("vehicleID")
    @Expose
    private String vehicleID;
    /**
     * Source coordinate kept as text; a JSON number such as 12.5 is still read into this String by
     * Gson as "12.5", and a caller needing a double must parse it and handle null.
     */
    @SerializedName("sLatitude")
    @Expose
    private String sLatitude;
    @SerializedName("sLongitude")
    @Expose
    private String sLongitude;
    @SerializedName("sourceAddress")
    @Expose
    private String sourceAddress;
    /**
     * Destination coordinates mirror the source pair above and carry the same parsing duty for
     * callers.
     */
    @SerializedName("dLatitude")
    @Expose
    private String dLatitude;
    @SerializedName("dLongitude")
    @Expose
    private String dLongitude;
    @SerializedName("destinationAddress")
    @Expose
    private String destinationAddress;
    /**
     * The key is matched exactly, so the lower-case spelling here must stay identical to what the
     * JSON sends or the field stays null.
     */
    @SerializedName("departuretime")
    @Expose
    private String departuretime;
    @SerializedName("estimatedDateTime")
    @Expose
    private String estimatedDateTime;
    /**
     * Distance and the seat count below are Strings, so comparing or summing them needs parsing
     * first; text comparison would order "10" before "9".
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("availableSeats")
    @Expose
    private String availableSeats;
    @SerializedName("preferenceID")
    @Expose
    private String preferenceID;
    /**
     * Bound to the key as spelled here; renaming the field is harmless but changing the annotation
     * value breaks the binding.
     */
    @SerializedName("luguageType")
    @Expose
    private String luguageType;
    @SerializedName("min2BackSeat")
    @Expose
    private String min2BackSeat;
    @SerializedName("leaveAt")
    @Expose
    private String leaveAt;
    @SerializedName("detour")
    @Expose
    private String detour;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("comfort")
    @Expose
    private String comfort;
    @SerializedName("makeModelID")
    @Expose
    private String makeModelID;
    @SerializedName("vehicleClassID")
    @Expose
    private String vehicleClassID;
    @SerializedName("carpic")
    @Expose
    private String carpic;
    @SerializedName("avgSpeed")
    @Expose
    private String avgSpeed;
    @SerializedName("verifiedAt")
    @Expose
    private String verifiedAt;
    /**
     * Status and the verification flag are held as plain strings; the class attaches no meaning to
     * their values and compares nothing.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("isVerified")
    @Expose
    private String isVerified;

    /**
     * The fields from here down are declared apart from the ones above, but Gson treats them the
     * same, as declaration order plays no part when keys are matched on reading.
     */
    @SerializedName("rideID")
    @Expose
    private String rideID;

    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    @SerializedName("vehicleModelCategoryID")
    @Expose
    private String vehicleModelCategoryID;

    @SerializedName("userID")
    @Expose
    private String userID;

    @SerializedName("modelName")
    @Expose
    private String modelName;

    /**
     * Accessors only return or store the field; none trims or validates, so a setter accepts null
     * and any text.
     */
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getVehicleModelCategoryID() {
        return vehicleModelCategoryID;
    }

    public void setVehicleModelCategoryID(String vehicleModelCategoryID) {
        this.vehicleModelCategoryID = vehicleModelCategoryID;
    }

    public String getRideID() {
        return rideID;
    }

    public void setRideID(String rideID) {
        this.rideID = rideID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getRouteID() {
        return routeID;
    }

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    public String getPolarity() {
        return polarity;
    }

    public void setPolarity(String polarity) {
        this.polarity = polarity;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    /**
     * Gson reads and writes the sLatitude field directly, so the capital S in this getter's name
     * has no effect on the JSON key.
     */
    public String getSLatitude() {
        return sLatitude;
    }

    public void setSLatitude(String sLatitude) {
        this.sLatitude = sLatitude;
    }

    public String getSLongitude() {
        return sLongitude;
    }

    public void setSLongitude(String sLongitude) {
        this.sLongitude = sLongitude;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getDLatitude() {
        return dLatitude;
    }

    public void setDLatitude(String dLatitude) {
        this.dLatitude = dLatitude;
    }

    public String getDLongitude() {
        return dLongitude;
    }

    public void setDLongitude(String dLongitude) {
        this.dLongitude = dLongitude;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getDeparturetime() {
        return departuretime;
    }

    public void setDeparturetime(String departuretime) {
        this.departuretime = departuretime;
    }

    public String getEstimatedDateTime() {
        return estimatedDateTime;
    }

    public void setEstimatedDateTime(String estimatedDateTime) {
        this.estimatedDateTime = estimatedDateTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAvailableSeats() {
        return availableSeats;
    }

    public void setAvailableSeats(String availableSeats) {
        this.availableSeats = availableSeats;
    }

    public String getPreferenceID() {
        return preferenceID;
    }

    public void setPreferenceID(String preferenceID) {
        this.preferenceID = preferenceID;
    }

    public String getLuguageType() {
        return luguageType;
    }

    public void setLuguageType(String luguageType) {
        this.luguageType = luguageType;
    }

    public String getMin2BackSeat() {
        return min2BackSeat;
    }

    public void setMin2BackSeat(String min2BackSeat) {
        this.min2BackSeat = min2BackSeat;
    }

    public String getLeaveAt() {
        return leaveAt;
    }

    public void setLeaveAt(String leaveAt) {
        this.leaveAt = leaveAt;
    }

    public String getDetour() {
        return detour;
    }

    public void setDetour(String detour) {
        this.detour = detour;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getComfort() {
        return comfort;
    }

    public void setComfort(String comfort) {
        this.comfort = comfort;
    }

    public String getMakeModelID() {
        return makeModelID;
    }

    public void setMakeModelID(String makeModelID) {
        this.makeModelID = makeModelID;
    }

    public String getVehicleClassID() {
        return vehicleClassID;
    }

    public void setVehicleClassID(String vehicleClassID) {
        this.vehicleClassID = vehicleClassID;
    }

    public String getCarpic() {
        return carpic;
    }

    public void setCarpic(String carpic) {
        this.carpic = carpic;
    }

    public String getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    /**
     * The verification time is held as raw text, with no date parsing or format check here.
     */
    public String getVerifiedAt() {
        return verifiedAt;
    }

    public void setVerifiedAt(String verifiedAt) {
        this.verifiedAt = verifiedAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public String getModelName() {
        return modelName;
    }

    /**
     * Like every setter here it replaces the value outright and returns nothing, so calls cannot
     * be chained.
     */
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
