package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document type to upload: its id and short code.
 */
public class PduploadList {

    @SerializedName("docID")
    @Expose
    public String docID;

    @SerializedName("shortCode")
    @Expose
    public String shortCode;

    public String getDocID() {
        return docID;
    }

    public String getShortCode() {
        return shortCode;
    }
}
