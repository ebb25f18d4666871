package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Login reply: success code, message and the user data.
 */
public class LoginResponse {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("xsgts")
    @Expose
    public List<LoginXSGTResponse> xsgts = null;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<LoginXSGTResponse> getXsgts() {
        return xsgts;
    }
}
