package com.galnolor.vts.NotificationService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification message as the server sends it; NotificationJobService stores it as a DBNotification.
 */
public class DNotificationPojo {

    @SerializedName("infoType")
    @Expose
    public String infoType;

    @SerializedName("msgID")
    @Expose
    public String msgID;

    @SerializedName("msgTypeID")
    @Expose
    public String msgTypeID;

    @SerializedName("senderType")
    @Expose
    public String senderType;

    @SerializedName("senderID")
    @Expose
    public String senderID;

    @SerializedName("text")
    @Expose
    public String text;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("video")
    @Expose
    public String video;

    @SerializedName("gif")
    @Expose
    public String gif;

    @SerializedName("geopoints")
    @Expose
    public String geopoints;

    @SerializedName("sentAT")
    @Expose
    public String sentAT;

    @SerializedName("catgoryName")
    @Expose
    public String catgoryName;

    @SerializedName("sendermobile")
    @Expose
    public String sendermobile;

    @SerializedName("catgoryType")
    @Expose
    public String catgoryType;

    @SerializedName("sendername")
    @Expose
    public String sendername;

    public String getInfoType() {
        return infoType;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getMsgTypeID() {
        return msgTypeID;
    }

    public String getSenderType() {
        return senderType;
    }

    public String getSenderID() {
        return senderID;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo() {
        return video;
    }

    public String getGif() {
        return gif;
    }

    public String getGeopoints() {
        return geopoints;
    }

    public String getSentAT() {
        return sentAT;
    }

    public String getCatgoryName() {
        return catgoryName;
    }

    public String getSendermobile() {
        return sendermobile;
    }

    public String getCatgoryType() {
        return catgoryType;
    }

    public String getSendername() {
        return sendername;
    }
}
