/*
 * Callback for the break-up request: on success it shows a toast and finishes the love-room
 * activity, so the user leaves the room.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class BreakUpCallback extends RestApiCallback {
	BreakUpCallback(LoveRoomActivity loveRoomActivity) {
		this.activity = loveRoomActivity;
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		Toast.makeText(activity, "分手成功！", Toast.LENGTH_SHORT).show();
		activity.finish();
	}

	final LoveRoomActivity activity;
}
