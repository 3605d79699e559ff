/*
 * Shows the dating hall. On every resume it requests the dating module and the room list, handing
 * the result to RoomListCallback. A waiting room can be entered once the user session shows a
 * login with a complete profile. roomStarted, set through markRoomStarted, decides whether
 * destroying the screen sends a leave request to the server.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.ModuleNames;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetDatingRoomListRequest;
import com.dalnono.base.service.restapi.request.GetIncompleteFieldRequest;
import com.dalnono.base.service.restapi.request.LeaveDatingRequest;
import com.dalnono.base.util.ModuleRequestHelper;

public class DatingHallActivity extends BaseActivity {
	
	UserSession bindingManager;
	boolean roomStarted;

	/**
	 * Static setter used from outside the activity; the flag is reset only in onCreate.
	 */
	static void markRoomStarted(DatingHallActivity activity) {
		activity.roomStarted = true;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setLayoutWithoutTitle(R.layout.grid_layout);
		setTitle2("相亲大厅");
		initUserListButton();
		roomStarted = false;
		bindingManager = UserSession.getInstance();
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// Done here rather than in onCreate so the room list is fetched again each time the user
		// returns to the hall.
		ModuleRequestHelper.requestModule(this, ModuleNames.Dating);
		RestApiTasks.request(this, new GetDatingRoomListRequest(), new RoomListCallback(this));
	}

	// Enters a waiting room, checking login and profile completeness first.
	static void enterRoom(DatingHallActivity activity, RoomItem room, int roomNumber) {
		if (room.getStatus() == RoomStatus.Waiting) {
			// A null profile is handled like being logged out and only shows the not-logged-in
			// toast.
			if (activity.bindingManager.getLoggedIn() && activity.bindingManager.getProfile() != null) {
				if (activity.bindingManager.getProfile().IsProfileComplete) {
					Intent intent = new Intent(activity, DatingRoomActivity.class);
					// Room jid and number travel as extras keyed by the RoomIdType enum names, so
					// DatingRoomActivity has to read them with the same keys.
					intent.putExtra(RoomIdType.STRING_ROOM_JID.name(), room.roomJid);
					intent.putExtra(RoomIdType.INT_ROOM_NUM.name(), roomNumber);
					activity.startActivity(intent);
				} else {
					// Profile flag is false: fetch the profile and let EnterRoomCallback
					// continue with the same room and number.
					RestApiTasks.request(activity, new GetIncompleteFieldRequest(),
							new EnterRoomCallback(activity, room, roomNumber));
				}
			} else {
				Toast.makeText(activity, "您还没有登录！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "对不起，该房间相亲已开始！", Toast.LENGTH_LONG).show();
		}
	}
	
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideUserListButton();

        // Leaves only if a room was marked started and the session is still logged in; the request
        // has no callback because the activity is going away.
        if (roomStarted && UserSession.getInstance().getLoggedIn()) {
            RestApiTasks.request(this, new LeaveDatingRequest(), null, false);
        }
    }
}
