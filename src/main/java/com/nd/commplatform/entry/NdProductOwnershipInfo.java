/*
 * Reports whether the user owns a product: the ownership flag, product id, fee type, auth details
 * and an error code with its text, all written to a Parcel.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class NdProductOwnershipInfo implements Parcelable {
	public static final int Error_None					= 0;
	public static final int Error_Product_Not_Exist		= 1;
	public static final int Error_Product_Not_Own_Or_Expired = 2;
	public static final int Error_Other					= 3;
	
	/**
	 * Defaults are not owned, FEE_TYPE_NONE, Error_None and an empty description.
	 */
	boolean mCanUse = false;
	String mProductId;
	int mFeeType = NdFeeInfo.FEE_TYPE_NONE;
	NdProductAuthInfo mAuthInfo;
	int mErrorCode = Error_None;
	String mErrorDesc = "";
	
	public int getFeeType() {
		return mFeeType;
	}

	/**
	 * Unlike NdFeeInfo.setFeeType, no masking is applied, so any int is stored.
	 */
	public void setFeeType(int type) {
		this.mFeeType = type;
	}

	public NdProductAuthInfo getAuthInfo() {
		return mAuthInfo;
	}

	public void setAuthInfo(NdProductAuthInfo mAuthInfo) {
		this.mAuthInfo = mAuthInfo;
	}

	public String getProductId() {
		return mProductId;
	}

	public void setProductId(String productId) {
		this.mProductId = productId;
	}

	public boolean hasOwnership() {
		return mCanUse;
	}

	public void setOwnership(boolean canUse) {
		this.mCanUse = canUse;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	public void setErrorCode(int errorCode) {
		// Any code outside 0 to 3 is stored as Error_Other: setErrorCode(-1) or setErrorCode(9)
		// gives 3, while 2 is kept.
		switch (errorCode) {
		case Error_None:
		case Error_Product_Not_Exist:
		case Error_Product_Not_Own_Or_Expired:
		case Error_Other:
			break;
		default:
			errorCode = Error_Other;
			break;
		}
		this.mErrorCode = errorCode;
	}

	public String getErrorDesc() {
		return mErrorDesc;
	}

	public void setErrorDesc(String errorDesc) {
		this.mErrorDesc = errorDesc;
	}

	public NdProductOwnershipInfo() {
		
	}

	public static final Creator<NdProductOwnershipInfo> CREATOR = new NdProductOwnershipInfoCreator();
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is product id, ownership as 1 or 0, fee type, error code, description, then
		// the nested auth info, which may be null.
		dest.writeString(mProductId);
		int bResult = mCanUse?1:0;
		dest.writeInt(bResult);
		dest.writeInt(mFeeType);
		dest.writeInt(mErrorCode);
		dest.writeString(mErrorDesc);
		dest.writeParcelable(mAuthInfo, 0);
	}

}
