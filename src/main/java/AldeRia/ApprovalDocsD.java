package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One asset document: its type and approval status.
 */
public class ApprovalDocsD {

    @SerializedName("documentType")
    @Expose
    public String documentType;

    @SerializedName("docStatus")
    @Expose
    public String docStatus;

    public String getDocumentType() {
        return documentType;
    }

    public String getDocStatus() {
        return docStatus;
    }
}
