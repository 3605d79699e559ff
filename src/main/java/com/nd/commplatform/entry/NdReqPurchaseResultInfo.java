/*
 * Holds the server's reply to a purchase request: an error code and text, the order serial, and a
 * flag for whether the purchase may go ahead.
 */
package com.nd.commplatform.entry;

/** The server's answer to a purchase request. */
public class NdReqPurchaseResultInfo {
	private int errCode;
	private String errDesc;
	private String orderSerial;
	/**
	 * Stays false until it is set.
	 */
	private boolean canBuy;

	public int getErrCode() {
		return errCode;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public String getErrDesc() {
		return errDesc;
	}

	public void setErrDesc(String errDesc) {
		this.errDesc = errDesc;
	}

	public String getOrderSerial() {
		return orderSerial;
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
