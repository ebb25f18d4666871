package com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A reminder kept on the phone for its alarms (table AlarmData of RoomControl). Every column but
 * the generated id is text; the column of reminderInterval is spelled "ReminderInterval".
 */
@Entity(tableName = "AlarmData")
public class AlarmData {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String reminderID;

    private String userID;

    private String reminder;

    private String categoryName;

    private String categoryImage;

    private String reminderDate;

    private String reminderTime;

    private String repeatType;

    private String repeatDays;

    private String reminderTillDate;

    private String reminderStartAfter;

    private String reminderSleepAfter;

    @ColumnInfo(name = "ReminderInterval")
    private String reminderInterval;

    private String createdAt;

    private String updatedAt;

    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReminderID() {
        return reminderID;
    }

    public void setReminderID(String reminderID) {
        this.reminderID = reminderID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(String reminderDate) {
        this.reminderDate = reminderDate;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public String getReminderTillDate() {
        return reminderTillDate;
    }

    public void setReminderTillDate(String reminderTillDate) {
        this.reminderTillDate = reminderTillDate;
    }

    public String getReminderStartAfter() {
        return reminderStartAfter;
    }

    public void setReminderStartAfter(String reminderStartAfter) {
        this.reminderStartAfter = reminderStartAfter;
    }

    public String getReminderSleepAfter() {
        return reminderSleepAfter;
    }

    public void setReminderSleepAfter(String reminderSleepAfter) {
        this.reminderSleepAfter = reminderSleepAfter;
    }

    public String getReminderInterval() {
        return reminderInterval;
    }

    public void setReminderInterval(String reminderInterval) {
        this.reminderInterval = reminderInterval;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
