/*
 * Plain holder for one purchase record: serial, time, product and app names, count, and the amount
 * paid in the platform currency, each with a getter and a setter.
 */
package com.nd.commplatform.entry;

/** One purchase in the user's records. */
public class NdPayRecord {
	private String serial;
	/**
	 * Kept as a string; nothing here parses it.
	 */
	private String time;
	private String productName;
	private String appName;
	private int count;
	/**
	 * A double; PayRecordStyle.getAmount returns it boxed for display.
	 */
	private double pay91Bean;

	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public double getPay91Bean() {
		return pay91Bean;
	}

	public void setPay91Bean(double pay91Bean) {
		this.pay91Bean = pay91Bean;
	}
}
