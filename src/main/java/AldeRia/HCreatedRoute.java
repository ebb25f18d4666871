/*
 * Wraps a paged reply of DCreatedRoute entries with a code, a message and a total page count, all
 * read-only once Gson fills them.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HCreatedRoute {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * totalpages and code are boxed, so both are null when absent, and assigning either to an int
     * throws NullPointerException.
     */
    @SerializedName("totalpages")
    @Expose
    private Integer totalpages;

    @SerializedName("data")
    @Expose
    private List<DCreatedRoute> data = null;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DCreatedRoute> getData() {
        return data;
    }

    public Integer getTotalpages() {
        return totalpages;
    }
}
