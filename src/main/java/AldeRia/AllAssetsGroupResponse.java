package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asset groups reply: success code and the list of groups.
 */
public class AllAssetsGroupResponse {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("assetGroup")
    @Expose
    public List<AllAssetGroupDetailResponse> assetGroup = null;

    public int getSuccess() {
        return success;
    }

    public List<AllAssetGroupDetailResponse> getAssetGroup() {
        return assetGroup;
    }
}
