package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One driver without an asset: its id and name.
 */
public class PdNonAssociateDriver {

    @SerializedName("empID")
    @Expose
    public String empID;

    @SerializedName("name")
    @Expose
    public String name;

    public String getEmpID() {
        return empID;
    }

    public String getName() {
        return name;
    }
}
