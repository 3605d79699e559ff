package com.nd.commplatform.util;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

import java.util.HashMap;

/** The third-party accounts logged in with in this process, one per platform type. */
public class ThirdAccountTypeStore {
	private static final ThirdAccountTypeStore instance = new ThirdAccountTypeStore();
	private final HashMap<Integer, NdThirdAccountTypeInfo> accounts = new HashMap<Integer, NdThirdAccountTypeInfo>();

	public static ThirdAccountTypeStore getInstance() {
		return instance;
	}

	public synchronized void save(NdThirdAccountTypeInfo info) {
		accounts.put(info.getAccountType(), info);
	}
}
