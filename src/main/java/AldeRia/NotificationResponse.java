package AldeRia;

/**
 * Local model of one stored notification, read back from the notificationdetail table.
 */
public class NotificationResponse {

    private int notifyid;

    private int msgTypeId;

    private String infoType;

    private String senderType;

    private String senderId;

    private String textmsg;

    private String imagemsg;

    private String url;

    private String videomsg;

    private String gifmsg;

    private String geopoints;

    private String sentAt;

    private String receivedAt;

    private String readstatus;

    private String catenName;

    public void setNotifyid(int notifyid) {
        this.notifyid = notifyid;
    }

    public void setMsgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setTextmsg(String textmsg) {
        this.textmsg = textmsg;
    }

    public void setImagemsg(String imagemsg) {
        this.imagemsg = imagemsg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideomsg(String videomsg) {
        this.videomsg = videomsg;
    }

    public void setGifmsg(String gifmsg) {
        this.gifmsg = gifmsg;
    }

    public void setGeopoints(String geopoints) {
        this.geopoints = geopoints;
    }

    public void setSentAt(String sentAt) {
        this.sentAt = sentAt;
    }

    public void setReceivedAt(String receivedAt) {
        this.receivedAt = receivedAt;
    }

    public void setReadstatus(String readstatus) {
        this.readstatus = readstatus;
    }

    public void setCatenName(String catenName) {
        this.catenName = catenName;
    }
}
