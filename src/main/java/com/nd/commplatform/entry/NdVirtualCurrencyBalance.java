/*
 * Pairs an amount, held as a double, with the NdVirtualCurrency it is in; AccountManager and
 * BalanceStore pass it around as the cached balance.
 */
package com.nd.commplatform.entry;

/** A balance in a virtual currency. */
public class NdVirtualCurrencyBalance {
	private double balance;
	private NdVirtualCurrency currency;

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public NdVirtualCurrency getCurrency() {
		return currency;
	}

	public void setCurrency(NdVirtualCurrency currency) {
		this.currency = currency;
	}
}
