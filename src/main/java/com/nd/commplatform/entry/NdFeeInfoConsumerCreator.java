/*
 * Rebuilds an NdFeeInfoConsumer from a Parcel: the per-user buy limit, then the time periods, then
 * the stock count.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an NdFeeInfoConsumer in the order of its writeToParcel. */
final class NdFeeInfoConsumerCreator implements Parcelable.Creator<NdFeeInfoConsumer> {
	public NdFeeInfoConsumer createFromParcel(Parcel in) {
		NdFeeInfoConsumer c = new NdFeeInfoConsumer();
		c.buyLimitPerUser = in.readInt();
		// The array is sized from an int read first and then filled by readStringArray, so the
		// writer puts that count ahead of the array.
		c.limitTimePeriod = new String[in.readInt()];
		in.readStringArray(c.limitTimePeriod);
		c.stockCount = in.readInt();
		return c;
	}

	public NdFeeInfoConsumer[] newArray(int size) {
		return new NdFeeInfoConsumer[size];
	}
}
