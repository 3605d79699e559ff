package com.nd.commplatform.util;

import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

/** The balance last read for the pay flow, and the account it belongs to. */
public class BalanceStore {
	private static final BalanceStore instance = new BalanceStore();
	private NdVirtualCurrencyBalance balance;
	private Object accountData;

	public static BalanceStore getInstance() {
		return instance;
	}

	public synchronized void clear() {
		balance = null;
		accountData = null;
	}

	public synchronized NdVirtualCurrencyBalance getBalance() {
		return balance;
	}

	public synchronized void setBalance(NdVirtualCurrencyBalance balance) {
		this.balance = balance;
	}

	/** The amount of the stored balance; a balance is made when there is none. */
	public synchronized void setAmount(double amount) {
		if (balance == null) {
			balance = new NdVirtualCurrencyBalance();
		}
		balance.setBalance(amount);
	}

	public synchronized void setAccountData(Object accountData) {
		this.accountData = accountData;
	}
}
