/*
 * Handles the response that loads a love room. It stores the room on the activity, fills in the
 * title, tree level, tree image and both watering check boxes, and then chains a request for the
 * room's memo list. The MemoListCallback it creates builds the list adapter. Any error is treated
 * as the user having no love room: a long toast is shown and the activity closes.
 */
package com.dalnono.base.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetMemoListRequest;
import com.dalnono.base.service.restapi.response.LoverRoomResponse;

final class LoveTreeCallback extends RestApiCallback {
	LoveTreeCallback(LoveRoomActivity loveRoomActivity, TextView treeTitle,
			TextView loveTreeName, ImageView loveTree, CheckBox femaleIswatertoday,
			CheckBox maleIswatertoday, ListView memoList) {
		this.activity = loveRoomActivity;
		this.titleView = treeTitle;
		this.levelView = loveTreeName;
		this.treeImage = loveTree;
		this.femaleWaterBox = femaleIswatertoday;
		this.maleWaterBox = maleIswatertoday;
		this.memoList = memoList;
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		LoverRoomResponse loverRoomResponse = (LoverRoomResponse) response;

		// cache the loverRoom
		activity.loverRoom = loverRoomResponse.getLoverRoom();
		// activity.loverRoom must be set before this line, because every field below reads from
		// it. MemoSendClickListener and WaterSuccessCallback also rely on it later.
		titleView.setText("【" + activity.loverRoom.MaleUserName + "】与【"
				+ activity.loverRoom.FemaleUserName + "】的爱情树");
		levelView.setText("爱情树级别：" + activity.loverRoom.TreeLevel + "级");

		// The server's TreePic value is looked up as the name of a drawable in this package.
		// getIdentifier returns 0 when no drawable has that name.
		int pic_id = activity.getResources().getIdentifier(
				activity.loverRoom.TreePic, "drawable",
				activity.getPackageName());
		// When the name does not match, the tree image keeps whatever background it already had.
		if (pic_id != 0) {
			Drawable drawable = activity.getResources().getDrawable(pic_id);
			treeImage.setBackgroundDrawable(drawable);
		}

		femaleWaterBox.setChecked(activity.loverRoom.IsFemaleWaterToday);
		maleWaterBox.setChecked(activity.loverRoom.IsMaleWaterToday);

		// The memo request needs LoverRoomId from the cached room, so it can only be sent after
		// this success.
		GetMemoListRequest request = new GetMemoListRequest();
		request.setRoomId(activity.loverRoom.LoverRoomId);
		RestApiTasks.request(activity, request, new MemoListCallback(this,
				memoList));
	}

	@Override
	public void onError(Activity activity, int ErrorCode, String ErrorMessage) {
		// The error code and message are ignored. Every failure shows the same "no love room yet"
		// text.
		Toast.makeText(this.activity, "您尚未开通爱情小窝，您需要在相亲大厅进行相亲并成功牵手后，系统会为您开通爱情小窝！",
				Toast.LENGTH_LONG).show();
		this.activity.finish();
	}

	final LoveRoomActivity activity;
	private final TextView titleView;
	private final TextView levelView;
	private final ImageView treeImage;
	private final CheckBox femaleWaterBox;
	private final CheckBox maleWaterBox;
	private final ListView memoList;
}
