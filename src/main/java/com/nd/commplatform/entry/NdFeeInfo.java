/*
 * Describes how a product is charged: the virtual currency, whether it is usable only on the
 * purchasing device, a fee type bit set, and optional consumable and subscription details, all of
 * which can be written to a Parcel.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class NdFeeInfo implements Parcelable {
	public static final int FEE_TYPE_NONE			= 0;
	public static final int FEE_TYPE_NON_CONSUMABLE	= 1;
	public static final int FEE_TYPE_SUBSCRIBE		= 2;
	public static final int FEE_TYPE_CONSUMABLE		= 4;
	
	/**
	 * Defaults are the BEAN91 currency, no device limit and FEE_TYPE_NONE.
	 */
	NdVirtualCurrency.NdVirtualCurrencyType virtualCurrencyType = NdVirtualCurrency.NdVirtualCurrencyType.BEAN91;
	boolean limited = false;
	int feeType = FEE_TYPE_NONE;

	NdFeeInfoConsumer feeInfoConsumer;
	NdFeeInfoSubscribe feeInfoSubscribe;
	
	public NdFeeInfo() {
		
	}

	public NdVirtualCurrency.NdVirtualCurrencyType getCurrencyType() {
		return virtualCurrencyType;
	}

	public void setVirtualCurrencyType(NdVirtualCurrency.NdVirtualCurrencyType virtualCurrencyType) {
		this.virtualCurrencyType = virtualCurrencyType;
	}

	public boolean isUsableOnlyOnPurchasedDevice() {
		return limited;
	}

	public void setUsableOnlyOnPurchasedDevice(boolean limited) {
		this.limited = limited;
	}

	public int getFeeType() {
		return feeType;
	}

	public void setFeeType(int feeType) {
		// Keeps only the three known bits: 7 stays 7, 5 stays non-consumable plus consumable, and
		// 8 becomes 0, which is FEE_TYPE_NONE.
		int type = 0;
		if ((feeType & FEE_TYPE_NON_CONSUMABLE) != 0) {
			type |= FEE_TYPE_NON_CONSUMABLE;
		}
		if ((feeType & FEE_TYPE_SUBSCRIBE) != 0) {
			type |= FEE_TYPE_SUBSCRIBE;
		}
		if ((feeType & FEE_TYPE_CONSUMABLE) != 0) {
			type |= FEE_TYPE_CONSUMABLE;
		}
		this.feeType = type;
	}

	public static final Creator<NdFeeInfo> CREATOR = new NdFeeInfoCreator();

	public NdFeeInfoConsumer getFeeInfoConsumer() {
		return feeInfoConsumer;
	}

	public void setFeeInfoConsumer(NdFeeInfoConsumer feeInfoConsumer) {
		this.feeInfoConsumer = feeInfoConsumer;
	}

	public NdFeeInfoSubscribe getFeeInfoSubscribe() {
		return feeInfoSubscribe;
	}

	public void setFeeInfoSubscribe(NdFeeInfoSubscribe feeInfoSubscribe) {
		this.feeInfoSubscribe = feeInfoSubscribe;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The currency goes in as a Serializable, the flag as 1 or 0, and the two detail objects
		// as nested parcelables that may be null; a reader must take them back in this order.
		dest.writeSerializable(virtualCurrencyType);
		dest.writeInt(limited?1:0);
		dest.writeParcelable(feeInfoConsumer, 0);
		dest.writeParcelable(feeInfoSubscribe, 0);
		dest.writeInt(feeType);
	}

}
