/*
 * Holds one record of twenty text fields that Gson fills from JSON keys of the same names, and
 * that Android's Parcel mechanism can flatten and rebuild so the record can be passed between
 * components. The Parcel constructor and writeToParcel must walk the fields in exactly the same
 * order, because a Parcel is read back by position, not by name. Every value is kept as the raw
 * string, including amounts, day counts and dates, so any arithmetic or date handling is left to
 * the caller.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DMyGpsOfferService implements Parcelable {

	/**
	 * Fields are public and also have getters, and both give the same value; there are no setters,
	 * so any change is made by assigning the field directly.
	 */
	@Expose
	@SerializedName("orderID")
	public String orderID;
	@Expose
	@SerializedName("pkgID")
	public String pkgID;
	@Expose
	@SerializedName("packageName")
	public String packageName;
	@Expose
	@SerializedName("accountID")
	public String accountID;
	@Expose
	@SerializedName("nickName")
	public String nickName;
	@Expose
	@SerializedName("amount")
	public String amount;
	@Expose
	@SerializedName("addonAmount")
	public String addonAmount;
	@Expose
	@SerializedName("discount")
	public String discount;
	@Expose
	@SerializedName("orderedOn")
	public String orderedOn;
	@Expose
	@SerializedName("durationDays")
	public String durationDays;
	@Expose
	@SerializedName("expiryOn")
	public String expiryOn;
	@Expose
	@SerializedName("lastReceiveOn")
	public String lastReceiveOn;
	@Expose
	@SerializedName("assetLimit")
	public String assetLimit;
	@Expose
	@SerializedName("creditDays")
	public String creditDays;
	@Expose
	@SerializedName("overDueDays")
	public String overDueDays;
	@Expose
	@SerializedName("overDueDate")
	public String overDueDate;
	@Expose
	@SerializedName("orderExpiryDate")
	public String orderExpiryDate;
	@Expose
	@SerializedName("nextInvoiceDate")
	public String nextInvoiceDate;
	@Expose
	@SerializedName("updatedAt")
	public String updatedAt;
	@Expose
	@SerializedName("totalAssociatedAssets")
	public String totalAssociatedAssets;


	/**
	 * Rebuilds an instance by reading the twenty strings in the order writeToParcel wrote them.
	 * Adding, removing or reordering a field here without the same change there shifts every later
	 * value into the wrong field. Gson does not call this constructor when parsing JSON; it sets
	 * the fields by reflection.
	 */
	protected DMyGpsOfferService(Parcel in) {
		orderID = in.readString();
		pkgID = in.readString();
		packageName = in.readString();
		accountID = in.readString();
		nickName = in.readString();
		amount = in.readString();
		addonAmount = in.readString();
		discount = in.readString();
		orderedOn = in.readString();
		durationDays = in.readString();
		expiryOn = in.readString();
		lastReceiveOn = in.readString();
		assetLimit = in.readString();
		creditDays = in.readString();
		overDueDays = in.readString();
		overDueDate = in.readString();
		orderExpiryDate = in.readString();
		nextInvoiceDate = in.readString();
		updatedAt = in.readString();
		totalAssociatedAssets = in.readString();
	}

	/**
	 * The Parcelable contract looks up this static field to unmarshal the type, so it must stay
	 * public static final and be named CREATOR.
	 */
	public static final Creator<DMyGpsOfferService> CREATOR = new Creator<DMyGpsOfferService>() {
		@Override
		public DMyGpsOfferService createFromParcel(Parcel in) {
			return new DMyGpsOfferService(in);
		}

		@Override
		public DMyGpsOfferService[] newArray(int size) {
			// Only allocates the array; its slots stay null until the platform fills them.
			return new DMyGpsOfferService[size];
		}
	};

	public String getOrderID() {
		return orderID;
	}

	public String getPkgID() {
		return pkgID;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getAccountID() {
		return accountID;
	}

	public String getNickName() {
		return nickName;
	}

	public String getAmount() {
		return amount;
	}

	public String getAddonAmount() {
		return addonAmount;
	}

	public String getDiscount() {
		return discount;
	}

	public String getOrderedOn() {
		return orderedOn;
	}

	public String getDurationDays() {
		return durationDays;
	}

	public String getExpiryOn() {
		return expiryOn;
	}

	public String getLastReceiveOn() {
		return lastReceiveOn;
	}

	public String getAssetLimit() {
		return assetLimit;
	}

	public String getCreditDays() {
		return creditDays;
	}

	public String getOverDueDays() {
		return overDueDays;
	}

	public String getOverDueDate() {
		return overDueDate;
	}

	public String getOrderExpiryDate() {
		return orderExpiryDate;
	}

	public String getNextInvoiceDate() {
		return nextInvoiceDate;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public String getTotalAssociatedAssets() {
		return totalAssociatedAssets;
	}

	/**
	 * Zero means the flattened form holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes each field as a string in declaration order. writeString accepts null and readString
	 * returns null for it, so values missing from the JSON survive the round trip.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(orderID);
		dest.writeString(pkgID);
		dest.writeString(packageName);
		dest.writeString(accountID);
		dest.writeString(nickName);
		dest.writeString(amount);
		dest.writeString(addonAmount);
		dest.writeString(discount);
		dest.writeString(orderedOn);
		dest.writeString(durationDays);
		dest.writeString(expiryOn);
		dest.writeString(lastReceiveOn);
		dest.writeString(assetLimit);
		dest.writeString(creditDays);
		dest.writeString(overDueDays);
		dest.writeString(overDueDate);
		dest.writeString(orderExpiryDate);
		dest.writeString(nextInvoiceDate);
		dest.writeString(updatedAt);
		dest.writeString(totalAssociatedAssets);
	}

}
