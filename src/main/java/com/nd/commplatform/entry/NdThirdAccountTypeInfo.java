/*
 * Holds a bound third-party account's type code, name and validated flag; these can be set all at
 * once through the three-argument constructor or one by one through the setters.
 */
package com.nd.commplatform.entry;

/** A third-party account bound to the platform account. */
public class NdThirdAccountTypeInfo {
	private int accountType;
	private String accountName;
	private boolean validated;

	public NdThirdAccountTypeInfo() {
	}

	public NdThirdAccountTypeInfo(int accountType, String accountName, boolean validated) {
		this.accountType = accountType;
		this.accountName = accountName;
		this.validated = validated;
	}

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setValidated(boolean validated) {
		this.validated = validated;
	}
}
