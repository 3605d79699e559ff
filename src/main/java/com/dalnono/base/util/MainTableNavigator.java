/*
 * Starts MainTableActivtity for a user, passing the id as an int extra keyed by the name of
 * IntentExtraKey.Int_TargetPersonId. The receiving screen must read it with that same key.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.content.Intent;

import com.dalnono.base.ui.IntentExtraKey;
import com.dalnono.base.ui.MainTableActivtity;

/**
 * Opens the home page (MainTableActivtity) of the given user.
 */
public final class MainTableNavigator {
	public static void openMainTable(Activity activity, int userId)
	{
		Intent intent = new Intent(activity, MainTableActivtity.class);
		intent.putExtra(IntentExtraKey.Int_TargetPersonId.name(), userId);
		activity.startActivity(intent);
	}
}
