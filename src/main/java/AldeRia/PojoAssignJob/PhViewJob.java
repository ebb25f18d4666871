package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Jobs reply: status code and the list of jobs.
 */
public class PhViewJob {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public List<PdViewJob> data = null;

    public int getCode() {
        return code;
    }

    public List<PdViewJob> getData() {
        return data;
    }
}
