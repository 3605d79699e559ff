package com.dalnono.base.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stores the account that LoginActivity prefills, under the keys it reads.
 */
public final class AccountHelper {

	public static void saveAccount(Activity activity, String mail, String password) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
		editor.putString(PrefsKeys.emailPrefKey, mail);
		editor.putString(PrefsKeys.passwordPrefKey, password);
		editor.commit();
	}
}
