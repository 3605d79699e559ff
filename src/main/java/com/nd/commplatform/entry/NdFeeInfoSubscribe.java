/*
 * Holds a subscription's duration and its authorisation count per purchase, and parcels them:
 * writeToParcel writes the two ints and CREATOR reads them back in the same order.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/** A subscription: how long it lasts and how many uses each purchase gives. */
public class NdFeeInfoSubscribe implements Parcelable {
	private int timeLong;
	private int authCntPerGoods;

	public int getTimeLong() {
		return timeLong;
	}

	public void setTimeLong(int timeLong) {
		this.timeLong = timeLong;
	}

	public int getAuthCntPerGoods() {
		return authCntPerGoods;
	}

	public void setAuthCntPerGoods(int authCntPerGoods) {
		this.authCntPerGoods = authCntPerGoods;
	}

	/**
	 * Reads timeLong and then authCntPerGoods into a new instance. Both are ints, so swapping the
	 * order on either side would swap the two values without any error.
	 */
	public static final Parcelable.Creator<NdFeeInfoSubscribe> CREATOR = new Parcelable.Creator<NdFeeInfoSubscribe>() {
		public NdFeeInfoSubscribe createFromParcel(Parcel in) {
			NdFeeInfoSubscribe s = new NdFeeInfoSubscribe();
			s.timeLong = in.readInt();
			s.authCntPerGoods = in.readInt();
			return s;
		}

		public NdFeeInfoSubscribe[] newArray(int size) {
			return new NdFeeInfoSubscribe[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(timeLong);
		dest.writeInt(authCntPerGoods);
	}
}
