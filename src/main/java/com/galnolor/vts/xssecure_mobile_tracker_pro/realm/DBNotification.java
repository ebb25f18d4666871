package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class DBNotification {

    // Column name "a" is referenced by the queries in DBNotificationDao
    @PrimaryKey(autoGenerate = true)
    private int a;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @ColumnInfo(name = "title")
    private String title;

    /**
     * a is filled by Room: with autoGenerate on an int key, Room treats 0 as unset on insert, so a
     * freshly built object (a defaults to 0) gets the next rising key from SQLite, e.g. 1, 2, 3 in
     * insert order; setting a to an existing value makes the insert conflict. The DAO's newest-row
     * queries depend on this rising order.
     */
    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public String getSendeName() {
        return sendeName;
    }

    public void setSendeName(String sendeName) {
        this.sendeName = sendeName;
    }

    public String getCatgoryType() {
        return catgoryType;
    }

    public void setCatgoryType(String catgoryType) {
        this.catgoryType = catgoryType;
    }

    /**
     * The column names keep the field spellings sendeName and catgoryType, and the DAO and any raw
     * SQL must use these exact spellings.
     */
    @ColumnInfo(name="sendeName")
    private String sendeName;

    @ColumnInfo(name="catgoryType")
    private String catgoryType;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_typeid() {
        return msg_typeid;
    }

    public void setMsg_typeid(String msg_typeid) {
        this.msg_typeid = msg_typeid;
    }

    public String getInfotype() {
        return infotype;
    }

    public void setInfotype(String infotype) {
        this.infotype = infotype;
    }

    public String getSendertype() {
        return sendertype;
    }

    public void setSendertype(String sendertype) {
        this.sendertype = sendertype;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getTextmsg() {
        return textmsg;
    }

    public void setTextmsg(String textmsg) {
        this.textmsg = textmsg;
    }

    public String getImagemsg() {
        return imagemsg;
    }

    public void setImagemsg(String imagemsg) {
        this.imagemsg = imagemsg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideomsg() {
        return videomsg;
    }

    public void setVideomsg(String videomsg) {
        this.videomsg = videomsg;
    }

    public String getGifmsg() {
        return gifmsg;
    }

    public void setGifmsg(String gifmsg) {
        this.gifmsg = gifmsg;
    }

    public String getGeopoints() {
        return geopoints;
    }

    public void setGeopoints(String geopoints) {
        this.geopoints = geopoints;
    }

    public String getSentat() {
        return sentat;
    }

    public void setSentat(String sentat) {
        this.sentat = sentat;
    }

    public String getNotifyid() {
        return notifyid;
    }

    public void setNotifyid(String notifyid) {
        this.notifyid = notifyid;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    /**
     * msg_id is the column getOnlyMsgId reads from the newest row; it is plain text with no
     * uniqueness rule, so the same id can be stored twice.
     */
    @ColumnInfo(name="msg_id")
    private  String msg_id;

    @ColumnInfo(name="msg_typeid")
    private  String msg_typeid;

    @ColumnInfo(name="infotype")
    private  String infotype;

    @ColumnInfo(name="sendertype")
    private  String sendertype;

    public String getSendermobile() {
        return sendermobile;
    }

    public void setSendermobile(String sendermobile) {
        this.sendermobile = sendermobile;
    }

    @ColumnInfo(name="sendermobile")
    private  String sendermobile;

    @ColumnInfo(name="sender_id")
    private String sender_id;

    @ColumnInfo(name="textmsg")
    private  String textmsg;

    @ColumnInfo(name="imagemsg")
    private  String imagemsg;

    @ColumnInfo(name="url")
    private  String url;

    @ColumnInfo(name="videomsg")
    private  String videomsg;

    @ColumnInfo(name="gifmsg")
    private  String gifmsg;

    @ColumnInfo(name="geopoints")
    private  String geopoints;

    /**
     * sentat is TEXT, so getall's ORDER BY sentat DESC compares character by character: "9:05"
     * sorts above "10:00" because '9' is greater than '1'. Chronological order holds only for a
     * fixed-width layout such as zero-padded, year-first stamps.
     */
    @ColumnInfo(name="sentat")
    private String sentat;

    /**
     * notifyid has no unique constraint, so deleteSingleNotification removes every row sharing the
     * given value, not just one.
     */
    @ColumnInfo(name="notifyid")
    private String notifyid;

    @ColumnInfo(name="receiver_id")
    private String receiver_id;

    @ColumnInfo(name="categoryname")
    private String categoryname;

    @ColumnInfo(name="categoryid")
    private String categoryid;

    @ColumnInfo(name="departure_date")
    private String departure_date;

    public String getLatitude() {
        return latitude;


    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The coordinates are stored as text beside geopoints; nothing here ties the two together or
     * converts them to numbers.
     */
    @ColumnInfo(name="latitude")
    private String latitude;

    @ColumnInfo(name="longitude")
    private String longitude;



    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

}
