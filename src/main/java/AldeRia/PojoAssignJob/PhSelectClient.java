package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Clients reply: status code and the list of clients.
 */
public class PhSelectClient {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public List<PdSelectClient> data = null;

    public int getCode() {
        return code;
    }

    public List<PdSelectClient> getData() {
        return data;
    }
}
