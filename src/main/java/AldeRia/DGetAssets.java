/*
 * Holds one asset's identity as Gson reads it: type and subtype, id, name, subname, code and
 * description, all as strings. The fields are public, the getters return them unchanged, and there
 * are no setters.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DGetAssets {
    /**
     * assetType and assetSubType are raw text; nothing here maps them to a fixed set of
     * categories.
     */
    @SerializedName("assetSubType")
    @Expose
    public String assetSubType;
    @SerializedName("assetType")
    @Expose
    public String assetType;
    @SerializedName("assetID")
    @Expose
    public String assetID;
    @SerializedName("assetName")
    @Expose
    public String assetName;
    @SerializedName("assetSubName")
    @Expose
    public String assetSubName;
    @SerializedName("assetCode")
    @Expose
    public String assetCode;
    @SerializedName("description")
    @Expose
    public String description;

    public String getAssetID() {
        return assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetSubName() {
        return assetSubName;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public String getDescription() {
        return description;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getAssetSubType() {
        return assetSubType;
    }
}
