package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Weather reply: result code, temperatures and the conditions.
 */
public class WeatherMain {

    @SerializedName("cod")
    @Expose
    public int cod;

    @SerializedName("main")
    @Expose
    public WeatherTemp main;

    @SerializedName("weather")
    @Expose
    public List<Weather> weather = null;

    public int getCod() {
        return cod;
    }

    public WeatherTemp getMain() {
        return main;
    }

    public List<Weather> getWeather() {
        return weather;
    }
}
