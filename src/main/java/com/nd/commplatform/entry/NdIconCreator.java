/*
 * Rebuilds an NdIcon from a Parcel through its setters: dimension, id, checksum, bitmap, then the
 * cached flag.
 */
package com.nd.commplatform.entry;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads an NdIcon in the order of its writeToParcel. */
final class NdIconCreator implements Parcelable.Creator<NdIcon> {
	public NdIcon createFromParcel(Parcel in) {
		NdIcon icon = new NdIcon();
		icon.setDimension(in.readInt());
		icon.setId(in.readString());
		icon.setCheckSum(in.readString());
		icon.setImg((Bitmap) in.readParcelable(Bitmap.class.getClassLoader()));
		// Only 1 reads as cached; any other int reads as false.
		icon.setCached(in.readInt() == 1);
		return icon;
	}

	public NdIcon[] newArray(int size) {
		return new NdIcon[size];
	}
}
