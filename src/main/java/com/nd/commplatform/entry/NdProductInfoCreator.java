/*
 * Rebuilds an NdProductInfo from a Parcel: id and description first through setters, then name,
 * category, both prices, checksum, unit and fee info.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an NdProductInfo in the order of its writeToParcel. */
final class NdProductInfoCreator implements Parcelable.Creator<NdProductInfo> {
	public NdProductInfo createFromParcel(Parcel in) {
		NdProductInfo p = new NdProductInfo();
		// The two strings lead in the same order that NdBaseProductInfo writes them.
		p.setProductId(in.readString());
		p.setDesc(in.readString());
		p.productName = in.readString();
		p.cateId = in.readString();
		p.orignPrice = in.readDouble();
		p.salePrice = in.readDouble();
		p.checkSum = in.readString();
		p.unit = in.readString();
		p.feeInfo = in.readParcelable(NdFeeInfo.class.getClassLoader());
		return p;
	}

	public NdProductInfo[] newArray(int size) {
		return new NdProductInfo[size];
	}
}
