/*
 * Gson model for a record whose JSON keys describe an element with its account, category, tag,
 * identity, photo, bar code, birth date, gender and authentication fields. Gson fills the fields
 * from matching keys, and after that they are only touched through plain getters and setters;
 * nothing is validated or derived.
 */
package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdCreatedBy {

@SerializedName("elementID")
@Expose
private String elementID;
@SerializedName("accountID")
@Expose
private String accountID;
@SerializedName("elementType")
@Expose
private String elementType;
/**
 * Declared as Object, so Gson picks the Java type from the JSON value: a string gives String, a
 * number gives Double, an object gives a map, an array gives a list and null gives null. Callers
 * must check the runtime type before casting.
 */
@SerializedName("categoryID")
@Expose
private Object categoryID;
@SerializedName("tagID")
@Expose
private Object tagID;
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
@SerializedName("dob")
@Expose
private String dob;
/**
 * Also Object, with the same shape-driven typing, unlike the String date fields such as dob.
 */
@SerializedName("userSubscriptionValidTill")
@Expose
private Object userSubscriptionValidTill;
/**
 * Held as a String rather than a boolean, so whatever text the JSON sends is kept as is, and a
 * JSON number arrives as its text.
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

public Object getCategoryID() {
return categoryID;
}

public void setCategoryID(Object categoryID) {
this.categoryID = categoryID;
}

public Object getTagID() {
return tagID;
}

public void setTagID(Object tagID) {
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

public Object getUserSubscriptionValidTill() {
return userSubscriptionValidTill;
}

public void setUserSubscriptionValidTill(Object userSubscriptionValidTill) {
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
