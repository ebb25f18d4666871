/*
 * Gson model for one category entry: each of its eight JSON keys maps to a String field with a
 * getter and setter, and no value is parsed or checked, so the dates, the PIN and the approval
 * type stay as the raw text the JSON held.
 */
package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdCategoryType {

@SerializedName("categoryID")
@Expose
private String categoryID;
@SerializedName("categoryName")
@Expose
private String categoryName;
@SerializedName("categoryIcon")
@Expose
private String categoryIcon;
@SerializedName("approvalType")
@Expose
private String approvalType;
@SerializedName("pinCode")
@Expose
private String pinCode;
/**
 * Kept as text, so a caller checking whether the PIN is still valid must parse it first.
 */
@SerializedName("pinValidTill")
@Expose
private String pinValidTill;
@SerializedName("userSubscriptionValidTill")
@Expose
private String userSubscriptionValidTill;
@SerializedName("createdAt")
@Expose
private String createdAt;

public String getCategoryID() {
return categoryID;
}

public void setCategoryID(String categoryID) {
this.categoryID = categoryID;
}

public String getCategoryName() {
return categoryName;
}

public void setCategoryName(String categoryName) {
this.categoryName = categoryName;
}

public String getCategoryIcon() {
return categoryIcon;
}

public void setCategoryIcon(String categoryIcon) {
this.categoryIcon = categoryIcon;
}

public String getApprovalType() {
return approvalType;
}

public void setApprovalType(String approvalType) {
this.approvalType = approvalType;
}

public String getPinCode() {
return pinCode;
}

public void setPinCode(String pinCode) {
this.pinCode = pinCode;
}

public String getPinValidTill() {
return pinValidTill;
}

public void setPinValidTill(String pinValidTill) {
this.pinValidTill = pinValidTill;
}

public String getUserSubscriptionValidTill() {
return userSubscriptionValidTill;
}

public void setUserSubscriptionValidTill(String userSubscriptionValidTill) {
this.userSubscriptionValidTill = userSubscriptionValidTill;
}

public String getCreatedAt() {
return createdAt;
}

public void setCreatedAt(String createdAt) {
this.createdAt = createdAt;
}

}
