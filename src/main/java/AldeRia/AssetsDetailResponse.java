/*
 * Holds one asset's live snapshot as Gson reads it from JSON: identity, device, position, speed,
 * status flags and readings, mostly kept as strings. Three more fields carry no annotations and
 * are filled through their setters. Getters and setters only copy values and never convert or
 * check them. The class is Serializable, so a whole snapshot can be written with Java
 * serialization.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AssetsDetailResponse implements Serializable
{

    /**
     * Read through getBattery rather than a getBatteryLevel method, and there is no setter.
     */
    @SerializedName("batteryLevel")
    @Expose
    private String batteryLevel;
    /**
     * The isOBD, isGPSLock and isAreaFence flags stay raw strings; nothing here turns them into
     * booleans, so callers compare the text. Only isGPSLock has a setter.
     */
    @SerializedName("isOBD")
    @Expose
    private String isOBD;
    @SerializedName("isGPSLock")
    @Expose
    private String isGPSLock;
    @SerializedName("isAreaFence")
    @Expose
    private String isAreaFence;
    private String favouritestatus;
    private String lastdatetime;
    /**
     * Kept as one unparsed string; splitting it into separate inputs is left to the caller.
     */
    @SerializedName("rawInputs")
    @Expose
    private String rawInputs;

    /**
     * The status text is stored as given; this class does not define its possible values.
     */
    @SerializedName("currentStatus")
    @Expose
    private String currentStatus;

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String status) {
        this.currentStatus= status;
    }

    public int getCurrentStatusTime() {
        return currentStatusTime;
    }

    public void setCurrentStatusTime(int currentStatusTime) {
        this.currentStatusTime = currentStatusTime;
    }


    /**
     * A primitive int, so a reply without this key leaves 0, and a non-numeric JSON value makes
     * Gson fail the whole parse.
     */
    @SerializedName("currentStatusTime")
    @Expose
    private int currentStatusTime;

    public int getDistanceTravelled() {
        return distanceTravelled;
    }

    /**
     * Returns batteryLevel under a shorter name.
     */
    public String getBattery() {
        return batteryLevel;
    }
    public String getHeading() {
        return heading;
    }

    /**
     * Like currentStatusTime, this int defaults to 0 when absent and cannot hold a null or
     * non-numeric value.
     */
    @SerializedName("distanceTravelled")
    @Expose
    private int distanceTravelled;

    public void setIsGPSLock(String isgpslock) {
        this.isGPSLock = isgpslock;
    }

    public String getIsAreaFence() {
        return isAreaFence;
    }

    public String getIsGPSLock() {
        return isGPSLock;
    }

    public String getIsOBD() {
        return isOBD;
    }





    public String getAssetIcon() {
        return assetIcon;
    }

    public void setAssetIcon(String assetIcon) {
        this.assetIcon = assetIcon;
    }
    /**
     * Starts as an empty string, so a reply without heading yields "" rather than null. An
     * explicit JSON null still overwrites it with null, and there is no setter to restore it.
     */
    @SerializedName("heading")
    @Expose
    private String heading="";

    @SerializedName("assetIcon")
    @Expose
    private String assetIcon;
    private String address;
    @SerializedName("assetID")
    @Expose
    private String assetID;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("assetSubName")
    @Expose
    private String assetSubName;
    @SerializedName("deviceID")
    @Expose
    private String deviceID;
    @SerializedName("acRelaySystem")
    @Expose
    private String acRelaySystem;
    @SerializedName("relaySystem")
    @Expose
    private String relaySystem;
    /**
     * Speed is text, so any numeric comparison needs parsing first.
     */
    @SerializedName("speed")
    @Expose
    private String speed;

    public String getAssetSubType() {
        return assetSubType;
    }

    public void setAssetSubType(String assetSubType) {
        this.assetSubType = assetSubType;
    }

    @SerializedName("assetSubType")
    @Expose
    private String assetSubType;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @SerializedName("groupId")
    @Expose
    private String groupId;
    /**
     * power, ignition and ac stay as the raw JSON strings; the values that mean on or off are not
     * defined here.
     */
    @SerializedName("power")
    @Expose
    private String power;
    @SerializedName("ignition")
    @Expose
    private String ignition;
    @SerializedName("ac")
    @Expose
    private String ac;
    @SerializedName("deviceTime")
    @Expose
    private String deviceTime;
    /**
     * Latitude and longitude are strings, so callers must parse them to numbers before using them
     * as coordinates.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * Stored as text like the other readings.
     */
    @SerializedName("mileAge")
    @Expose
    private String mileAge;

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    @SerializedName("deviceStatus")
    @Expose
    private String deviceStatus;
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    /**
     * Pairs with setLastdatetime despite the different capitalisation of the two names.
     */
    public String getLastDateTime() {
        return lastdatetime;
    }

    public void setLastdatetime(String lastdatetime) {
        this.lastdatetime = lastdatetime;
    }


    /**
     * Returns the app-set favouritestatus, which Gson may leave null as noted on the field.
     */
    public String getFavouriteStatus() {
        return favouritestatus;
    }

    public void setFavouriteStatus(String favouritestatus) {
        this.favouritestatus = favouritestatus;
    }

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetSubName() {
        return assetSubName;
    }

    public void setAssetSubName(String assetSubName) {
        this.assetSubName = assetSubName;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getAcRelaySystem() {
        return acRelaySystem;
    }

    public void setAcRelaySystem(String acRelaySystem) {
        this.acRelaySystem = acRelaySystem;
    }

    public String getRelaySystem() {
        return relaySystem;
    }

    public void setRelaySystem(String relaySystem) {
        this.relaySystem = relaySystem;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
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

    public String getAc() {
        return ac;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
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

    public String getMileAge() {
        return mileAge;
    }

    public void setMileAge(String mileAge) {
        this.mileAge = mileAge;
    }

    public String getRawInputs() {
        return rawInputs;
    }

    public void setRawInputs(String rawInputs) {
        this.rawInputs = rawInputs;
    }

}
