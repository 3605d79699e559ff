/*
 * Describes an icon by its id, checksum, bitmap, a cached flag and one of four dimension codes,
 * and writes them to a Parcel field by field.
 */
package com.nd.commplatform.entry;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class NdIcon implements Parcelable {
	public static final int ICON_DIMENSION_TINY = 0;
	public static final int ICON_DIMENSION_SMALL = 1;
	public static final int ICON_DIMENSION_MIDDLE = 2;
    public static final int ICON_DIMENSION_BIG = 3;
    
	public static final String CHECKSUM_null = "ffffffffffffffffffffffffffffffff";

	String iconId;
	String checkSum;
	Bitmap img;
	boolean cached;
	int dimension;

	/**
	 * New icons start with the small dimension and with cached set to true.
	 */
	public NdIcon() {
		dimension = ICON_DIMENSION_SMALL;
		cached = true;
	}
	
	public boolean isCached() {
		return cached;
	}
	
	public void setCached(boolean cached) {
		this.cached = cached;
	}
	
	public String getId() {
		return iconId;
	}
	
	public void setId(String id) {
		this.iconId = id;
	}
	
	public String getCheckSum() {
		return checkSum;
	}

	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}
	
	/**
	 * icon对应的图片 bitmap类型
	 */
	public Bitmap getImg() {
		return img;
	}

	public void setImg(Bitmap img) {
		this.img = img;
	}
	
	public int getDimension() {
		return dimension;
	}
	
	public void setDimension(int dimension) {
		// Codes outside 0 to 3 are ignored and the previous value is kept: setDimension(5) leaves
		// a new icon at ICON_DIMENSION_SMALL.
		switch(dimension) {
		case ICON_DIMENSION_TINY:
		case ICON_DIMENSION_SMALL:
		case ICON_DIMENSION_MIDDLE:
		case ICON_DIMENSION_BIG:
			this.dimension = dimension;
			break;
		}
	}

	public static final Creator<NdIcon> CREATOR
	= new NdIconCreator();


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Dimension is written first and cached last, as 1 or 0; the bitmap goes in as a nested
		// parcelable, which may be null.
		dest.writeInt(dimension);
		dest.writeString(iconId);
		dest.writeString(checkSum);
		dest.writeParcelable(img, 0);
		int cachedTag = 0;
		if (cached)
			cachedTag = 1;
		dest.writeInt(cachedTag);
	}


}
