/*
 * Holds a set of asset counts that Gson reads from JSON. Each private int field is bound to a
 * fixed JSON key by its @SerializedName, and plain getters and setters expose the values with no
 * checks. Nothing here derives totalAssets or checks that the category counts add up to it.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
public class PdgetAssetStatus {

/**
 * These are primitive ints, so a key missing from the JSON reads as 0, the same as a real count of
 * zero. Switch to Integer if the two cases must be told apart.
 */
@SerializedName("totalAssets")
@Expose
private int totalAssets;
@SerializedName("workingAssets")
@Expose
private int workingAssets;
@SerializedName("notWorkingAssets")
@Expose
private int notWorkingAssets;
@SerializedName("movingAssets")
@Expose
private int movingAssets;
/**
 * The JSON key is spelled "stopedAssets". The Java field can be renamed safely, but the annotation
 * value must keep matching that key exactly.
 */
@SerializedName("stopedAssets")
@Expose
private int stopedAssets;
@SerializedName("parkAssets")
@Expose
private int parkAssets;
@SerializedName("acAssets")
@Expose
private int acAssets;
@SerializedName("unPluggedPowerAssets")
@Expose
private int unPluggedPowerAssets;
@SerializedName("overSpeedAssets")
@Expose
private int overSpeedAssets;

public int getTotalAssets() {
return totalAssets;
}

public void setTotalAssets(int totalAssets) {
this.totalAssets = totalAssets;
}

public int getWorkingAssets() {
return workingAssets;
}

public void setWorkingAssets(int workingAssets) {
this.workingAssets = workingAssets;
}

public int getNotWorkingAssets() {
return notWorkingAssets;
}

public void setNotWorkingAssets(int notWorkingAssets) {
this.notWorkingAssets = notWorkingAssets;
}

public int getMovingAssets() {
return movingAssets;
}

public void setMovingAssets(int movingAssets) {
this.movingAssets = movingAssets;
}

public int getStopedAssets() {
return stopedAssets;
}

public void setStopedAssets(int stopedAssets) {
this.stopedAssets = stopedAssets;
}

public int getParkAssets() {
return parkAssets;
}

public void setParkAssets(int parkAssets) {
this.parkAssets = parkAssets;
}

public int getAcAssets() {
return acAssets;
}

public void setAcAssets(int acAssets) {
this.acAssets = acAssets;
}

public int getUnPluggedPowerAssets() {
return unPluggedPowerAssets;
}

public void setUnPluggedPowerAssets(int unPluggedPowerAssets) {
this.unPluggedPowerAssets = unPluggedPowerAssets;
}

public int getOverSpeedAssets() {
return overSpeedAssets;
}

public void setOverSpeedAssets(int overSpeedAssets) {
this.overSpeedAssets = overSpeedAssets;
}

}
