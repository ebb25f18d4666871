/*
 * Maps a fuel report header from JSON through Gson: several summary values held as Strings, a
 * success flag, a message and a list of FuelReportResponse rows. The rows also hold only Strings,
 * so any arithmetic across header and rows needs explicit parsing.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FuelReportHeader {

    @SerializedName("sfvalue")
    @Expose
    private String sfvalue;
    @SerializedName("sfdate")
    @Expose
    private String sfdate;
    @SerializedName("ntime")
    @Expose
    private String ntime;
    @SerializedName("distancetraveled")
    @Expose
    private String distancetraveled;
    @SerializedName("efvalue")
    @Expose
    private String efvalue;

    @SerializedName("totalrefillfuel")
    @Expose
    private String totalrefillfuel;

    @SerializedName("fuelConsumed")
    @Expose
    private String fuelConsumed;

    /**
     * A primitive int, so an absent success key reads as 0 and cannot be told apart from a 0 that
     * was actually sent.
     */
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as an empty ArrayList, so a reply without the data key can still be iterated, but an
     * explicit JSON null replaces it with null. Gson runs this initializer because the class has
     * an implicit no-argument constructor.
     */
    @SerializedName("data")
    @Expose
    private List<FuelReportResponse> data = new ArrayList<>();


    public List<FuelReportResponse> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getData and the other way round.
     */
    public void setData(List<FuelReportResponse> data) {
        this.data = data;
    }

    public String getSfvalue() {
        return sfvalue;
    }

    public void setSfvalue(String sfvalue) {
        this.sfvalue = sfvalue;
    }

    public String getSfdate() {
        return sfdate;
    }

    public void setSfdate(String sfdate) {
        this.sfdate = sfdate;
    }

    public String getNtime() {
        return ntime;
    }

    public void setNtime(String ntime) {
        this.ntime = ntime;
    }

    public String getDistancetraveled() {
        return distancetraveled;
    }

    public void setDistancetraveled(String distancetraveled) {
        this.distancetraveled = distancetraveled;
    }

    public String getEfvalue() {
        return efvalue;
    }

    public void setEfvalue(String efvalue) {
        this.efvalue = efvalue;
    }


    public String getTotalrefillfuel() {
        return totalrefillfuel;
    }

    public void setTotalrefillfuel(String totalrefillfuel) {
        this.totalrefillfuel = totalrefillfuel;
    }


    public String getFuelConsumed() {
        return fuelConsumed;
    }

    public void setFuelConsumed(String fuelConsumed) {
        this.fuelConsumed = fuelConsumed;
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
