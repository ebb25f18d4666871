package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User record returned when the OTP matches.
 */
public class DOtp {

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

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("password")
    @Expose
    public String password;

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

    @SerializedName("diya")
    @Expose
    public String diya;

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

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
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

    public String getDiya() {
        return diya;
    }
}
