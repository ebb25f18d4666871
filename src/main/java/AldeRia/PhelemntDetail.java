package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Element detail reply: status code and the element data.
 */
public class PhelemntDetail {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public PdElementDetail data;

    public int getCode() {
        return code;
    }

    public PdElementDetail getData() {
        return data;
    }
}
