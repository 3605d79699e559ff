/*
 * Handles the server's answer to an enter-room request made from the dating hall. If the response
 * lists incomplete profile fields, they are shown in a confirm dialog and the room is not entered.
 * Otherwise the shared session profile is marked complete and DatingRoomActivity is started, with
 * the room's JID and number passed as intent extras keyed by RoomIdType names.
 */
package com.dalnono.base.ui;

import android.content.Intent;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.InCompleteFieldsMsgResponse;
import com.dalnono.base.util.DialogUtils;
import com.dalnono.base.util.StringUtil;

final class EnterRoomCallback extends RestApiCallback {

	final DatingHallActivity activity;
	
	private final int roomNum;
	private final RoomItem roomItem;
	
	EnterRoomCallback(DatingHallActivity activity, RoomItem roomItem, int roomNum) {
		this.activity = activity;
		this.roomItem = roomItem;
		this.roomNum = roomNum;
	}
	
	@Override
	public final void onSuccess(RestApiResponse response) {
		// Check if the profile is incomplete
		InCompleteFieldsMsgResponse detailRes = (InCompleteFieldsMsgResponse) response;
		// Any non-blank message blocks entry and is shown to the user as is.
		if (StringUtil.isNotBlank(detailRes.getInCompleteFieldsMsg())) {
			DialogUtils.showConfirmDialog(activity, "您的信息不完整，请完善一下内容：",
				detailRes.getInCompleteFieldsMsg());
		} else {
			// Update the user profile model
			UserSession session = UserSession.getInstance();
			// Records on the shared session profile that the server accepted it as complete.
			session.getProfile().IsProfileComplete = true;
			
			// Join the room if the profile is complete
			Intent intent = new Intent(activity, DatingRoomActivity.class);
			intent.putExtra(RoomIdType.STRING_ROOM_JID.name(), roomItem.roomJid);
			intent.putExtra(RoomIdType.INT_ROOM_NUM.name(), roomNum);
			activity.startActivity(intent);
		}
	}
}
