/*
 * Holds a response code, a message and a list of PdMyJobs, filled by Gson through the annotated
 * keys and passed between Android components as a Parcelable.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhMyJobs implements Parcelable {

@SerializedName("code")
@Expose
private int code;
@SerializedName("message")
@Expose
private String message;
@SerializedName("data")
@Expose
private List<PdMyJobs> data = null;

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

public List<PdMyJobs> getData() {
return data;
}

public void setData(List<PdMyJobs> data) {
this.data = data;
}

/**
 * Reads in the same order writeToParcel writes: int, string, then typed list. Changing one side
 * without the other corrupts every later read.
 */
protected PhMyJobs(Parcel in) {
code = in.readInt();
message = in.readString();
data = in.createTypedArrayList(PdMyJobs.CREATOR);
}

@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeInt(code);
dest.writeString(message);
// A null list is written as a marker, so the reading side gets back null rather than an empty
// list.
dest.writeTypedList(data);
}

@Override
public int describeContents() {
return 0;
}

public static final Creator<PhMyJobs> CREATOR = new Creator<PhMyJobs>() {
@Override
public PhMyJobs createFromParcel(Parcel in) {
return new PhMyJobs(in);
}

@Override
public PhMyJobs[] newArray(int size) {
return new PhMyJobs[size];
}
};

}
