package com.nd.commplatform.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The phone's identities. */
public class PhoneInfo {
	public static String getImei(Context context) {
		return DeviceInfo.getImei(context);
	}

	/** The SIM's subscriber id where the app may read it, else null. */
	public static String getImsi(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return tm == null ? null : tm.getSubscriberId();
		} catch (SecurityException e) {
			return null;
		}
	}
}
