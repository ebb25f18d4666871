/*
 * Holds a stoppage report response: device identity, a success flag, a message and a list of
 * StoppageReportResponse entries read from the JSON key "PlayBack".
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class StoppageReportHeader {

@SerializedName("AssociatedDevice")
@Expose
private String associatedDevice;
@SerializedName("DeviceName")
@Expose
private String deviceName;
/**
 * Starts as an empty list, so a response without "PlayBack" gives no entries rather than null.
 * setPlayBack can still store null.
 */
@SerializedName("PlayBack")
@Expose
private List<StoppageReportResponse> playBack = new ArrayList<>();
@SerializedName("message")
@Expose
private String message;
/**
 * A boxed Integer, so a missing "success" key stays null, and unboxing it into an int then throws
 * NullPointerException.
 */
@SerializedName("success")
@Expose
private Integer success;

public List<StoppageReportResponse> getPlayBack() {
return playBack;
}

public void setPlayBack(List<StoppageReportResponse> playBack) {
this.playBack = playBack;
}

public String getAssociatedDevice() {
return associatedDevice;
}

public void setAssociatedDevice(String associatedDevice) {
this.associatedDevice = associatedDevice;
}

public String getDeviceName() {
return deviceName;
}

public void setDeviceName(String deviceName) {
this.deviceName = deviceName;
}

public Integer getSuccess() {
return success;
}

public void setSuccess(Integer success) {
this.success = success;
}

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}
}
