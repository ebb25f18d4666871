/*
 * Wraps an over-speed reply holding a boxed success value, a message and a DOverSpeed list.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HOverSpeed {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts empty, so a reply without data can still be iterated, but a JSON null overrides it
     * with null.
     */
    @SerializedName("data")
    @Expose
    private List<DOverSpeed> data = new ArrayList<>();

    public List<DOverSpeed> getData() {
        return data;
    }

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
