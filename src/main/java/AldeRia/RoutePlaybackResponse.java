/*
 * Holds one record of device time, position, speed, mileage, battery level and input text. All
 * values are strings exactly as Gson reads them from the mostly capitalised JSON keys. Numeric
 * JSON values also arrive as text, so a latitude of 24.5 is stored as "24.5" and must be parsed
 * before any math.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutePlaybackResponse{

@SerializedName("DeviceTime")
@Expose
private String deviceTime;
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
@SerializedName("BatteryLevel")
@Expose
private String batteryLevel;
@SerializedName("otherInfo")
@Expose
private String otherInfo;
@SerializedName("RawInputs")
@Expose
private String rawInputs;
private String stopageTime;

/**
 * otherInfo has only a getter, so callers cannot set it and it is filled only during
 * deserialization.
 */
public String getOtherInfo() {
return otherInfo;
}



public String getStopageTime() {
return stopageTime;
}

public void setStopageTime(String stopageTime) {
this.stopageTime = stopageTime;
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

public String getRawInputs() {
return rawInputs;
}

public void setRawInputs(String rawInputs) {
this.rawInputs = rawInputs;
}

}
