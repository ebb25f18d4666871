/*
 * Holds one add-on entry from JSON, with an ID, a name and a rate. Each is bound to its key by
 * @SerializedName and read or replaced through plain getters and setters.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdgetAddOn {
    @SerializedName("addOnID")
    @Expose
    private String addOnID;

    @SerializedName("addOnName")
    @Expose
    private String addOnName;

    /**
     * The rate is a string, so it must be parsed before any price arithmetic.
     */
    @SerializedName("rate")
    @Expose
    private String rate;

    public String getAddOnID() {
        return addOnID;
    }

    public void setAddOnID(String addOnID) {
        this.addOnID = addOnID;
    }

    public String getAddOnName() {
        return addOnName;
    }

    public void setAddOnName(String addOnName) {
        this.addOnName = addOnName;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
