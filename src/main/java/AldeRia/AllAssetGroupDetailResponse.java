package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One asset group: id, name and last update time; also built from the local database.
 */
public class AllAssetGroupDetailResponse {

    @SerializedName("assetGroupID")
    @Expose
    public String assetGroupID;

    @SerializedName("groupname")
    @Expose
    public String groupname;

    @SerializedName("lastUpdateTime")
    @Expose
    public String lastUpdateTime;

    public String getAssetGroupID() {
        return assetGroupID;
    }

    public void setAssetGroupID(String assetGroupID) {
        this.assetGroupID = assetGroupID;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }
}
