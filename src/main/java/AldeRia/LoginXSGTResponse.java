package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User record returned on login.
 */
public class LoginXSGTResponse {

    @SerializedName("userID")
    @Expose
    public String userID;

    @SerializedName("regID")
    @Expose
    public String regID;

    @SerializedName("accountID")
    @Expose
    public String accountID;

    @SerializedName("accountName")
    @Expose
    public String accountName;

    @SerializedName("firstName")
    @Expose
    public String firstName;

    @SerializedName("lastName")
    @Expose
    public String lastName;

    @SerializedName("mobile")
    @Expose
    public String mobile;

    @SerializedName("latitude")
    @Expose
    public String latitude;

    @SerializedName("longitude")
    @Expose
    public String longitude;

    @SerializedName("isNotification")
    @Expose
    public String isNotification;

    @SerializedName("viewAdMob")
    @Expose
    public String viewAdMob;

    public String getUserID() {
        return userID;
    }

    public String getRegID() {
        return regID;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getIsNotification() {
        return isNotification;
    }

    public String getViewAdMob() {
        return viewAdMob;
    }
}
