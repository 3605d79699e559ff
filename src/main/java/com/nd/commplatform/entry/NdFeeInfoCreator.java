/*
 * Rebuilds an NdFeeInfo from a Parcel, reading currency type, limited flag, consumer part,
 * subscription part and fee type in that fixed order.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an NdFeeInfo in the order of its writeToParcel. */
final class NdFeeInfoCreator implements Parcelable.Creator<NdFeeInfo> {
	public NdFeeInfo createFromParcel(Parcel in) {
		NdFeeInfo f = new NdFeeInfo();
		f.virtualCurrencyType = (NdVirtualCurrency.NdVirtualCurrencyType) in.readSerializable();
		// Only an int of 1 counts as limited; any other value reads as false.
		f.limited = in.readInt() == 1;
		f.feeInfoConsumer = in.readParcelable(NdFeeInfoConsumer.class.getClassLoader());
		f.feeInfoSubscribe = in.readParcelable(NdFeeInfoSubscribe.class.getClassLoader());
		f.feeType = in.readInt();
		return f;
	}

	public NdFeeInfo[] newArray(int size) {
		return new NdFeeInfo[size];
	}
}
