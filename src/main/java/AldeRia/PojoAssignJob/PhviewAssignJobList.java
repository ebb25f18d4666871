/*
 * Gson model for the reply that wraps a list of assigned jobs with a numeric code and a message.
 * It is Parcelable, so the whole reply can be handed between Android components. The Parcel holds
 * the code, then the message, then the typed list, and the constructor reads them back in that
 * same order.
 */
package AldeRia.PojoAssignJob;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhviewAssignJobList implements Parcelable {

    /**
     * An int, so a reply without this key leaves it at 0.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PdviewassignJobList> data = null;

    protected PhviewAssignJobList(Parcel in) {
        code = in.readInt();
        message = in.readString();
        data = in.createTypedArrayList(PdviewassignJobList.CREATOR);
    }

    public static final Creator<PhviewAssignJobList> CREATOR = new Creator<PhviewAssignJobList>() {
        @Override
        public PhviewAssignJobList createFromParcel(Parcel in) {
            return new PhviewAssignJobList(in);
        }

        @Override
        public PhviewAssignJobList[] newArray(int size) {
            return new PhviewAssignJobList[size];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PdviewassignJobList> getData() {
        return data;
    }

    public void setData(List<PdviewassignJobList> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        // writeTypedList writes each element through its own writeToParcel, so the Object-typed
        // job fields are lost. A null list is recorded as such, and createTypedArrayList reads it
        // back as null.
        dest.writeTypedList(data);
    }
}
