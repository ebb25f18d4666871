package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One weather condition: its main text and icon code.
 */
public class Weather {

    @SerializedName("main")
    @Expose
    public String main;

    @SerializedName("icon")
    @Expose
    public String icon;

    public String getMain() {
        return main;
    }

    public String getIcon() {
        return icon;
    }
}
