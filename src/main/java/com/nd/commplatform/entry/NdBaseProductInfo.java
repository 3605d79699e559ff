/*
 * Holds a product's id and description and carries them across Android parcels: writeToParcel
 * writes the two strings in order, and CREATOR reads them back in that same order into a fresh
 * instance.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/** A product by its id, with its description. */
public class NdBaseProductInfo implements Parcelable {
	private String productId;
	private String desc;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Id first, then description; createFromParcel reads in this order, so reordering either
		// side swaps the two fields.
		dest.writeString(productId);
		dest.writeString(desc);
	}

	public static final Parcelable.Creator<NdBaseProductInfo> CREATOR = new Parcelable.Creator<NdBaseProductInfo>() {
		@Override
		public NdBaseProductInfo createFromParcel(Parcel source) {
			NdBaseProductInfo info = new NdBaseProductInfo();
			info.setProductId(source.readString());
			info.setDesc(source.readString());
			return info;
		}

		@Override
		public NdBaseProductInfo[] newArray(int size) {
			return new NdBaseProductInfo[size];
		}
	};
}
