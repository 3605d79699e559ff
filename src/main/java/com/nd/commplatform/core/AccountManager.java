package com.nd.commplatform.core;

import android.content.Context;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.util.BalanceStore;

/**
 * The user's balance as the shop pages see it: kept in BalanceStore, loaded through PlatformManager.
 */
public class AccountManager {
	private static final AccountManager instance = new AccountManager();

	public static AccountManager getInstance() {
		return instance;
	}

	public NdVirtualCurrencyBalance getBalance() {
		return BalanceStore.getInstance().getBalance();
	}

	/** With useCache and a stored balance the listener gets it at once; otherwise it is loaded and stored. */
	public void loadBalance(Context context, final NdCallbackListener listener, boolean useCache) {
		NdVirtualCurrencyBalance cached = getBalance();
		if (useCache && cached != null) {
			listener.callback(0, cached);
			return;
		}
		PlatformManager.getInstance().queryBalance(context, new NdCallbackListener() {
			@Override
			public void callback(int code, Object data) {
				if (code == 0 && data != null) {
					BalanceStore.getInstance().setBalance((NdVirtualCurrencyBalance) data);
				}
				if (!listener.isDestroy()) {
					listener.callback(code, data);
				}
			}
		});
	}

	/** True when there is nothing to show. */
	public boolean checkMessage(String message) {
		return TextUtils.isEmpty(message);
	}
}
