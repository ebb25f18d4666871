/*
 * Holds one added-asset entry that Gson maps from JSON: asset ID, name, sub-name, code and order
 * ID, each a string bound to its key by @SerializedName. Plain getters and setters read and
 * replace the values without any checks.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdgetAddedAsset {
    @SerializedName("assetID")
    @Expose
    private String assetID;

    @SerializedName("assetName")
    @Expose
    private String assetName;

    @SerializedName("assetSubName")
    @Expose
    private String assetSubName;

    @SerializedName("assetCode")
    @Expose
    private String assetCode;

    /**
     * orderID is stored beside the asset fields as given. Nothing here links it to an order
     * object, and a missing key leaves it null.
     */
    @SerializedName("orderID")
    @Expose
    private String orderID;

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetSubName() {
        return assetSubName;
    }

    public void setAssetSubName(String assetSubName) {
        this.assetSubName = assetSubName;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
}
