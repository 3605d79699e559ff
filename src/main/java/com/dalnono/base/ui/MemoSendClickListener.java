/*
 * Sends a new memo in the love room. When the input is not blank, it posts an AddMemoRequest and,
 * without waiting for the server, adds a locally built copy to the chat adapter. It then clears
 * the input and toggles the keyboard.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.Memo;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.AddMemoRequest;
import com.dalnono.base.util.KeyboardUtils;

final class MemoSendClickListener implements OnClickListener {
	MemoSendClickListener(LoveRoomActivity loveRoomActivity, TextView input) {
		this.activity = loveRoomActivity;
		this.inputView = input;
	}

	@Override
	public void onClick(View v) {
		// Text that is empty or whitespace only is ignored. Text that passes is sent untrimmed,
		// leading and trailing spaces included.
		if (inputView.getText().toString().trim().length() > 0) {
			AddMemoRequest request = new AddMemoRequest();
			request.setMemo(inputView.getText().toString());
			request.setRoomId(activity.loverRoom.LoverRoomId);
			// No callback is passed, so the outcome of the request does not change what the list
			// shows.
			RestApiTasks.request(activity, request, null);

			Memo memo = new Memo();
			// The local memo is filled from the cached room and the user session, so that getView
			// can show the sender's name and avatar at once.
			memo.LoverRoomId = activity.loverRoom.LoverRoomId;
			memo.MemoText = inputView.getText().toString();
			memo.UserId = UserSession.getInstance().getToken().UserId;
			memo.Avatar = UserSession.getInstance().getProfile().Avatar;
			memo.UserName = UserSession.getInstance().getProfile().UserName;
			// Whole seconds with the 8-hour offset the server's times carry, as DateUtils reads them.
			memo.MemoDatetime = System.currentTimeMillis() / 1000 + 28800;
			// chatAdapter exists only after the memo-list response has arrived.
			activity.chatAdapter.addMemo(memo);
			inputView.setText("");
			KeyboardUtils.toggleKeyboard(activity);
		}
	}

	final LoveRoomActivity activity;
	private final TextView inputView;
};
