/*
 * Holds connection details for one channel, as six strings and an int port, which Gson fills from
 * JSON keys and which can be flattened to an Android Parcel to pass the object between components.
 * The private Parcel constructor and writeToParcel must keep the same field order and the same
 * read and write types, since a Parcel is read back by position.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DdvrDetail implements Parcelable {

	@Expose
	@SerializedName(value = "channelID")
	private String channelID;
	@Expose
	@SerializedName(value = "assetID")
	private String assetID;
	/**
	 * The JSON key is upper-case IP while the Java field is iP. The SerializedName annotation
	 * links the two, so removing it would leave the field null after parsing.
	 */
	@Expose
	@SerializedName(value = "IP")
	private String iP;
	@Expose
	@SerializedName(value = "userName")
	private String userName;
	@Expose
	@SerializedName(value = "password")
	private String password;
	/**
	 * portNo is a primitive int, so it is 0 rather than null when the key is absent. It goes
	 * through the Parcel with writeInt and readInt instead of the string methods.
	 */
	@Expose
	@SerializedName(value = "portNo")
	private int portNo;
	@Expose
	@SerializedName(value = "cameraDeviceCode")
	private String cameraDeviceCode;

	/**
	 * Private, so instances come only from CREATOR or from Gson, which sets fields by reflection
	 * without calling this constructor.
	 */
	private DdvrDetail(Parcel in) {
		channelID = in.readString();
		assetID = in.readString();
		iP = in.readString();
		userName = in.readString();
		password = in.readString();
		portNo = in.readInt();
		cameraDeviceCode = in.readString();
	}

	public String getChannelID() {
		return channelID;
	}

	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}

	public String getAssetID() {
		return assetID;
	}

	public void setAssetID(String assetID) {
		this.assetID = assetID;
	}

	public String getIP() {
		return iP;
	}

	public void setIP(String iP) {
		this.iP = iP;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getPortNo() {
		return portNo;
	}

	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}

	public String getCameraDeviceCode() {
		return cameraDeviceCode;
	}

	public void setCameraDeviceCode(String cameraDeviceCode) {
		this.cameraDeviceCode = cameraDeviceCode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(channelID);
		dest.writeString(assetID);
		dest.writeString(iP);
		dest.writeString(userName);
		dest.writeString(password);
		// Written sixth and as an int, matching readInt in the constructor; changing it to
		// writeString would misalign every later read.
		dest.writeInt(portNo);
		dest.writeString(cameraDeviceCode);
	}

	public static final Creator<DdvrDetail> CREATOR = new Creator<DdvrDetail>() {
		@Override
		public DdvrDetail createFromParcel(Parcel in) {
			return new DdvrDetail(in);
		}

		@Override
		public DdvrDetail[] newArray(int size) {
			return new DdvrDetail[size];
		}
	};

}
