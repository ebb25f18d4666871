/*
 * Wraps one asset-list reply: success and code numbers, a message, and three lists, two of which
 * hold AssetsDetailResponse entries. Accessors hand out the stored lists themselves, so changes to
 * a returned list show up in this object.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AssetsResponse {
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The lists start empty, so a reply without these keys gives empty lists rather than null; an
     * explicit JSON null still replaces them with null.
     */
    @SerializedName("asset_group")
    @Expose
    private List<AssetsDetailResponse> assetGroup = new ArrayList<>();
    /**
     * Typed as List<Object>, so Gson fills it with generic maps, lists, strings, numbers or
     * booleans instead of a model class.
     */
    @SerializedName("smsdetail")
    @Expose
    private List<Object> smsdetail = new ArrayList<>();
    @SerializedName("data")
    @Expose
    private List<AssetsDetailResponse> data = new ArrayList<>();

    public List<AssetsDetailResponse> getAssetGroup() {
        return assetGroup;
    }

    public void setAssetGroup(List<AssetsDetailResponse> assetGroup) {
        this.assetGroup = assetGroup;
    }

    public List<Object> getSmsdetail() {
        return smsdetail;
    }

    public void setSmsdetail(List<Object> smsdetail) {
        this.smsdetail = smsdetail;
    }

    public Integer getSuccess() {
        return success;
    }

    /**
     * code can be read but has no setter, so only parsed data sets it.
     */
    public Integer getCode() {
        return code;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the list read from the data key; there is no getData.
     */
    public List<AssetsDetailResponse> getLiveData() {
        return data;
    }

    public void setData(List<AssetsDetailResponse> data) {
        this.data = data;
    }
}
