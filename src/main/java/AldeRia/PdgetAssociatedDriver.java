package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One driver-asset association: its id, the driver and the asset.
 */
public class PdgetAssociatedDriver {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("contactno")
    @Expose
    public String contactno;

    @SerializedName("empCode")
    @Expose
    public String empCode;

    @SerializedName("assetName")
    @Expose
    public String assetName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContactno() {
        return contactno;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getAssetName() {
        return assetName;
    }
}
