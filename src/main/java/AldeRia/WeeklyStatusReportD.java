/*
 * Holds one weekly status record read from JSON by Gson. It covers start and end coordinates with
 * their device times and report dates, odometer readings, counts and durations, and a maximum
 * speed with its date-time and coordinates. Each field has its own JSON key and a plain getter and
 * setter, and nothing here computes or checks one value from another. Counts and durations are
 * ints, while coordinates, times, dates, odometer readings and the maximum speed are strings.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeeklyStatusReportD {

/**
 * Each point is split across two independent string fields, and nothing checks that both are
 * present. Keep startLatitude with startLongitude, and likewise the end and max-speed pairs.
 */
@SerializedName("startLatitude")
@Expose
private String startLatitude;
@SerializedName("startLongitude")
@Expose
private String startLongitude;
@SerializedName("startDeviceTime")
@Expose
private String startDeviceTime;
/**
 * distance and the counts and times below are primitive ints. An absent key gives 0, and a
 * fractional JSON number such as 12.5 makes Gson fail the whole parse instead of rounding.
 */
@SerializedName("distance")
@Expose
private int distance;
@SerializedName("parkCount")
@Expose
private int parkCount;
@SerializedName("overspeedCount")
@Expose
private int overspeedCount;
@SerializedName("movedTime")
@Expose
private int movedTime;
@SerializedName("parkedTime")
@Expose
private int parkedTime;
@SerializedName("idleCount")
@Expose
private int idleCount;
@SerializedName("idleTime")
@Expose
private int idleTime;
/**
 * Odometer readings are strings, so a JSON number like 1520.4 is kept as "1520.4". Subtracting the
 * start reading from the end reading needs both parsed first, and nothing here ties them to
 * distance.
 */
@SerializedName("odoStartReading")
@Expose
private String odoStartReading;
@SerializedName("odoEndReading")
@Expose
private String odoEndReading;
/**
 * Kept as received, with no date format enforced. The report dates are separate fields from the
 * start and end device times.
 */
@SerializedName("startReportDate")
@Expose
private String startReportDate;
@SerializedName("endDeviceTime")
@Expose
private String endDeviceTime;
@SerializedName("endLatitude")
@Expose
private String endLatitude;
@SerializedName("endLongitude")
@Expose
private String endLongitude;
@SerializedName("endReportDate")
@Expose
private String endReportDate;
/**
 * Unlike the int counts, maxSpeed is a string, so comparisons need parsing first. As text, "9"
 * sorts after "10".
 */
@SerializedName("maxSpeed")
@Expose
private String maxSpeed;
@SerializedName("maxSpeedDateTime")
@Expose
private String maxSpeedDateTime;
@SerializedName("maxSpeedLatitude")
@Expose
private String maxSpeedLatitude;
@SerializedName("maxSpeedLongitude")
@Expose
private String maxSpeedLongitude;

public String getEndReportDate() {
return endReportDate;
}

public void setEndReportDate(String endReportDate) {
this.endReportDate = endReportDate;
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

public String getOdoEndReading() {
return odoEndReading;
}

public void setOdoEndReading(String odoEndReading) {
this.odoEndReading = odoEndReading;
}

public String getStartReportDate() {
return startReportDate;
}

public void setStartReportDate(String startReportDate) {
this.startReportDate = startReportDate;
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

public int getDistance() {
return distance;
}

public void setDistance(int distance) {
this.distance = distance;
}

public int getParkCount() {
return parkCount;
}

public void setParkCount(int parkCount) {
this.parkCount = parkCount;
}

public int getOverspeedCount() {
return overspeedCount;
}

public void setOverspeedCount(int overspeedCount) {
this.overspeedCount = overspeedCount;
}

public int getMovedTime() {
return movedTime;
}

public void setMovedTime(int movedTime) {
this.movedTime = movedTime;
}

public int getParkedTime() {
return parkedTime;
}

public void setParkedTime(int parkedTime) {
this.parkedTime = parkedTime;
}

public int getIdleCount() {
return idleCount;
}

public void setIdleCount(int idleCount) {
this.idleCount = idleCount;
}

public int getIdleTime() {
return idleTime;
}

public void setIdleTime(int idleTime) {
this.idleTime = idleTime;
}

public String getOdoStartReading() {
return odoStartReading;
}

public void setOdoStartReading(String odoStartReading) {
this.odoStartReading = odoStartReading;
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

}
