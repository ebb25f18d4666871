/*
 * Describes one asset type as Gson reads it: an id, a name, a description and an icon URL string.
 * Only getters exist, and Gson fills the private fields by reflection.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DAssetIcon {
    @SerializedName("typeID")
    @Expose
    private String typeID;
    @SerializedName("typeName")
    @Expose
    private String typeName;
    @SerializedName("description")
    @Expose
    private String description;

    public String getIconUrl() {
        return iconUrl;
    }

    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;

    public String getDescription() {
        return description;
    }

    public String getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return typeName;
    }
}
