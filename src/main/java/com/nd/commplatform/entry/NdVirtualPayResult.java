/*
 * Holds the outcome of a platform-currency payment: an error code and text, the order serial, and
 * whether buying is allowed. The serial has a setter only.
 */
package com.nd.commplatform.entry;

/** The result of paying with the platform currency. */
public class NdVirtualPayResult {
	private int errorCode;
	private String errDesc;
	private String orderSerial;
	private boolean canBuy;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrDesc() {
		return errDesc;
	}

	public void setErrDesc(String errDesc) {
		this.errDesc = errDesc;
	}

	public void setOrderSerial(String orderSerial) {
		this.orderSerial = orderSerial;
	}

	public boolean isCanBuy() {
		return canBuy;
	}

	public void setCanBuy(boolean canBuy) {
		this.canBuy = canBuy;
	}
}
