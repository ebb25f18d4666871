package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notice: its id, type and text.
 */
public class NoticeForUserResponse {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("msgType")
    @Expose
    public String msgType;

    @SerializedName("msg")
    @Expose
    public String msg;

    public String getId() {
        return id;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsg() {
        return msg;
    }
}
