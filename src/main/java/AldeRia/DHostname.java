/*
 * Holds branding and contact settings that Gson parses into public fields: website and web URL,
 * logo path, parent name and id, default language id and name, powered-by flag and text, address,
 * email addresses and a sales mobile number.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DHostname {
    @SerializedName("website")
    @Expose
    public String website;
    @SerializedName("webURL")
    @Expose
    public String webURL;
    @SerializedName("logoPath")
    @Expose
    public String logoPath;
    @SerializedName("parentName")
    @Expose
    public String parentName;
    @SerializedName("parentID")
    @Expose
    public String parentID;
    @SerializedName("defaultLangID")
    @Expose
    public String defaultLangID;
    /**
     * A string rather than a boolean, so callers decide visibility by comparing its text.
     */
    @SerializedName("showPoweredBy")
    @Expose
    public String showPoweredBy;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("salesEmailID")
    @Expose
    public String salesEmailID;
    @SerializedName("salemobile")
    @Expose
    public String salemobile;
    @SerializedName("langName")
    @Expose
    public String langName;
    @SerializedName("textPoweredBy")
    @Expose
    public String textPoweredBy;
}
