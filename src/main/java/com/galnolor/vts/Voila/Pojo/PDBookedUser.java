/*
 * Holds one booking together with the booked user's profile, as Gson maps it from JSON: trip
 * endpoints and coordinates, timing and seats, verification and status stamps, and contact
 * details. The fields are private, so code reads them through getters and can change or fill them
 * through setters. Gson writes the fields directly by reflection and calls none of these methods.
 * Every value, numbers and coordinates included, is kept as a String, so callers parse what they
 * need.
 */
package com.galnolor.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDBookedUser {
    @SerializedName("bookingID")
    @Expose
    private String bookingID;
    @SerializedName("userID")
    @Expose
    private String userID;
    /**
     * sLat and sLong are text: Double.parseDouble("22.5") gives 22.5, while a null value throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    @SerializedName("sLat")
    @Expose
    private String sLat;
    @SerializedName("sLong")
    @Expose
    private String sLong;
    @SerializedName("source")
    @Expose
    private String source;
    /**
     * The JSON key is exactly "dLate", matching the field, and getDLate and setDLate keep that
     * spelling, so a payload using any other key leaves this null.
     */
    @SerializedName("dLate")
    @Expose
    private String dLate;
    @SerializedName("dLong")
    @Expose
    private String dLong;
    @SerializedName("destination")
    @Expose
    private String destination;
    /**
     * distance and estimatedTime are also plain strings with no units fixed here, so parse them
     * only in the format the JSON sends.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("departureTime")
    @Expose
    private String departureTime;
    @SerializedName("estimatedTime")
    @Expose
    private String estimatedTime;
    /**
     * noOfSeats is a String: Integer.parseInt("2") gives 2, while "2.0" throws
     * NumberFormatException.
     */
    @SerializedName("noOfSeats")
    @Expose
    private String noOfSeats;
    /**
     * isVerified, isEmail, isDocument and isFacebook hold flags as text, so compare them with
     * equals rather than ==.
     */
    @SerializedName("isVerified")
    @Expose
    private String isVerified;
    /**
     * verifiedAT keeps the capital AT in its key, field and accessor names; it and the other
     * stamps (closedAt, createdAt, confirmedAt, lastSeenAt, registeredAt) are raw strings that
     * nothing here parses.
     */
    @SerializedName("verifiedAT")
    @Expose
    private String verifiedAT;
    @SerializedName("closedAt")
    @Expose
    private String closedAt;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("confirmedAt")
    @Expose
    private String confirmedAt;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("picUrl")
    @Expose
    private String picUrl;
    @SerializedName("cityID")
    @Expose
    private String cityID;
    @SerializedName("isEmail")
    @Expose
    private String isEmail;
    @SerializedName("isDocument")
    @Expose
    private String isDocument;
    @SerializedName("isFacebook")
    @Expose
    private String isFacebook;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("lastSeenAt")
    @Expose
    private String lastSeenAt;
    @SerializedName("registeredAt")
    @Expose
    private String registeredAt;

    /**
     * The key, field and accessors all use the all-lowercase spelling, getProfilecompletionlevel
     * included.
     */
    @SerializedName("profilecompletionlevel")
    @Expose
    private String profilecompletionlevel;

    @SerializedName("ratings")
    @Expose
    private String ratings;

    /**
     * pricePerKM is declared last while its accessors come first; Gson matches keys by name, so
     * field order has no effect on parsing.
     */
    @SerializedName("pricePerKM")
    @Expose
    private String pricePerKM;

    /**
     * Returns the stored reference, which is null when neither the JSON nor setPricePerKM supplied
     * a value.
     */
    public String getPricePerKM() {

        return pricePerKM;
    }

    /**
     * Setters like this one store the argument unchecked, null included, and are the only way
     * besides reflection to change a field after parsing.
     */
    public void setPricePerKM(String pricePerKM) {
        this.pricePerKM = pricePerKM;
    }

    public String getBookingID() {
        return bookingID;
    }

    public void setBookingID(String bookingID) {
        this.bookingID = bookingID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Bean introspection reads getSLat and getSLong as properties named SLat and SLong, because a
     * name whose first two letters are capitals keeps its case.
     */
    public String getSLat() {
        return sLat;
    }

    public void setSLat(String sLat) {
        this.sLat = sLat;
    }

    public String getSLong() {
        return sLong;
    }

    public void setSLong(String sLong) {
        this.sLong = sLong;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDLate() {
        return dLate;
    }

    public void setDLate(String dLate) {
        this.dLate = dLate;
    }

    public String getDLong() {
        return dLong;
    }

    public void setDLong(String dLong) {
        this.dLong = dLong;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getNoOfSeats() {
        return noOfSeats;
    }

    public void setNoOfSeats(String noOfSeats) {
        this.noOfSeats = noOfSeats;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public String getVerifiedAT() {
        return verifiedAT;
    }

    public void setVerifiedAT(String verifiedAT) {
        this.verifiedAT = verifiedAT;
    }


    public String getClosedAt() {
        return closedAt;
    }

    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }


    public String getConfirmedAt() {
        return confirmedAt;
    }

    public void setConfirmedAt(String confirmedAt) {
        this.confirmedAt = confirmedAt;
    }


    /**
     * status is free text with no fixed set of values here, so any comparison depends on the exact
     * strings the JSON uses.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * mobileNumber and picUrl are passed through as given, with no formatting or URL checking.
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getIsEmail() {
        return isEmail;
    }

    public void setIsEmail(String isEmail) {
        this.isEmail = isEmail;
    }

    public String getIsDocument() {
        return isDocument;
    }

    public void setIsDocument(String isDocument) {
        this.isDocument = isDocument;
    }

    public String getIsFacebook() {
        return isFacebook;
    }

    public void setIsFacebook(String isFacebook) {
        this.isFacebook = isFacebook;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLastSeenAt() {
        return lastSeenAt;
    }

    public void setLastSeenAt(String lastSeenAt) {
        this.lastSeenAt = lastSeenAt;
    }

    public String getRegisteredAt() {
        return registeredAt;
    }

    public void setRegisteredAt(String registeredAt) {
        this.registeredAt = registeredAt;
    }

    public String getProfilecompletionlevel() {
        return profilecompletionlevel;
    }

    public void setProfilecompletionlevel(String profilecompletionlevel) {
        this.profilecompletionlevel = profilecompletionlevel;
    }

    /**
     * ratings is text: Float.parseFloat("4.5") gives 4.5, and a null value throws
     * NullPointerException.
     */
    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }


}
