/*
 * Wraps a summary reply holding a DSummary list, a boxed success value and a message, all
 * read-only.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HSummary {

    /**
     * Has no initializer, so a missing data key leaves it null.
     */
    @SerializedName("data")
    @Expose
    private List<DSummary> data;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;

    public List<DSummary> getData() {
        return data;
    }

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
