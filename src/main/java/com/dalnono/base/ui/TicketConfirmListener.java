/*
 * Confirm handler for the first-time ticket notice shown by RoomClickListener. It stores the tip
 * preference as true, so later room clicks skip the notice and enter directly. It then enters the
 * room with the same 1-based number that the direct path uses.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalnono.base.util.PrefsKeys;

final class TicketConfirmListener implements DialogInterface.OnClickListener {
	
	final RoomClickListener parent;
	
	private final int position;
	private final RoomItem roomItem;
	
	TicketConfirmListener(RoomClickListener parent, RoomItem roomItem, int position) {
		this.parent = parent;
		this.roomItem = roomItem;
		this.position = position;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(parent.adapter.activity);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(PrefsKeys.datingTipPrefKey, true);
		// commit writes synchronously, so the flag is stored before the room is entered.
		editor.commit();
		DatingHallActivity.enterRoom(parent.adapter.activity, roomItem, position + 1);
	}
}
