/*
 * Holds one vehicle trip record decoded from JSON: out and in times, meter and portal readings,
 * their differences, speed figures and status flags. Gson binds each field through the key in its
 * @SerializedName, so keys such as InAudoMeterReading, challan_number and load_status land in
 * camelCase fields. The class implements Serializable, and because every field is a String, a
 * whole instance can be written with Java object serialization. Readings and differences are
 * stored as received, and nothing here derives one from another.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument constructor is the one available to
 * callers and to Gson.
 */
public class PdTripDetail implements Serializable {
    @SerializedName("processID")
    @Expose
    private String processID;

    @SerializedName("accountID")
    @Expose
    private String accountID;

    @SerializedName("assetID")
    @Expose
    private String assetID;

    @SerializedName("vehicleOutTime")
    @Expose
    private String vehicleOutTime;

    @SerializedName("vehicleInTime")
    @Expose
    private String vehicleInTime;

    /**
     * The Audo spelling from the JSON key is kept in the field and accessor names, so callers must
     * use that same spelling.
     */
    @SerializedName("outAudoMeterReading")
    @Expose
    private String outAudoMeterReading;

    @SerializedName("InAudoMeterReading")
    @Expose
    private String inAudoMeterReading;

    @SerializedName("inPortalReading")
    @Expose
    private String inPortalReading;

    @SerializedName("outPortalReading")
    @Expose
    private String outPortalReading;

    /**
     * differenceReading and the two diffIn fields are separate values from the server. Changing an
     * in or out reading through its setter does not update any of them.
     */
    @SerializedName("differenceReading")
    @Expose
    private String differenceReading;

    @SerializedName("diffInVehicleMeterReading")
    @Expose
    private String diffInVehicleMeterReading;

    @SerializedName("diffInVehiclePortalReading")
    @Expose
    private String diffInVehiclePortalReading;

    @SerializedName("outRemarks")
    @Expose
    private String outRemarks;

    @SerializedName("inRemarks")
    @Expose
    private String inRemarks;

    @SerializedName("tripPlace")
    @Expose
    private String tripPlace;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * stopCount, averageSpeed and maxSpeed are strings as well, so they must be parsed before any
     * arithmetic. A missing key gives null rather than zero.
     */
    @SerializedName("stopCount")
    @Expose
    private String stopCount;

    @SerializedName("averageSpeed")
    @Expose
    private String averageSpeed;

    @SerializedName("maxSpeed")
    @Expose
    private String maxSpeed;

    @SerializedName("overSpeedCount")
    @Expose
    private String overSpeedCount;

    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    @SerializedName("driverID")
    @Expose
    private String driverID;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * cronStatus and cronOverSpeedStatus are held as opaque strings; this class gives their values
     * no meaning.
     */
    @SerializedName("cronStatus")
    @Expose
    private String cronStatus;

    @SerializedName("cronOverSpeedStatus")
    @Expose
    private String cronOverSpeedStatus;

    @SerializedName("tripStatus")
    @Expose
    private String tripStatus;

    @SerializedName("assetName")
    @Expose
    private String assetName;

    /**
     * inAddress and outAddress keep the in and out locations as text, exactly as the JSON gives
     * them.
     */
    @SerializedName("inAddress")
    @Expose
    private String inAddress;

    @SerializedName("outAddress")
    @Expose
    private String outAddress;

    @SerializedName("creatorType")
    @Expose
    private String creatorType;

    @SerializedName("tripNumber")
    @Expose
    private String tripNumber;

    /**
     * Snake-case JSON keys are mapped here onto camelCase fields.
     */
    @SerializedName("challan_number")
    @Expose
    private String challanNumber;

    @SerializedName("load_status")
    @Expose
    private String loadStatus;

    public String getTripNumber() {
        return tripNumber;
    }

    public String getChallanNumber() {
        return challanNumber;
    }

    public String getLoadStatus() {
        return loadStatus;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getProcessID() {
        return processID;
    }

    public void setProcessID(String processID) {
        this.processID = processID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    /**
     * Out and in times are strings. No ordering between vehicleOutTime and vehicleInTime is
     * checked, and duration is stored on its own rather than computed from them.
     */
    public String getVehicleOutTime() {
        return vehicleOutTime;
    }

    public void setVehicleOutTime(String vehicleOutTime) {
        this.vehicleOutTime = vehicleOutTime;
    }

    public String getVehicleInTime() {
        return vehicleInTime;
    }

    public void setVehicleInTime(String vehicleInTime) {
        this.vehicleInTime = vehicleInTime;
    }

    public String getOutAudoMeterReading() {
        return outAudoMeterReading;
    }

    public void setOutAudoMeterReading(String outAudoMeterReading) {
        this.outAudoMeterReading = outAudoMeterReading;
    }

    public String getInAudoMeterReading() {
        return inAudoMeterReading;
    }

    public void setInAudoMeterReading(String inAudoMeterReading) {
        this.inAudoMeterReading = inAudoMeterReading;
    }

    public String getInPortalReading() {
        return inPortalReading;
    }

    public void setInPortalReading(String inPortalReading) {
        this.inPortalReading = inPortalReading;
    }

    public String getOutPortalReading() {
        return outPortalReading;
    }

    public void setOutPortalReading(String outPortalReading) {
        this.outPortalReading = outPortalReading;
    }

    public String getDifferenceReading() {
        return differenceReading;
    }

    public void setDifferenceReading(String differenceReading) {
        this.differenceReading = differenceReading;
    }

    public String getDiffInVehicleMeterReading() {
        return diffInVehicleMeterReading;
    }

    public void setDiffInVehicleMeterReading(String diffInVehicleMeterReading) {
        this.diffInVehicleMeterReading = diffInVehicleMeterReading;
    }

    public String getDiffInVehiclePortalReading() {
        return diffInVehiclePortalReading;
    }

    public void setDiffInVehiclePortalReading(String diffInVehiclePortalReading) {
        this.diffInVehiclePortalReading = diffInVehiclePortalReading;
    }

    public String getOutRemarks() {
        return outRemarks;
    }

    public void setOutRemarks(String outRemarks) {
        this.outRemarks = outRemarks;
    }

    public String getInRemarks() {
        return inRemarks;
    }

    public void setInRemarks(String inRemarks) {
        this.inRemarks = inRemarks;
    }

    public String getTripPlace() {
        return tripPlace;
    }

    public void setTripPlace(String tripPlace) {
        this.tripPlace = tripPlace;
    }


    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStopCount() {
        return stopCount;
    }

    public void setStopCount(String stopCount) {
        this.stopCount = stopCount;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    /**
     * From overSpeedCount to creatorType, plus tripNumber, challanNumber, loadStatus and
     * assetName, only getters are declared, so setters here cannot change those values. The fields
     * from processID through maxSpeed have setters as well.
     */
    public String getOverSpeedCount() {
        return overSpeedCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getDriverID() {
        return driverID;
    }

    public String getStatus() {
        return status;
    }

    public String getCronStatus() {
        return cronStatus;
    }

    public String getCronOverSpeedStatus() {
        return cronOverSpeedStatus;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public String getInAddress() {
        return inAddress;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public String getCreatorType() {
        return creatorType;
    }


}
