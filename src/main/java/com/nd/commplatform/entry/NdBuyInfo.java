/*
 * Describes one order for passing between Android components: serial, product id, name, sale and
 * original price, count and description travel through a Parcel. writeToParcel and CREATOR keep
 * the same seven-field order (string, string, string, double, double, int, string), because a
 * Parcel carries no field names and is read back by position.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/** An order: which product, how many, at what price, under which serial. */
public class NdBuyInfo implements Parcelable {
	private String serial;
	private String productId;
	private String productName;
	private double productPrice;
	private double productOrginalPrice;
	private int count;
	private String description;

	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public double getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(double productPrice) {
		this.productPrice = productPrice;
	}

	public double getProductOrginalPrice() {
		return productOrginalPrice;
	}

	public void setProductOrginalPrice(double productOrginalPrice) {
		this.productOrginalPrice = productOrginalPrice;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Stores the text that getDescription returns and that is parcelled last.
	 */
	public void setDesription(String description) {
		this.description = description;
	}

	/**
	 * Rebuilds an order by assigning the fields directly in write order; if the two orders differ,
	 * values land in the wrong fields.
	 */
	public static final Parcelable.Creator<NdBuyInfo> CREATOR = new Parcelable.Creator<NdBuyInfo>() {
		public NdBuyInfo createFromParcel(Parcel in) {
			NdBuyInfo info = new NdBuyInfo();
			info.serial = in.readString();
			info.productId = in.readString();
			info.productName = in.readString();
			info.productPrice = in.readDouble();
			info.productOrginalPrice = in.readDouble();
			info.count = in.readInt();
			info.description = in.readString();
			return info;
		}

		public NdBuyInfo[] newArray(int size) {
			return new NdBuyInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the contract with createFromParcel above; a new field goes at the same
		// position on both sides.
		dest.writeString(serial);
		dest.writeString(productId);
		dest.writeString(productName);
		dest.writeDouble(productPrice);
		dest.writeDouble(productOrginalPrice);
		dest.writeInt(count);
		dest.writeString(description);
	}
}
