package com.galnolor.vts.Reminders.ViewReminders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to reminder/getReminder: the user's reminders.
 */
public class PojoViewRemH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<PojoViewRemD> data = null;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PojoViewRemD> getData() {
        return data;
    }
}
