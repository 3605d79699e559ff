/*
 * Click handler for one room cell in the hall grid. While the tip preference is unset, it shows a
 * notice that each round costs a dating ticket, and entry happens only through the notice's
 * confirm button via TicketConfirmListener. Once the preference is set, the click enters the room
 * directly. Room numbers passed on are 1-based, so grid position 0 enters room 1.
 */
package com.dalnono.base.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.dalnono.base.util.DialogUtils;
import com.dalnono.base.util.PrefsKeys;

final class RoomClickListener implements View.OnClickListener {

	final RoomGridAdapter adapter;
	
	private final int position;
	private final RoomItem roomItem;
	
	RoomClickListener(RoomGridAdapter adapter, RoomItem roomItem, int position) {
		this.adapter = adapter;
		this.roomItem = roomItem;
		this.position = position;
	}
	
	@Override
	public final void onClick(View v) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(adapter.activity);
		// The default of false means the notice appears until TicketConfirmListener stores true.
		if (!preferences.getBoolean(PrefsKeys.datingTipPrefKey, false)) {
			DialogUtils.showAlertDialog(adapter.activity, "提示",
				"您每次进入相亲房间，并且开始一轮相亲时，系统将收取您一张【相亲门票】，" +
				"该门票可在【活动中心】或【道具商店】中获得！",
				"知道了", "", false, 
				// Listener to confirm to enter room
				new TicketConfirmListener(this, roomItem, position),
				null);
		} else
			DatingHallActivity.enterRoom(adapter.activity, roomItem, position + 1);
	}
}
