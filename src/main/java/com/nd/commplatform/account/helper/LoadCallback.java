package com.nd.commplatform.account.helper;

/** Told when LoginDialogHelper has loaded the account's bind status. */
public interface LoadCallback {
	void onLoaded();
}
