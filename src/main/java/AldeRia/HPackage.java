package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Packages reply: status code, message and the list of packages.
 */
public class HPackage {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<DPackage> data = null;

    public String getMessage() {
        return message;
    }

    public List<DPackage> getData() {
        return data;
    }
}
