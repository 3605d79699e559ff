package com.nd.commplatform.util;

import android.content.Context;

/** Keeps the platform type of the last login on this device. */
public class LoginTypeRecorder {
	public LoginTypeRecorder(Context context) {
	}

	public void record(Context context, String type) {
		SharedPrefs.prefs(context).edit().putString("LoginType", type).commit();
	}
}
