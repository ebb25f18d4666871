package com.galnolor.vts.Reminders.AddReminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to reminder/reminderCategories: the reminder categories.
 */
public class PojoGetCategoriesH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<PojoGetCategoriesD> data = null;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PojoGetCategoriesD> getData() {
        return data;
    }
}
