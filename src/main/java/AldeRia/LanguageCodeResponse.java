package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Languages reply: success code, message and the list of languages.
 */
public class LanguageCodeResponse {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("lang")
    @Expose
    public List<LanguageResponse> lang = null;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<LanguageResponse> getLang() {
        return lang;
    }
}
