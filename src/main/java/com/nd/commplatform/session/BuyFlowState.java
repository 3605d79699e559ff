package com.nd.commplatform.session;

import com.nd.commplatform.entry.NdBuyInfo;

/** Where a purchase stands between the pay pages: its step and the order being bought. */
public class BuyFlowState {
	private static int state;
	private static NdBuyInfo buyInfo;

	public static void setState(int step) {
		state = step;
	}

	public static void setState(int step, NdBuyInfo info) {
		state = step;
		buyInfo = info;
	}

	public static NdBuyInfo getBuyInfo() {
		return buyInfo;
	}

	public static boolean hasBuyInfo() {
		return buyInfo != null;
	}

	/** A step was taken since the last reset, so the pages must reload. */
	public static boolean isDirty() {
		return state != 0;
	}

	public static void reset() {
		state = 0;
		buyInfo = null;
	}
}
