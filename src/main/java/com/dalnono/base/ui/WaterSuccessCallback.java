/*
 * Handles a successful watering request. It shows a toast and ticks the watering check box for the
 * gender slot that matches the logged-in user in the cached love room.
 */
package com.dalnono.base.ui;

import android.widget.CheckBox;
import android.widget.Toast;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class WaterSuccessCallback extends RestApiCallback {
	WaterSuccessCallback(WaterClickListener loveRoomRequestClickListener,
			CheckBox femaleIswatertoday, CheckBox maleIswatertoday) {
		this.outer = loveRoomRequestClickListener;
		this.femaleBox = femaleIswatertoday;
		this.maleBox = maleIswatertoday;
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		Toast.makeText(outer.activity, "浇水成功！", Toast.LENGTH_SHORT).show();
		int userId = UserSession.getInstance().getToken().UserId;
		// The user id from the session is compared with the room's FemaleId, then with its MaleId.
		// If it matches neither, no box is ticked.
		if (userId == outer.activity.loverRoom.FemaleId) {
			femaleBox.setChecked(true);
		} else if (userId == outer.activity.loverRoom.MaleId) {
			maleBox.setChecked(true);
		}
	}

	final WaterClickListener outer;
	private final CheckBox femaleBox;
	private final CheckBox maleBox;
}
