package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Element detail reply used for the job creator: status code and the element data.
 */
public class PhCreatedBy {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public PdCreatedBy data;

    public int getCode() {
        return code;
    }

    public PdCreatedBy getData() {
        return data;
    }
}
