/*
 * Maps one JSON object with three keys onto private strings through Gson. Each field has a setter
 * as well as a getter, so callers can build or edit an instance without parsing.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DNotificationType {

	@Expose
	@SerializedName(value = "notificationID")
	private String notificationID;
	@Expose
	@SerializedName(value = "notificationTypeName")
	private String notificationTypeName;
	@Expose
	@SerializedName(value = "contentCode")
	private String contentCode;

	public String getNotificationID() {
		return notificationID;
	}

	/**
	 * Setters assign without any check, so null or empty values are stored as given.
	 */
	public void setNotificationID(String notificationID) {
		this.notificationID = notificationID;
	}

	public String getNotificationTypeName() {
		return notificationTypeName;
	}

	public void setNotificationTypeName(String notificationTypeName) {
		this.notificationTypeName = notificationTypeName;
	}

	public String getContentCode() {
		return contentCode;
	}

	public void setContentCode(String contentCode) {
		this.contentCode = contentCode;
	}
}
