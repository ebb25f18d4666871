/*
 * Holds one distance record of ten strings and two floats that Gson fills from JSON keys. Several
 * keys are all lower case, such as startlatitude and distancetravlled, and the SerializedName
 * annotations must match them exactly because Gson matches keys case-sensitively. Every field has
 * a getter and a setter, so instances can also be assembled by hand.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistanceReportResponse {

    @Expose
    @SerializedName("startlatitude")
    private String startlatitude;

    @Expose
    @SerializedName("startlongitude")
    private String startlongitude;

    @Expose
    @SerializedName("distancetravlled")
    private String distancetravlled;

    /**
     * diff, start, end, totalTime and idleTime stay as unparsed text; nothing here checks or
     * converts them.
     */
    @Expose
    @SerializedName("diff")
    private String diff;




    @Expose
    @SerializedName("end")
    private String end;

    @Expose
    @SerializedName("endlatitude")
    private String endlatitude;

    @Expose
    @SerializedName("endlongitude")
    private String endlongitude;

    /**
     * The two mileage fields are primitive floats, so an absent key leaves 0.0 rather than null,
     * and a caller cannot tell a missing reading from a real zero. A float keeps about seven
     * significant digits, so 123456.78 is stored as 123456.78125.
     */
    @Expose
    @SerializedName("endmileage")
    private float endmileage;

    @Expose
    @SerializedName("idleTime")
    private String idleTime;

    @Expose
    @SerializedName("start")
    private String start;

    /**
     * With both readings present, a caller can subtract them: 1350.5 minus 1200.0 gives 150.5. No
     * such difference is computed here, and distancetravlled is a separate string value.
     */
    @Expose
    @SerializedName("startmileage")
    private float startmileage;

    @Expose
    @SerializedName("totalTime")
    private String totalTime;

    /**
     * Getters and setters are listed in a different order from the fields. Gson maps by key name,
     * so the declaration order has no effect on parsing.
     */
    public float getStartmileage() {
        return startmileage;
    }

    public void setStartmileage(float startmileage) {
        this.startmileage = startmileage;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStartlatitude() {
        return startlatitude;
    }

    public void setStartlatitude(String startlatitude) {
        this.startlatitude = startlatitude;
    }

    public String getStartlongitude() {
        return startlongitude;
    }

    public void setStartlongitude(String startlongitude) {
        this.startlongitude = startlongitude;
    }

    public float getEndmileage() {
        return endmileage;
    }

    public void setEndmileage(float endmileage) {
        this.endmileage = endmileage;
    }

    public String getEndlatitude() {
        return endlatitude;
    }

    public void setEndlatitude(String endlatitude) {
        this.endlatitude = endlatitude;
    }

    public String getEndlongitude() {
        return endlongitude;
    }

    public void setEndlongitude(String endlongitude) {
        this.endlongitude = endlongitude;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDistancetravlled() {
        return distancetravlled;
    }

    public void setDistancetravlled(String distancetravlled) {
        this.distancetravlled = distancetravlled;
    }

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }
    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }
}
