/*
 * Holds an owned product's start and end times, its remaining uses and whether it works on this
 * device, and moves them across Android parcels. writeToParcel and CREATOR follow the same
 * four-field order, with the boolean sent as an int.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/** What an owned product still allows: its period, the uses left, the device. */
public class NdProductAuthInfo implements Parcelable {
	private String startTime;
	private String endTime;
	private int remainCnt;
	private boolean usableOnCurrentDevice;

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setRemainCnt(int remainCnt) {
		this.remainCnt = remainCnt;
	}

	public void setUsableOnCurrentDevice(boolean usable) {
		this.usableOnCurrentDevice = usable;
	}

	public static final Parcelable.Creator<NdProductAuthInfo> CREATOR = new Parcelable.Creator<NdProductAuthInfo>() {
		public NdProductAuthInfo createFromParcel(Parcel in) {
			NdProductAuthInfo a = new NdProductAuthInfo();
			a.startTime = in.readString();
			a.endTime = in.readString();
			a.remainCnt = in.readInt();
			// Any nonzero int reads as usable, which matches the 1 or 0 written below.
			a.usableOnCurrentDevice = in.readInt() != 0;
			return a;
		}

		public NdProductAuthInfo[] newArray(int size) {
			return new NdProductAuthInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(startTime);
		dest.writeString(endTime);
		dest.writeInt(remainCnt);
		// Written as 1 or 0 so the int read above restores the flag.
		dest.writeInt(usableOnCurrentDevice ? 1 : 0);
	}
}
