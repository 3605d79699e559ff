/*
 * Rebuilds an NdProductOwnershipInfo from a Parcel: product id, usable flag, fee type, error code
 * and text, then the nested NdProductAuthInfo.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an NdProductOwnershipInfo in the order of its writeToParcel. */
final class NdProductOwnershipInfoCreator implements Parcelable.Creator<NdProductOwnershipInfo> {
	public NdProductOwnershipInfo createFromParcel(Parcel in) {
		NdProductOwnershipInfo o = new NdProductOwnershipInfo();
		o.mProductId = in.readString();
		// Only 1 reads as usable; any other int gives false.
		o.mCanUse = in.readInt() == 1;
		o.mFeeType = in.readInt();
		o.mErrorCode = in.readInt();
		o.mErrorDesc = in.readString();
		// NdProductAuthInfo's class loader lets the Parcel find its CREATOR.
		o.mAuthInfo = in.readParcelable(NdProductAuthInfo.class.getClassLoader());
		return o;
	}

	public NdProductOwnershipInfo[] newArray(int size) {
		return new NdProductOwnershipInfo[size];
	}
}
