/*
 * Holds one account record as Gson reads it from or writes it to JSON. Every field is a String
 * whose @SerializedName key is the same as the field name, and each field carries @Expose, so a
 * Gson instance built to skip unexposed fields still maps all of them. A key missing from the JSON
 * leaves its field null. Gson turns a JSON number or boolean into its text, so counts and flags
 * such as maximumUsers or viewAdMob reach callers as strings that they must parse or compare
 * themselves. The class has no logic of its own: getters and setters read and assign fields
 * directly, with no checks.
 */
package com.galnolor.vts.AddDevice.GetAccountInfoService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class DInfoService {

    /**
     * GetInfoService reads this through getUserID and stores it under the session key
     * "xssecure_userid", not under "UserID".
     */
    @SerializedName("userID")
    @Expose
    private String userID;

    /**
     * GetInfoService sends the session's "PARENT_ID" with its request but never reads this field
     * back, so the session value is not refreshed from the response.
     */
    @SerializedName("parentID")
    @Expose
    private String parentID;

    /**
     * GetInfoService copies this to the session key "KEY_ACCOUNTNAME".
     */
    @SerializedName("accountName")
    @Expose
    private String accountName;

    /**
     * GetInfoService does not read this field, so it lives only in this object.
     */
    @SerializedName("accountCode")
    @Expose
    private String accountCode;
    /**
     * The Mobileno
     */
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    /**
     * The Emailid
     */
    @SerializedName("emailID")
    @Expose
    private String emailID;
    /**
     * The Website
     */
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * The Logopath
     */
    @SerializedName("logoPath")
    @Expose
    private String logoPath;
    /**
     * The Maximumusers
     */
    @SerializedName("maximumUsers")
    @Expose
    private String maximumUsers;
    /**
     * The Maximumdevices
     */
    @SerializedName("maximumDevices")
    @Expose
    private String maximumDevices;
    /**
     * The Maximumroles
     */
    @SerializedName("maximumRoles")
    @Expose
    private String maximumRoles;
    /**
     * GetInfoService stores this under "Password" and also passes it, with emailID, to
     * UpdateGcmToServer, so both values come from the same record.
     */
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Copied unchanged to "IS_ADSHOW". A JSON true arrives here as "true" and a number arrives as
     * its digits, so readers of that key must accept whatever form the server sends.
     */
    @SerializedName("viewAdMob")
    @Expose
    private String viewAdMob;
    /**
     * This field and lastName go through session.save rather than storeStringData, under
     * "KEY_FIRSTNAME" and "KEY_LASTNAME".
     */
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * Stored by GetInfoService under the session key "accountID", which has the same spelling as
     * the field.
     */
    @SerializedName("accountID")
    @Expose
    private String accountID;
    /**
     * GetInfoService does not copy this field, so it is only reachable through getCountryID on
     * this instance.
     */
    @SerializedName("countryID")
    @Expose
    private String countryID;
    /**
     * The Allowcreatecoupons
     */
    @SerializedName("allowCreateCoupons")
    @Expose
    private String allowCreateCoupons;
    /**
     * The Allowautorequestcoupon
     */
    @SerializedName("allowAutoRequestCoupon")
    @Expose
    private String allowAutoRequestCoupon;
    /**
     * The Allowviewothercoupons
     */
    @SerializedName("allowViewOtherCoupons")
    @Expose
    private String allowViewOtherCoupons;
    /**
     * The Maximumcoupons
     */
    @SerializedName("maximumCoupons")
    @Expose
    private String maximumCoupons;
    /**
     * The Allowmultitrackurl
     */
    @SerializedName("allowMultiTrackUrl")
    @Expose
    private String allowMultiTrackUrl;
    /**
     * The Trackcouponurl
     */
    @SerializedName("trackCouponURL")
    @Expose
    private String trackCouponURL;
    /**
     * The Trackcoupondefaultlangid
     */
    @SerializedName("trackCouponDefaultLangID")
    @Expose
    private String trackCouponDefaultLangID;
    /**
     * The Trackcouponandroidappurl
     */
    @SerializedName("trackCouponAndroidAppURL")
    @Expose
    private String trackCouponAndroidAppURL;
    /**
     * The Smsnotifyenabled
     */
    @SerializedName("smsNotifyEnabled")
    @Expose
    private String smsNotifyEnabled;
    /**
     * The Allowsentmessages
     */
    @SerializedName("allowSentMessages")
    @Expose
    private String allowSentMessages;
    /**
     * The Maximummessages
     */
    @SerializedName("maximumMessages")
    @Expose
    private String maximumMessages;
    /**
     * The Sentalerts
     */
    @SerializedName("sentAlerts")
    @Expose
    private String sentAlerts;
    /**
     * The Smartparentapppackage
     */
    @SerializedName("smartParentAppPackage")
    @Expose
    private String smartParentAppPackage;
    /**
     * The Emailnotifyenabled
     */
    @SerializedName("emailNotifyEnabled")
    @Expose
    private String emailNotifyEnabled;
    /**
     * The Passwdchangeperiod
     */
    @SerializedName("passwdChangePeriod")
    @Expose
    private String passwdChangePeriod;
    /**
     * The Httpsmsgatewayurl
     */
    @SerializedName("httpSmsGatewayURL")
    @Expose
    private String httpSmsGatewayURL;

    /**
     * Kept as given text. Nothing here checks it against any set of request methods.
     */
    @SerializedName("httpSmsGatewayMethod")
    @Expose
    private String httpSmsGatewayMethod;

    /**
     * GetInfoService does not copy this field to the session, so it exists only in this
     * deserialized object.
     */
    @SerializedName("xssecureApiKey")
    @Expose
    private String xssecureApiKey;

    /**
     * A flag held as text, so "false" or "0" is still a non-null value. Callers must test the
     * content, not null.
     */
    @SerializedName("allowAndroidapp")
    @Expose
    private String allowAndroidapp;
    /**
     * The Latitude
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    /**
     * The Longitude
     */
    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * Also a flag held as a String. A null here means the key was absent, which differs from an
     * explicit "false".
     */
    @SerializedName("isTrialOffer")
    @Expose
    private String isTrialOffer;

    /**
     * Returns null when the response had no "userID" key.
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Assigns without validation. Storing null makes a default Gson instance omit the key when it
     * serializes this object.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Returns the password as received. GetInfoService passes it on unchanged, null included.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Read by GetInfoService for the "IS_ADSHOW" session entry.
     */
    public String getViewAdMob() {
        return viewAdMob;
    }

    public void setViewAdMob(String viewAdMob) {
        this.viewAdMob = viewAdMob;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Read by GetInfoService for the "accountID" session entry.
     */
    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    /**
     * Its value overwrites "phoneN_um", the same session key GetInfoService reads to build its
     * request, so the next request uses the number the server returned.
     */
    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * GetInfoService stores this value under "UserID" and hands it to UpdateGcmToServer as the
     * argument just before the password.
     */
    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    /**
     * Returns the text as received, for example "10" for a JSON 10. Compare only after parsing,
     * because as strings "9" sorts after "10".
     */
    public String getMaximumUsers() {
        return maximumUsers;
    }

    public void setMaximumUsers(String maximumUsers) {
        this.maximumUsers = maximumUsers;
    }

    public String getMaximumDevices() {
        return maximumDevices;
    }

    public void setMaximumDevices(String maximumDevices) {
        this.maximumDevices = maximumDevices;
    }

    public String getMaximumRoles() {
        return maximumRoles;
    }

    /**
     * Same parsing rule as getMaximumUsers: a JSON 3 arrives as "3".
     */
    public void setMaximumRoles(String maximumRoles) {
        this.maximumRoles = maximumRoles;
    }

    /**
     * @return The allowCreateCoupons
     */
    public String getAllowCreateCoupons() {
        return allowCreateCoupons;
    }

    /**
     * @param allowCreateCoupons The allowcreatecoupons
     */
    public void setAllowCreateCoupons(String allowCreateCoupons) {
        this.allowCreateCoupons = allowCreateCoupons;
    }

    /**
     * @return The allowAutoRequestCoupon
     */
    public String getAllowAutoRequestCoupon() {
        return allowAutoRequestCoupon;
    }

    /**
     * @param allowAutoRequestCoupon The allowautorequestcoupon
     */
    public void setAllowAutoRequestCoupon(String allowAutoRequestCoupon) {
        this.allowAutoRequestCoupon = allowAutoRequestCoupon;
    }

    /**
     * @return The allowViewOtherCoupons
     */
    public String getAllowViewOtherCoupons() {
        return allowViewOtherCoupons;
    }

    /**
     * @param allowViewOtherCoupons The allowviewothercoupons
     */
    public void setAllowViewOtherCoupons(String allowViewOtherCoupons) {
        this.allowViewOtherCoupons = allowViewOtherCoupons;
    }

    /**
     * @return The maximumCoupons
     */
    public String getMaximumCoupons() {
        return maximumCoupons;
    }

    /**
     * @param maximumCoupons The maximumcoupons
     */
    public void setMaximumCoupons(String maximumCoupons) {
        this.maximumCoupons = maximumCoupons;
    }

    /**
     * @return The allowMultiTrackUrl
     */
    public String getAllowMultiTrackUrl() {
        return allowMultiTrackUrl;
    }

    /**
     * @param allowMultiTrackUrl The allowmultitrackurl
     */
    public void setAllowMultiTrackUrl(String allowMultiTrackUrl) {
        this.allowMultiTrackUrl = allowMultiTrackUrl;
    }

    /**
     * @return The trackCouponURL
     */
    public String getTrackCouponURL() {
        return trackCouponURL;
    }

    /**
     * @param trackCouponURL The trackcouponurl
     */
    public void setTrackCouponURL(String trackCouponURL) {
        this.trackCouponURL = trackCouponURL;
    }

    /**
     * @return The trackCouponDefaultLangID
     */
    public String getTrackCouponDefaultLangID() {
        return trackCouponDefaultLangID;
    }

    /**
     * @param trackCouponDefaultLangID The trackcoupondefaultlangid
     */
    public void setTrackCouponDefaultLangID(String trackCouponDefaultLangID) {
        this.trackCouponDefaultLangID = trackCouponDefaultLangID;
    }

    /**
     * @return The trackCouponAndroidAppURL
     */
    public String getTrackCouponAndroidAppURL() {
        return trackCouponAndroidAppURL;
    }

    /**
     * @param trackCouponAndroidAppURL The trackcouponandroidappurl
     */
    public void setTrackCouponAndroidAppURL(String trackCouponAndroidAppURL) {
        this.trackCouponAndroidAppURL = trackCouponAndroidAppURL;
    }

    /**
     * @return The smsNotifyEnabled
     */
    public String getSmsNotifyEnabled() {
        return smsNotifyEnabled;
    }

    /**
     * @param smsNotifyEnabled The smsnotifyenabled
     */
    public void setSmsNotifyEnabled(String smsNotifyEnabled) {
        this.smsNotifyEnabled = smsNotifyEnabled;
    }

    /**
     * @return The allowSentMessages
     */
    public String getAllowSentMessages() {
        return allowSentMessages;
    }

    /**
     * @param allowSentMessages The allowsentmessages
     */
    public void setAllowSentMessages(String allowSentMessages) {
        this.allowSentMessages = allowSentMessages;
    }

    /**
     * @return The maximumMessages
     */
    public String getMaximumMessages() {
        return maximumMessages;
    }

    /**
     * @param maximumMessages The maximummessages
     */
    public void setMaximumMessages(String maximumMessages) {
        this.maximumMessages = maximumMessages;
    }

    /**
     * @return The sentAlerts
     */
    public String getSentAlerts() {
        return sentAlerts;
    }

    /**
     * @param sentAlerts The sentalerts
     */
    public void setSentAlerts(String sentAlerts) {
        this.sentAlerts = sentAlerts;
    }

    /**
     * @return The smartParentAppPackage
     */
    public String getSmartParentAppPackage() {
        return smartParentAppPackage;
    }

    /**
     * @param smartParentAppPackage The smartparentapppackage
     */
    public void setSmartParentAppPackage(String smartParentAppPackage) {
        this.smartParentAppPackage = smartParentAppPackage;
    }

    /**
     * @return The emailNotifyEnabled
     */
    public String getEmailNotifyEnabled() {
        return emailNotifyEnabled;
    }

    /**
     * @param emailNotifyEnabled The emailnotifyenabled
     */
    public void setEmailNotifyEnabled(String emailNotifyEnabled) {
        this.emailNotifyEnabled = emailNotifyEnabled;
    }

    /**
     * @return The passwdChangePeriod
     */
    public String getPasswdChangePeriod() {
        return passwdChangePeriod;
    }

    /**
     * @param passwdChangePeriod The passwdchangeperiod
     */
    public void setPasswdChangePeriod(String passwdChangePeriod) {
        this.passwdChangePeriod = passwdChangePeriod;
    }

    public String getHttpSmsGatewayURL() {
        return httpSmsGatewayURL;
    }

    public void setHttpSmsGatewayURL(String httpSmsGatewayURL) {
        this.httpSmsGatewayURL = httpSmsGatewayURL;
    }

    /**
     * Returns the text as received, without normalising case.
     */
    public String getHttpSmsGatewayMethod() {
        return httpSmsGatewayMethod;
    }

    public void setHttpSmsGatewayMethod(String httpSmsGatewayMethod) {
        this.httpSmsGatewayMethod = httpSmsGatewayMethod;
    }

    public String getXssecureApiKey() {
        return xssecureApiKey;
    }

    public void setXssecureApiKey(String xssecureApiKey) {
        this.xssecureApiKey = xssecureApiKey;
    }

    public String getAllowAndroidapp() {
        return allowAndroidapp;
    }

    public void setAllowAndroidapp(String allowAndroidapp) {
        this.allowAndroidapp = allowAndroidapp;
    }

    /**
     * Stored by GetInfoService as text under "slat". A JSON 12.5 arrives here as "12.5", and any
     * conversion to double happens in the caller.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Stored under "slng", with the same text form as getLatitude.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The name starts with "is" but the method returns a String, not a boolean, so compare its
     * text explicitly.
     */
    public String getIsTrialOffer() {
        return isTrialOffer;
    }

    /**
     * Plain assignment, like every other setter here. Null is accepted.
     */
    public void setIsTrialOffer(String isTrialOffer) {
        this.isTrialOffer = isTrialOffer;
    }
}
