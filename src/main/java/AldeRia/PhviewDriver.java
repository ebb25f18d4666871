/*
 * Carries a code, a message and a list of PdViewDriver, bound from JSON by Gson and moved between
 * Android components through a Parcel.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhviewDriver implements Parcelable{

@SerializedName("code")
@Expose
private int code;
@SerializedName("message")
@Expose
private String message;
@SerializedName("data")
@Expose
private List<PdViewDriver> data = null;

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

public List<PdViewDriver> getData() {
return data;
}

public void setData(List<PdViewDriver> data) {
this.data = data;
}

/**
 * The field order must mirror writeToParcel exactly; a mismatch shifts every following read.
 */
protected PhviewDriver(Parcel in) {
code = in.readInt();
message = in.readString();
// PdViewDriver must implement Parcelable with its own CREATOR, since both the list write and this
// read go through its typed parcel methods.
data = in.createTypedArrayList(PdViewDriver.CREATOR);
}

@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeInt(code);
dest.writeString(message);
dest.writeTypedList(data);
}

@Override
public int describeContents() {
return 0;
}

public static final Creator<PhviewDriver> CREATOR = new Creator<PhviewDriver>() {
@Override
public PhviewDriver createFromParcel(Parcel in) {
return new PhviewDriver(in);
}

@Override
public PhviewDriver[] newArray(int size) {
return new PhviewDriver[size];
}
};

}
