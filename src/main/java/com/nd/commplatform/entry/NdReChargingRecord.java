/*
 * Plain holder for one recharge: time and type as strings and the amount as a double;
 * RechargeItemStyle reads all three for a list row.
 */
package com.nd.commplatform.entry;

/** One recharge in the user's records. */
public class NdReChargingRecord {
	private String time;
	private String type;
	private double beanAmount;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public double getBeanAmount() {
		return beanAmount;
	}

	public void setBeanAmount(double beanAmount) {
		this.beanAmount = beanAmount;
	}
}
