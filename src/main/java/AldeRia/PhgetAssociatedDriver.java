package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Associated drivers reply: status code and a data object holding the list of associations.
 */
public class PhgetAssociatedDriver {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * The data object of the reply: the page of associations.
     */
    public static class Data {

        @SerializedName("detail")
        @Expose
        public List<PdgetAssociatedDriver> detail = null;

        public List<PdgetAssociatedDriver> getDetail() {
            return detail;
        }
    }
}
