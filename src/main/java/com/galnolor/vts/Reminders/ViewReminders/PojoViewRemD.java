package com.galnolor.vts.Reminders.ViewReminders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reminder as the server sends it; ServiceViewReminders copies it into an AlarmData row.
 */
public class PojoViewRemD {

    @SerializedName("reminderID")
    @Expose
    public String reminderID;

    @SerializedName("userID")
    @Expose
    public String userID;

    @SerializedName("reminder")
    @Expose
    public String reminder;

    @SerializedName("categoryName")
    @Expose
    public String categoryName;

    @SerializedName("categoryImage")
    @Expose
    public String categoryImage;

    @SerializedName("reminderDate")
    @Expose
    public String reminderDate;

    @SerializedName("reminderTime")
    @Expose
    public String reminderTime;

    @SerializedName("repeatType")
    @Expose
    public String repeatType;

    @SerializedName("repeatDays")
    @Expose
    public String repeatDays;

    @SerializedName("reminderTillDate")
    @Expose
    public String reminderTillDate;

    @SerializedName("reminderStartAfter")
    @Expose
    public String reminderStartAfter;

    @SerializedName("reminderSleepAfter")
    @Expose
    public String reminderSleepAfter;

    @SerializedName("reminderInterval")
    @Expose
    public String reminderInterval;

    @SerializedName("createdAt")
    @Expose
    public String createdAt;

    public String getReminderID() {
        return reminderID;
    }

    public String getUserID() {
        return userID;
    }

    public String getReminder() {
        return reminder;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public String getReminderTillDate() {
        return reminderTillDate;
    }

    public String getReminderStartAfter() {
        return reminderStartAfter;
    }

    public String getReminderSleepAfter() {
        return reminderSleepAfter;
    }

    public String getReminderInterval() {
        return reminderInterval;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
