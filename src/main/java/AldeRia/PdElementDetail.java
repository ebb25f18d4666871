/*
 * Describes one element record from a JSON reply. It holds identifiers for the element, its
 * account, category and tag, plus a name, photo and bar code, gender and date of birth, a
 * subscription end date, and authentication and action markers. Gson fills each field by the key
 * in its @SerializedName, and every field is a String, dates and markers included, so any parsing
 * or comparison happens in the caller. The getters and setters pass values in and out with no
 * checks.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdElementDetail {

    /**
     * IDs are text as well, so an ID is compared as a string, and one sent as a JSON string keeps
     * any leading zeros.
     */
    @SerializedName("elementID")
    @Expose
    private String elementID;

    @SerializedName("accountID")
    @Expose
    private String accountID;

    @SerializedName("elementType")
    @Expose
    private String elementType;

    @SerializedName("categoryID")
    @Expose
    private String categoryID;

    @SerializedName("tagID")
    @Expose
    private String tagID;

    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("barCode")
    @Expose
    private String barCode;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * dob and userSubscriptionValidTill stay as the reply's text, so their date format is whatever
     * the server sends, and nothing here checks it.
     */
    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("userSubscriptionValidTill")
    @Expose
    private String userSubscriptionValidTill;

    /**
     * isAuthentication is text rather than a boolean, so a test of it must compare strings, and a
     * missing key leaves it null.
     */
    @SerializedName("isAuthentication")
    @Expose
    private String isAuthentication;

    @SerializedName("actionType")
    @Expose
    private String actionType;


    public String getElementID() {
        return elementID;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getElementType() {
        return elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getTagID() {
        return tagID;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getUserSubscriptionValidTill() {
        return userSubscriptionValidTill;
    }

    public void setUserSubscriptionValidTill(String userSubscriptionValidTill) {
        this.userSubscriptionValidTill = userSubscriptionValidTill;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }


}
