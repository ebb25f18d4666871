package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Categories reply: status code and the list of categories.
 */
public class PhCategoryType {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public List<PdCategoryType> data = null;

    public int getCode() {
        return code;
    }

    public List<PdCategoryType> getData() {
        return data;
    }
}
