/*
 * Holds one uploaded-document log entry that Gson maps from JSON, with five string fields bound to
 * their keys by @SerializedName. Each field has a plain getter and setter that neither check nor
 * convert, so an upload time or status arrives exactly as the JSON sent it.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdMyUploadDoc {

    @SerializedName("logID")
    @Expose
    private String logID;

    @SerializedName("docID")
    @Expose
    private String docID;

    /**
     * documentURL is kept as text; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("documentURL")
    @Expose
    private String documentURL;

    @SerializedName("uploadAt")
    @Expose
    private String uploadAt;

    @SerializedName("status")
    @Expose
    private String status;

    public String getLogID() {
        return logID;
    }

    public void setLogID(String logID) {
        this.logID = logID;
    }

    public String getDocID() {
        return docID;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }

    public String getDocumentURL() {
        return documentURL;
    }

    public void setDocumentURL(String documentURL) {
        this.documentURL = documentURL;
    }

    public String getUploadAt() {
        return uploadAt;
    }

    public void setUploadAt(String uploadAt) {
        this.uploadAt = uploadAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
