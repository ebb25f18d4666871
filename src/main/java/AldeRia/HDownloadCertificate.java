/*
 * Wraps a reply holding a list of DDownloadCertificate entries, a code and a message, exposed only
 * as public fields with no accessors.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HDownloadCertificate {

    @SerializedName("data")
    @Expose
    public List<DDownloadCertificate> data = null;
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("message")
    @Expose
    public String message;
}
