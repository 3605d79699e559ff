/*
 * Holds whether using a product worked, an error text, the fee type and the product's
 * NdProductAuthInfo; only the success flag has a getter.
 */
package com.nd.commplatform.entry;

/** The result of using an owned product. */
public class NdProductUseResult {
	private boolean success;
	private String errDesc;
	private int feeType;
	private NdProductAuthInfo productAuthInfo;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setErrDesc(String errDesc) {
		this.errDesc = errDesc;
	}

	public void setFeeType(int feeType) {
		this.feeType = feeType;
	}

	public void setProductAuthInfo(NdProductAuthInfo productAuthInfo) {
		this.productAuthInfo = productAuthInfo;
	}
}
