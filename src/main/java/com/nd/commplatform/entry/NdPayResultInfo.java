/*
 * Collects the outcome of a payment: a success flag, the order serial, and the goods' id, name,
 * count and description, all set through setters.
 */
package com.nd.commplatform.entry;

/** Whether an order was paid, with the goods it was for. */
public class NdPayResultInfo {
	private boolean success;
	private String orderSerial;
	private String goodsId;
	private String goodsName;
	/**
	 * The count is a string here, unlike the int count in NdBuyInfo.
	 */
	private String goodsCount;
	private String payDescription;

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setOrderSerial(String orderSerial) {
		this.orderSerial = orderSerial;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsCount(String goodsCount) {
		this.goodsCount = goodsCount;
	}

	public void setPayDescription(String payDescription) {
		this.payDescription = payDescription;
	}
}
