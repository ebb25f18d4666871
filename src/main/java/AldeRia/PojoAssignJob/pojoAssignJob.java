package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Assign job reply.
 */
public class pojoAssignJob {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
