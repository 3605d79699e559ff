/*
 * Plain holder for a bought product's id, name, fee type and NdProductAuthInfo, filled through
 * setters with no checks.
 */
package com.nd.commplatform.entry;

/** A product the user bought. */
public class NdPurchasedProductInfo {
	private String productId;
	private String productName;
	private int feeType;
	private NdProductAuthInfo productAuthInfo;

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setFeeType(int feeType) {
		this.feeType = feeType;
	}

	public void setProductAuthInfo(NdProductAuthInfo productAuthInfo) {
		this.productAuthInfo = productAuthInfo;
	}
}
