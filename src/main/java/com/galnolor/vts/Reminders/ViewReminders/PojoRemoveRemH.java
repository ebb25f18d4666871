package com.galnolor.vts.Reminders.ViewReminders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to reminder/removeReminder; code is 1001 when the reminder was removed.
 */
public class PojoRemoveRemH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
