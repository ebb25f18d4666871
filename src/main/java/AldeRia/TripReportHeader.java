/*
 * Holds a trip report response: summary values for mileage, average and maximum speed, stoppage
 * and running time and calculated distance, plus a success flag, a message and a list of
 * TripReportResponse entries. The summary values are strings, so a JSON number such as 42.5
 * arrives as "42.5" and must be parsed before any arithmetic or comparison.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class TripReportHeader {

@SerializedName("mileAge")
@Expose
private String mileAge;
@SerializedName("avgspeed")
@Expose
private String avgspeed;
@SerializedName("stopageTime")
@Expose
private String stopageTime;
@SerializedName("runningTime")
@Expose
private String runningTime;
@SerializedName("maxspeed")
@Expose
private String maxspeed;
/**
 * A primitive int, so an absent "success" key reads as 0, the same as an explicit 0.
 */
@SerializedName("success")
@Expose
private int success;
@SerializedName("message")
@Expose
private String message;
/**
 * Filled from the JSON key "device". If that key is absent, this empty list stays in place;
 * setDevice can still store null.
 */
@SerializedName("device")
@Expose
private List<TripReportResponse> device = new ArrayList<>();
@SerializedName("calculatedDistance")
@Expose
private String calculatedDistance;


public List<TripReportResponse> getDevice() {
return device;
}

public void setDevice(List<TripReportResponse> device) {
this.device = device;
}

public String getMileAge() {
return mileAge;
}

public void setMileAge(String mileAge) {
this.mileAge = mileAge;
}

public String getAvgspeed() {
return avgspeed;
}

public void setAvgspeed(String avgspeed) {
this.avgspeed = avgspeed;
}

public String getStopageTime() {
return stopageTime;
}

public void setStopageTime(String stopageTime) {
this.stopageTime = stopageTime;
}

public String getRunningTime() {
return runningTime;
}

public void setRunningTime(String runningTime) {
this.runningTime = runningTime;
}

public String getMaxspeed() {
return maxspeed;
}

public void setMaxspeed(String maxspeed) {
this.maxspeed = maxspeed;
}

public String getCalculatedDistance() {
return calculatedDistance;
}

public void setCalculatedDistance(String calculatedDistance) {
this.calculatedDistance = calculatedDistance;
}

public int getSuccess() {
return success;
}

public void setSuccess(int success) {
this.success = success;
}

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

}
