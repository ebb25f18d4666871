/*
 * Holds one report as twenty-two private strings that Gson fills from JSON keys of the same names.
 * Each field has a getter and a setter, so the object can also be built or adjusted by hand.
 * Counts, durations, odometer readings, coordinates, speeds and dates all arrive as text and are
 * never parsed here, so arithmetic, comparison and date handling are the caller's job. A key
 * absent from the JSON leaves its field null, and its getter then returns null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyReportResponse {
    @Expose
    @SerializedName(value = "idleTime")
    private String idleTime;
    /**
     * The three counts are strings, so summing them means parsing each one; Integer.parseInt
     * throws on a null or non-numeric value.
     */
    @Expose
    @SerializedName(value = "idleCount")
    private String idleCount;
    @Expose
    @SerializedName(value = "parkCount")
    private String parkCount;
    @Expose
    @SerializedName(value = "overspeedCount")
    private String overspeedCount;
    /**
     * Start and end odometer readings are stored separately and no difference is computed here. A
     * trip figure needs both parsed: an end of "1250.5" and a start of "1200.0" give 50.5.
     */
    @Expose
    @SerializedName(value = "odoStartReading")
    private String odoStartReading;
    @Expose
    @SerializedName(value = "odoEndReading")
    private String odoEndReading;
    /**
     * movedTime and parkedTime keep whatever text form the JSON supplies; nothing here converts
     * them to a duration type.
     */
    @Expose
    @SerializedName(value = "movedTime")
    private String movedTime;
    @Expose
    @SerializedName(value = "parkedTime")
    private String parkedTime;
    /**
     * The starting position is split into latitude, longitude and device time, and all three have
     * to be read together; the end fields below follow the same pattern.
     */
    @Expose
    @SerializedName(value = "startLatitude")
    private String startLatitude;
    @Expose
    @SerializedName(value = "startLongitude")
    private String startLongitude;
    @Expose
    @SerializedName(value = "startDeviceTime")
    private String startDeviceTime;
    @Expose
    @SerializedName(value = "endLatitude")
    private String endLatitude;
    @Expose
    @SerializedName(value = "endLongitude")
    private String endLongitude;
    @Expose
    @SerializedName(value = "endDeviceTime")
    private String endDeviceTime;
    /**
     * The maximum speed comes with its own time and coordinates. These four related fields should
     * be kept consistent when they are set by hand.
     */
    @Expose
    @SerializedName(value = "maxSpeed")
    private String maxSpeed;
    @Expose
    @SerializedName(value = "maxSpeedDateTime")
    private String maxSpeedDateTime;
    @Expose
    @SerializedName(value = "maxSpeedLatitude")
    private String maxSpeedLatitude;
    @Expose
    @SerializedName(value = "maxSpeedLongitude")
    private String maxSpeedLongitude;
    /**
     * distance is stored as given and is not derived from the odometer readings above, so the two
     * can differ.
     */
    @Expose
    @SerializedName(value = "distance")
    private String distance;
    /**
     * Three date strings are kept: reportDate plus a start and an end. None are parsed or checked,
     * so an end earlier than its start is stored unchanged.
     */
    @Expose
    @SerializedName(value = "reportDate")
    private String reportDate;
    /**
     * endReportDate is declared before startReportDate. Gson maps by key name, so the declaration
     * order does not affect parsing.
     */
    @Expose
    @SerializedName(value = "endReportDate")
    private String endReportDate;
    @Expose
    @SerializedName(value = "startReportDate")
    private String startReportDate;

    public String getIdleTime() {
        return idleTime;
    }

    /**
     * Each setter assigns its argument as given, with no trimming, parsing or null check, so the
     * matching getter returns it unchanged.
     */
    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public String getIdleCount() {
        return idleCount;
    }

    public void setIdleCount(String idleCount) {
        this.idleCount = idleCount;
    }

    public String getParkCount() {
        return parkCount;
    }

    public void setParkCount(String parkCount) {
        this.parkCount = parkCount;
    }

    public String getOverspeedCount() {
        return overspeedCount;
    }

    public void setOverspeedCount(String overspeedCount) {
        this.overspeedCount = overspeedCount;
    }

    public String getOdoStartReading() {
        return odoStartReading;
    }

    public void setOdoStartReading(String odoStartReading) {
        this.odoStartReading = odoStartReading;
    }

    public String getOdoEndReading() {
        return odoEndReading;
    }

    public void setOdoEndReading(String odoEndReading) {
        this.odoEndReading = odoEndReading;
    }

    public String getMovedTime() {
        return movedTime;
    }

    public void setMovedTime(String movedTime) {
        this.movedTime = movedTime;
    }

    public String getParkedTime() {
        return parkedTime;
    }

    public void setParkedTime(String parkedTime) {
        this.parkedTime = parkedTime;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getStartDeviceTime() {
        return startDeviceTime;
    }

    public void setStartDeviceTime(String startDeviceTime) {
        this.startDeviceTime = startDeviceTime;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getEndDeviceTime() {
        return endDeviceTime;
    }

    public void setEndDeviceTime(String endDeviceTime) {
        this.endDeviceTime = endDeviceTime;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getMaxSpeedDateTime() {
        return maxSpeedDateTime;
    }

    public void setMaxSpeedDateTime(String maxSpeedDateTime) {
        this.maxSpeedDateTime = maxSpeedDateTime;
    }

    public String getMaxSpeedLatitude() {
        return maxSpeedLatitude;
    }

    public void setMaxSpeedLatitude(String maxSpeedLatitude) {
        this.maxSpeedLatitude = maxSpeedLatitude;
    }

    public String getMaxSpeedLongitude() {
        return maxSpeedLongitude;
    }

    public void setMaxSpeedLongitude(String maxSpeedLongitude) {
        this.maxSpeedLongitude = maxSpeedLongitude;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getEndReportDate() {
        return endReportDate;
    }

    public void setEndReportDate(String endReportDate) {
        this.endReportDate = endReportDate;
    }

    public String getStartReportDate() {
        return startReportDate;
    }

    public void setStartReportDate(String startReportDate) {
        this.startReportDate = startReportDate;
    }
}
