/*
 * Carries a version-check reply decoded by Gson: a success flag, a version string, a force-update
 * value, a message, an update URL and a last-update value.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVersionResponse {

    /**
     * A primitive int, so a missing success key reads as 0.
     */
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * The JSON key is "isForce", but the field and getter use isForceUpdate. The value is a String
     * rather than a boolean, so callers compare its text, and it has no setter.
     */
    @SerializedName("isForce")
    @Expose
    private String isForceUpdate;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("updateurl")
    @Expose
    private String updateurl;
    @SerializedName("lastupdate")
    @Expose
    private String lastupdate;


    public String getVersion() {
        return version;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUpdateurl() {
        return updateurl;
    }

    public void setUpdateurl(String updateurl) {
        this.updateurl = updateurl;
    }

    public String getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }
}
