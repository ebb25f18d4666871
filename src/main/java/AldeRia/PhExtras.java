package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Trip extras reply: status code and the list of extras.
 */
public class PhExtras {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public List<PdExtras> data = null;

    public int getCode() {
        return code;
    }

    public List<PdExtras> getData() {
        return data;
    }
}
