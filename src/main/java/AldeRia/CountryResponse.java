package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One country: id, names, SMS code, mobile number length and UTC offset, as sent.
 */
public class CountryResponse {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("sortname")
    @Expose
    public String sortname;

    @SerializedName("smsCode")
    @Expose
    public String smsCode;

    @SerializedName("mobileNumberLength")
    @Expose
    public String mobileNumberLength;

    @SerializedName("utcTimeOffset")
    @Expose
    public String utcTimeOffset;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSortname() {
        return sortname;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getMobileNumberLength() {
        return mobileNumberLength;
    }

    public String getUtcTimeOffset() {
        return utcTimeOffset;
    }
}
