/*
 * Carries one JSON record of three text values (content text, content code and language id) that
 * Gson fills by key, and the accessors pass each value through unchanged.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageContentResponse {

    /**
     * Gson leaves any of these three fields null when its key is missing from the record.
     */
    @SerializedName("langContentText")
    @Expose
    private String langContentText;
    @SerializedName("contentCode")
    @Expose
    private String contentCode;
    @SerializedName("langID")
    @Expose
    private String langID;

    public String getLangContentText() {
        return langContentText;
    }

    public void setLangContentText(String langContentText) {
        this.langContentText = langContentText;
    }

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public String getLangID() {
        return langID;
    }

    public void setLangID(String langID) {
        this.langID = langID;
    }


}
