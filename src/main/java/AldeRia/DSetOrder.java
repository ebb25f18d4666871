/*
 * Wraps a single string that Gson reads from the JSON key paymentURL; it stays null if the key is
 * absent.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DSetOrder {

	@Expose
	@SerializedName(value = "paymentURL")
	public String paymentURL;


	public String getPaymentURL() {
		return paymentURL;
	}
}
