/*
 * Shared preference key names and sentinel values. Both -1 constants mark a missing id or code.
 */
package com.dalnono.base.util;

public final class PrefsKeys {
	public static final Integer noValueId = -1;
	
	public static String emailPrefKey = "prefs_email";
	public static String passwordPrefKey = "prefs_password";
	public static String datingTipPrefKey = "prefs_dating_tip";
	
	/**
	 * This is a mutable static field, so its value lasts for the whole process.
	 */
	public static boolean autoLogin = false;

	public static int noValueCode = -1;
}
