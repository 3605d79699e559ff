/*
 * Stores the saved login in the private preferences file nd_login. Every save and set method
 * writes into one shared editor made on first use, so values gather until commit writes them
 * together and drops the editor. Reads go straight to the file, so a staged value is not seen by a
 * getter until commit. The set methods only forward to the matching save method.
 */
package com.nd.commplatform.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved login: account name, auto-login sign and flags, device id. The save and set methods
 * stage a value; commit writes the staged values.
 */
public class SharedPrefs {
	private static final String FILE = "nd_login";
	/**
	 * Holds the staged values; null when nothing has been staged since the last commit.
	 */
	private static SharedPreferences.Editor editor;

	/**
	 * Made lazily and synchronized so concurrent callers share one editor rather than each staging
	 * into their own and losing values.
	 */
	private static synchronized SharedPreferences.Editor edit(Context context) {
		if (editor == null) {
			editor = prefs(context).edit();
		}
		return editor;
	}

	static SharedPreferences prefs(Context context) {
		// The application context is used, so the same file is opened whichever activity or
		// service calls.
		return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	public static void saveUserName(Context context, String name) {
		edit(context).putString("UserName", name);
	}

	public static void saveAutoLoginSign(Context context, String sign) {
		edit(context).putString("AutoLoginSign", sign);
	}

	public static void saveAutoLogin(Context context, boolean on) {
		edit(context).putBoolean("AutoLogin", on);
	}

	public static void saveRememberPassword(Context context, boolean on) {
		edit(context).putBoolean("Remember", on);
	}

	public static void saveDeviceId(Context context, String id) {
		edit(context).putString("DeviceId", id);
	}

	/**
	 * The user-saved flag is stored under the Remember key.
	 */
	public static void setUserSaved(Context context, boolean on) {
		saveRememberPassword(context, on);
	}

	/**
	 * The sign-saved flag is stored under the AutoLogin key.
	 */
	public static void setSignSaved(Context context, boolean on) {
		saveAutoLogin(context, on);
	}

	public static void setUserName(Context context, String name) {
		saveUserName(context, name);
	}

	public static void setAutoLoginSign(Context context, String sign) {
		saveAutoLoginSign(context, sign);
	}

	public static void setAutoLogin(Context context, boolean on) {
		saveAutoLogin(context, on);
	}

	public static void setRemember(Context context, boolean on) {
		saveRememberPassword(context, on);
	}

	public static void setDeviceId(Context context, String id) {
		saveDeviceId(context, id);
	}

	public static synchronized void commit(Context context) {
		// Writes every staged value synchronously; the editor is then dropped so the next save
		// starts a new batch. With nothing staged, an empty editor is created and committed.
		edit(context).commit();
		editor = null;
	}

	public static void saveAccount(Context context) {
		commit(context);
	}

	public static String getUserName(Context context) {
		return prefs(context).getString("UserName", null);
	}

	/** What an auto-login sends as the password: the sign the server gave at the last login. */
	public static String getSavedPassword(Context context) {
		return prefs(context).getString("AutoLoginSign", null);
	}

	public static boolean isAutoLogin(Context context) {
		return prefs(context).getBoolean("AutoLogin", false);
	}

	public static boolean isRemember(Context context) {
		return prefs(context).getBoolean("Remember", false);
	}

	/** Forgets the auto-login: the sign and the flag. */
	public static void clearLogin(Context context) {
		// Uses its own editor and commits at once, so values staged in the shared editor stay
		// staged and a later commit can write them back.
		prefs(context).edit().remove("AutoLoginSign").putBoolean("AutoLogin", false).commit();
	}
}
