/*
 * Holds purchase limits for a product: a per-user buy limit, a stock count and an array of
 * time-period strings, with -1 constants for the two counts, all of which can be written to a
 * Parcel.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class NdFeeInfoConsumer implements Parcelable {
	public static final int BuyLimitPerUser_Infinity = -1;
	public static final int StockCount_Infinity = -1;
	
	int buyLimitPerUser;
	String[] limitTimePeriod;
	int stockCount;

	public NdFeeInfoConsumer() {
		
	}

	public int getBuyLimitPerUser() {
		return buyLimitPerUser;
	}

	public void setBuyLimitPerUser(int buyLimitPerUser) {
		this.buyLimitPerUser = buyLimitPerUser;
	}

	public String[] getLimitTimePeriod() {
		return limitTimePeriod;
	}
	
	public void setLimitTimePeriod(String[] limitTimePeriod) {
		this.limitTimePeriod = limitTimePeriod;
	}

	public int getStockCount() {
		return stockCount;
	}

	public void setStockCount(int stockCount) {
		this.stockCount = stockCount;
	}

	public static final Creator<NdFeeInfoConsumer> CREATOR
	= new NdFeeInfoConsumerCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(buyLimitPerUser);
		// The array length is read directly, so limitTimePeriod must be set before writing; the
		// length is written before the array itself.
		dest.writeInt(limitTimePeriod.length);
		dest.writeStringArray(limitTimePeriod);
		dest.writeInt(stockCount);
	}
	
}
