package com.galnolor.vts.NotificationService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to Notification/getClientNotificationMsg: the messages of one notification.
 */
public class HNotificationPojo {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public List<DNotificationPojo> data = null;

    public int getCode() {
        return code;
    }

    public List<DNotificationPojo> getData() {
        return data;
    }
}
