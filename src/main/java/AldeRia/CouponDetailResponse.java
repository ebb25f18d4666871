/*
 * Holds one coupon record as Gson reads it: its id and code, the parent, account and device it
 * belongs to, an asset name, a validity window, contact details, a status and a share link. Every
 * field is a string, and every accessor returns or stores it unchanged, so any date or number
 * parsing falls to the caller.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponDetailResponse {
    @SerializedName("couponID")
    @Expose
    private String couponID;
    /**
     * validfrom, validtill and validityperiod are stored as raw text. Nothing here checks that
     * validfrom comes before validtill, or that the period agrees with them.
     */
    @SerializedName("validfrom")
    @Expose
    private String validfrom;
    /**
     * Raw status text; its allowed values are not defined in this class.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("parentID")
    @Expose
    private String parentID;
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("deviceID")
    @Expose
    private String deviceID;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("validityperiod")
    @Expose
    private String validityperiod;
    @SerializedName("couponcode")
    @Expose
    private String couponcode;
    @SerializedName("validtill")
    @Expose
    private String validtill;
    /**
     * mobilenumber and email are kept exactly as given, without format checks.
     */
    @SerializedName("mobilenumber")
    @Expose
    private String mobilenumber;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Has a getter but no setter, so only Gson, which writes fields by reflection, fills it.
     */
    @SerializedName("shareLink")
    @Expose
    private String shareLink;

    public String getShareLink() {
        return shareLink;
    }

    public String getCouponID() {
        return couponID;
    }

    public void setCouponID(String couponID) {
        this.couponID = couponID;
    }

    public String getCouponcode() {
        return couponcode;
    }

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getValidityperiod() {
        return validityperiod;
    }

    public void setValidityperiod(String validityperiod) {
        this.validityperiod = validityperiod;
    }

    public String getValidfrom() {
        return validfrom;
    }

    public void setValidfrom(String validfrom) {
        this.validfrom = validfrom;
    }

    public String getValidtill() {
        return validtill;
    }

    public void setValidtill(String validtill) {
        this.validtill = validtill;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }
}
