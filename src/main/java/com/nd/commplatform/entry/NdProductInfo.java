/*
 * Extends the base product record with a name, category id, original and sale price, checksum,
 * unit and fee details, and writes them all to a Parcel.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class NdProductInfo extends NdBaseProductInfo {
	String productName;
	String cateId;
	double orignPrice;
	double salePrice;
	String checkSum;
	String unit;
	/**
	 * This field is optional, and since it is written as a nested parcelable, null is allowed.
	 */
	NdFeeInfo feeInfo;

	public NdProductInfo() {
		
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public double getOrignPrice() {
		return orignPrice;
	}

	/**
	 * Prices are stored as doubles, with no check on range or on how the original and sale price
	 * relate.
	 */
	public void setOrignPrice(double orignPrice) {
		this.orignPrice = orignPrice;
	}

	public double getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}

	public String getCheckSum() {
		return checkSum;
	}

	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public NdFeeInfo getFeeInfo() {
		return feeInfo;
	}

	public void setFeeInfo(NdFeeInfo feeInfo) {
		this.feeInfo = feeInfo;
	}

	public static final Parcelable.Creator<NdProductInfo> CREATOR
	= new NdProductInfoCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The inherited product id and description come first, then this class's fields in
		// declaration order, ending with the nested fee info; a reader must use the same order.
		dest.writeString(getProductId());
		dest.writeString(getDesc());
		dest.writeString(productName);
		dest.writeString(cateId);
		dest.writeDouble(orignPrice);
		dest.writeDouble(salePrice);
		dest.writeString(checkSum);
		dest.writeString(unit);
		dest.writeParcelable(feeInfo, 0);
	}

}
