package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One language: its id and name.
 */
public class LanguageResponse {

    @SerializedName("langID")
    @Expose
    public String langID;

    @SerializedName("langName")
    @Expose
    public String langName;

    public String getLangID() {
        return langID;
    }

    public String getLangName() {
        return langName;
    }
}
