/*
 * Holds a url string and a label string that Gson reads into public fields, with no accessors.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DDownloadCertificate {
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("label")
    @Expose
    public String label;
}
