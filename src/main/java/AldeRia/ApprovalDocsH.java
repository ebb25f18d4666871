package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asset documents reply: status code and the list of documents.
 */
public class ApprovalDocsH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public List<ApprovalDocsD> data = null;

    public int getCode() {
        return code;
    }

    public List<ApprovalDocsD> getData() {
        return data;
    }
}
