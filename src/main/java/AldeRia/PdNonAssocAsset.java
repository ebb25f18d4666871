package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One asset without a driver: its id and name.
 */
public class PdNonAssocAsset {

    @SerializedName("assetID")
    @Expose
    public String assetID;

    @SerializedName("assetName")
    @Expose
    public String assetName;

    public String getAssetID() {
        return assetID;
    }

    public String getAssetName() {
        return assetName;
    }
}
