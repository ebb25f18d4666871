package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * DVR detail reply: status code and the DVR data.
 */
public class HDvrDetail {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public DdvrDetail data;

    public int getCode() {
        return code;
    }

    public DdvrDetail getData() {
        return data;
    }
}
