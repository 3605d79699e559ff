/*
 * Plain holder for a currency's name, unit, integer ratio and type; ratio has a setter but no
 * getter.
 */
package com.nd.commplatform.entry;

/** A virtual currency: the platform's own (BEAN91) or the app's (CUSTOM). */
public class NdVirtualCurrency {
	/**
	 * NdFeeInfoCreator reads this enum from parcels with readSerializable, which Java enums
	 * support.
	 */
	public enum NdVirtualCurrencyType {
		BEAN91, CUSTOM
	}

	private String name;
	private String unit;
	/**
	 * An int, so fractional rates cannot be stored.
	 */
	private int ratio;
	private NdVirtualCurrencyType type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public NdVirtualCurrencyType getType() {
		return type;
	}

	public void setType(NdVirtualCurrencyType type) {
		this.type = type;
	}
}
