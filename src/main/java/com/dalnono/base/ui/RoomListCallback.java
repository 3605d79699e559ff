/*
 * Handles the room-list response for the dating hall. On an Ok code it calls markRoomStarted,
 * builds one RoomItem per room and shows them in a four-column grid. Any other code shows a long
 * toast and finishes the activity. The toast gives the user's queue position for a hall-full code,
 * asks for more tickets for a ticket-shortage code, and is empty for any other code.
 */
package com.dalnono.base.ui;

import android.widget.GridView;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.XmppResponseCodes;
import com.dalnono.base.model.restapi.DatingRoom;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.DatingRoomsResponse;

import java.util.ArrayList;
import java.util.List;

final class RoomListCallback extends RestApiCallback {

	final DatingHallActivity activity;
	
	RoomListCallback(DatingHallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess(RestApiResponse response) {
		DatingRoomsResponse groupRes = (DatingRoomsResponse) response;
		int code = groupRes.getXmppResponseCodes();
		// Codes are compared with enum ordinals, so the server's integer code must match the order
		// of XmppResponseCodes.
		if (code == XmppResponseCodes.Ok.ordinal()) {
			DatingHallActivity.markRoomStarted(activity);
			
			// Parse out the dating rooms
			List<RoomItem> items = new ArrayList<RoomItem>();
			for (DatingRoom room : groupRes.getDatingRooms()) {
				RoomItem item = new RoomItem(activity);
				item.roomJid = room.RoomJid;
				
				// Display room member counts in the title
				String countTitle = "♂%d ♀%d";
				// If both counts are zero the plain pattern is kept; otherwise each count is
				// wrapped in a colored font tag. For example, 2 men and 1 woman gives the male
				// count 2 and the female count 1 in separate colors.
				if (room.FemaleUserCount != 0 || room.MaleUserCount != 0)
					countTitle = "♂<font color=#9E7BFF>%d</font> ♀<font color=#F87431>%d</font>";
				String title = String.format(countTitle, room.MaleUserCount, room.FemaleUserCount);
				
				// Rooms already in a round show a fixed in-progress label instead of counts and
				// get Started status, which shows a gray heart in the grid.
				if (!room.IsStarted) {
					item.title = title;
					item.status = RoomStatus.Waiting;
				} else {
					item.title = "相亲中...";
					item.status = RoomStatus.Started;
				}
				items.add(item);
			}
			
			// Show the grid
			GridView gridView = (GridView) activity.findViewById(R.id.gridview);
			gridView.setNumColumns(4);
			// The activity is passed twice, once as the adapter's owner and once as its Context.
			gridView.setAdapter(new RoomGridAdapter(activity, activity, items.toArray(new RoomItem[items.size()])));
		} else {
			// Stays empty for any code other than the two handled below, but the activity is still
			// finished.
			String message = "";
			if (code == XmppResponseCodes.DatingHallPersonCountLimit.ordinal()) {
				
				// Tell the user their position in queue
				message = String.format(
					"目前相亲大厅的在线人数过多，您排在第【%d】位，" +
					"您可以先浏览一下其他模块，待排到您时系统将自动通知，" +
					"您也可以前往道具商店购买【通行令牌】，即可立即进入。",
					groupRes.getWaitingIndex());
			} else if (code == XmppResponseCodes.DatingTicketsNotEnough.ordinal()) {
				
				// Tell the user they need more tickets
				message = 
					"您的相亲门票不足，您可以通过【活动中心】参与活动或者" +
					"在【道具商店】中购买。";
			}
			
			// Show the message then leave the activity
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
			activity.finish();
		}
	}
}
