/*
 * Receives one live position and status record from a JSON reply, which Gson fills using the key
 * named on each field. Nearly every value stays text, including coordinates, speed, voltages and
 * times, so callers parse it themselves; only currentStatusTime, distanceTravelled and
 * currentMileAge are numbers. Five values have getters but no setters, so they change only through
 * parsing. position() is the one method that works on the data: it hands the two coordinate
 * strings to P.convert to get a LatLng.
 */
package AldeRia;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

public class LiveTrackingResponse {

    /**
     * Latitude and Longitude keep the text form of the reply and are read again by position() on
     * each call, so a change made through a setter shows up in the next result.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;

    @SerializedName("Longitude")
    @Expose
    private String longitude;

    @SerializedName("Speed")
    @Expose
    private String speed;

    @SerializedName("mileAge")
    @Expose
    private String mileAge;

    @SerializedName("batteryLevel")
    @Expose
    private String batteryLevel;

    @SerializedName("DisplayName")
    @Expose
    private String displayName;

    @SerializedName("AssociatedDevice")
    @Expose
    private String associatedDevice;

    @SerializedName("RawInputs")
    @Expose
    private String rawInputs;

    @SerializedName("MinVoltage")
    @Expose
    private String minVoltage;

    @SerializedName("MaxVoltage")
    @Expose
    private String maxVoltage;

    @SerializedName("ac")
    @Expose
    private String ac;

    @SerializedName("power")
    @Expose
    private String power;

    @SerializedName("ignition")
    @Expose
    private String ignition;

    @SerializedName("assetSubType")
    @Expose
    private String assetSubType;

    @SerializedName("DeviceTime")
    @Expose
    private String deviceTime;

    @SerializedName("currentStatus")
    @Expose
    private String currentStatus;

    /**
     * Numeric fields take 0 when the reply omits their key, since a primitive cannot be null.
     */
    @SerializedName("currentStatusTime")
    @Expose
    private int currentStatusTime;

    @SerializedName("lastUpdatedAt")
    @Expose
    private String lastUpdatedAt;


    /**
     * A double, so a fractional value from the reply is kept here, while mileAge above keeps the
     * reply's own string.
     */
    @SerializedName("currentMileAge")
    @Expose
    private double currentMileAge;

    @SerializedName("heading")
    @Expose
    private String heading;

    /**
     * Starts as an empty string, so a reply without this key gives "" rather than null, because
     * Gson runs the no-argument constructor and only overwrites keys it finds; an explicit JSON
     * null still sets it to null.
     */
    @SerializedName("deviceStatus")
    @Expose
    private String deviceStatus = "";

    @SerializedName("isVerifyVideo")
    @Expose
    private String isVerifyVideo;

    /**
     * isVerifyVideo and isVerifyRC hold whatever text the reply sends, so any test of them is a
     * string comparison.
     */
    @SerializedName("isVerifyRC")
    @Expose
    private String isVerifyRC;

    public String getIsVerifyRC() {
        return isVerifyRC;
    }

    public void setIsVerifyRC(String isVerifyRC) {
        this.isVerifyRC = isVerifyRC;
    }

    public String getIsVerifyVideo() {
        return isVerifyVideo;
    }

    public void setIsVerifyVideo(String isVerifyVideo) {
        this.isVerifyVideo = isVerifyVideo;
    }

    /**
     * Declared after the verify accessors but parsed like every other field, since Gson matches by
     * key and not by position in the class.
     */
    @SerializedName("distanceTravelled")
    @Expose
    private int distanceTravelled;

    /**
     * distanceTravelled, currentMileAge, heading, deviceStatus and assetSubType have getters only,
     * so after parsing these values are read-only to callers.
     */
    public int getDistanceTravelled() {
        return distanceTravelled;
    }

    public double getCurrentMileAge() {
        return currentMileAge;
    }

    public String getHeading() {
        return heading;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getAssetSubType() {
        return assetSubType;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getCurrentStatusTime() {
        return currentStatusTime;
    }

    public void setCurrentStatusTime(int currentStatusTime) {
        this.currentStatusTime = currentStatusTime;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(String lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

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

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getMileAge() {
        return mileAge;
    }

    public void setMileAge(String mileAge) {
        this.mileAge = mileAge;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAssociatedDevice() {
        return associatedDevice;
    }

    public void setAssociatedDevice(String associatedDevice) {
        this.associatedDevice = associatedDevice;
    }

    public String getRawInputs() {
        return rawInputs;
    }

    public void setRawInputs(String rawInputs) {
        this.rawInputs = rawInputs;
    }

    public String getMinVoltage() {
        return minVoltage;
    }

    public void setMinVoltage(String minVoltage) {
        this.minVoltage = minVoltage;
    }

    public String getMaxVoltage() {
        return maxVoltage;
    }

    public void setMaxVoltage(String maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    public String getAc() {
        return ac;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getIgnition() {
        return ignition;
    }

    public void setIgnition(String ignition) {
        this.ignition = ignition;
    }


    /**
     * Builds the point from the current latitude and longitude text on every call, with no
     * caching, passing both strings as they stand to P.convert.
     */
    public LatLng position() {
        return P.convert(latitude, longitude);
    }

}
