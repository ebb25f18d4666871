/*
 * Wraps a route response: Gson fills the code, message and list of PDGetRoute entries, and the
 * Parcelable methods let the whole object pass between Android components.
 */
package com.galnolor.vts.Voila.Pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PHGetRoute implements Parcelable {
    @SerializedName("code")
    @Expose
    public int code;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<PDGetRoute> data = null;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PDGetRoute> getData() {
        return data;
    }

    protected PHGetRoute(Parcel in) {
        code = in.readInt();
        message = in.readString();
        // Reads must follow writeToParcel's order of int, string, typed list; swapping two lines
        // would misread every later value.
        data = in.createTypedArrayList(PDGetRoute.CREATOR);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<PHGetRoute> CREATOR = new Creator<PHGetRoute>() {
        @Override
        public PHGetRoute createFromParcel(Parcel in) {
            return new PHGetRoute(in);
        }

        @Override
        public PHGetRoute[] newArray(int size) {
            return new PHGetRoute[size];
        }
    };


}
