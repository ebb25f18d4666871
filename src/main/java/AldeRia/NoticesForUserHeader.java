package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Notices reply: success code and the list of notices.
 */
public class NoticesForUserHeader {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("data")
    @Expose
    public List<NoticeForUserResponse> data = null;

    public int getSuccess() {
        return success;
    }

    public List<NoticeForUserResponse> getData() {
        return data;
    }
}
