/*
 * Dismiss listener that calls the activity's dismissAllDialogs each time the dialog it is attached
 * to closes.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

final class RoomDismissListener implements DialogInterface.OnDismissListener {

	final DatingRoomActivity activity;
	
	RoomDismissListener(DatingRoomActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onDismiss(DialogInterface dialog) {
		activity.dismissAllDialogs();
	}
}
