/*
 * Maps the JSON key "temp" to a public double.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherTemp {



@SerializedName("temp")
@Expose
public double temp;

}
