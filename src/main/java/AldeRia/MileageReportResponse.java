package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day of mileage: date, distance and fuel used, as sent.
 */
public class MileageReportResponse {

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("km")
    @Expose
    public String km;

    @SerializedName("fuelconsumed")
    @Expose
    public String fuelconsumed;

    public String getDate() {
        return date;
    }

    public String getKm() {
        return km;
    }

    public String getFuelconsumed() {
        return fuelconsumed;
    }
}
