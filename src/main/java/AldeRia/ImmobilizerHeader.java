/*
 * Holds the status part of a JSON reply that Gson fills by matching each @SerializedName key to a
 * field; the getters and setters only read and write those fields, with no checks or conversion.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImmobilizerHeader {

    /**
     * An int, so a reply that omits this key leaves it at 0 rather than null.
     */
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("messageText")
    @Expose
    private String messageText;
    @SerializedName("simPhoneNumber")
    @Expose
    private String simPhoneNumber;

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getSimPhoneNumber() {
        return simPhoneNumber;
    }

    public void setSimPhoneNumber(String simPhoneNumber) {
        this.simPhoneNumber = simPhoneNumber;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
