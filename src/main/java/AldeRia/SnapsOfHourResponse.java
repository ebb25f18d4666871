package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One snapshot: its image address and its time as title.
 */
public class SnapsOfHourResponse {

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("title")
    @Expose
    public String title;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
