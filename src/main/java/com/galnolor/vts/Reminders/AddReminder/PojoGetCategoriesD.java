package com.galnolor.vts.Reminders.AddReminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reminder category with its default text.
 */
public class PojoGetCategoriesD {

    @SerializedName("categoryID")
    @Expose
    public String categoryID;

    @SerializedName("categoryName")
    @Expose
    public String categoryName;

    @SerializedName("categoryText")
    @Expose
    public String categoryText;

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryText() {
        return categoryText;
    }
}
