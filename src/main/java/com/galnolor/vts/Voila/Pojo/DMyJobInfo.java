/*
 * Carries one job entry that Gson builds from each element of the data array in HJobInfo, and code
 * reads the values back through plain getters. Each value is kept as a String. Because the class
 * is Serializable, an instance can be passed whole through Bundle.putSerializable or an Intent
 * extra.
 */
package com.galnolor.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field makes earlier serialized forms fail to read back.
 */
public class DMyJobInfo implements Serializable {

    /**
     * Flags such as isOverride and isAuthentication are text, so compare them with equals, not ==,
     * because Gson creates new String objects.
     */
    @SerializedName("isOverride")
    @Expose
    public String isOverride;

    /**
     * lastUpdatedAt, like dob, is stored as raw text; nothing here parses it, so any date handling
     * must match the format the JSON sends.
     */
    @SerializedName("lastUpdatedAt")
    @Expose
    public String lastUpdatedAt;


    /**
     * The ID fields (elementID, stoppageID, assocID, categoryID, tagID, uniqueID) are strings too,
     * so comparing them as numbers needs explicit parsing.
     */
    @SerializedName("elementID")
    @Expose
    public String elementID;
    @SerializedName("stoppageID")
    @Expose
    public String stoppageID;

    @SerializedName("stoppageName")
    @Expose
    public String stoppageName;
    @SerializedName("assocID")
    @Expose
    public String assocID;
    @SerializedName("elementType")
    @Expose
    public String elementType;
    @SerializedName("categoryID")
    @Expose
    public String categoryID;
    @SerializedName("categoryName")
    @Expose
    public String categoryName;
    @SerializedName("tagID")
    @Expose
    public String tagID;
    @SerializedName("tagKey")
    @Expose
    public String tagKey;
    @SerializedName("uniqueID")
    @Expose
    public String uniqueID;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("photo")
    @Expose
    public String photo;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("dob")
    @Expose
    public String dob;
    @SerializedName("isAuthentication")
    @Expose
    public String isAuthentication;
    @SerializedName("actionType")
    @Expose
    public String actionType;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("action")
    @Expose
    public String action;
    @SerializedName("status")
    @Expose
    public String status;

    /**
     * Each getter returns the stored field unchanged, so it returns null when the JSON lacked that
     * key; there are no setters, but the fields are public.
     */
    public String getIsOverride() {
        return isOverride;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getElementID() {
        return elementID;
    }

    public String getStoppageID() {
        return stoppageID;
    }

    public String getStoppageName() {
        return stoppageName;
    }

    public String getAssocID() {
        return assocID;
    }

    public String getElementType() {
        return elementType;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getTagID() {
        return tagID;
    }

    public String getTagKey() {
        return tagKey;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }

    public String getActionType() {
        return actionType;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public String getStatus() {
        return status;
    }
}
