/*
 * Wraps a reply of DMyGpsOfferService entries with a code and a message. Gson fills it, and it can
 * also travel as an Android Parcelable. writeToParcel and the Parcel constructor must handle
 * fields in the same order: presence byte, code, message, then the typed list.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HMyGPSOfferService
        implements Parcelable {

    /**
     * Android finds this static field by name to rebuild instances, and it hands the work to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<HMyGPSOfferService> CREATOR = new Parcelable.Creator<HMyGPSOfferService>() {
        public HMyGPSOfferService createFromParcel(Parcel parcel) {
            return new HMyGPSOfferService(parcel);
        }

        public HMyGPSOfferService[] newArray(int size) {
            return new HMyGPSOfferService[size];
        }
    };
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<DMyGpsOfferService> data = null;

    protected HMyGPSOfferService(Parcel parcel) {
        // A leading 0 byte marks a null code
        if (parcel.readByte() == 0) {
            this.code = null;
        } else {
            this.code = parcel.readInt();
        }

        this.message = parcel.readString();
        // DMyGpsOfferService must supply its own CREATOR for this call. A list written as null is
        // read back as null.
        this.data = parcel.createTypedArrayList(DMyGpsOfferService.CREATOR);
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getCode() {
        return this.code;
    }

    public List<DMyGpsOfferService> getData() {
        return this.data;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * For a code of 5 this writes byte 1 and then int 5. For a null code it writes only byte 0,
     * and the constructor reads the same way.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if (this.code == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.code.intValue());
        }

        parcel.writeString(this.message);
        parcel.writeTypedList(this.data);
    }
}
