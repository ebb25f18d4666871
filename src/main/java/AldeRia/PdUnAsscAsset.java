package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One asset not in an order: its id, name and type.
 */
public class PdUnAsscAsset {

    @SerializedName("assetID")
    @Expose
    public String assetID;

    @SerializedName("assetName")
    @Expose
    public String assetName;

    @SerializedName("assetType")
    @Expose
    public String assetType;

    public String getAssetID() {
        return assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetType() {
        return assetType;
    }
}
