/*
 * Callback for the add-friend request: on success it shows a short toast saying the friend was
 * added. It reaches the activity through the confirm listener's chain of outer references.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class AddFriendCallback2 extends RestApiCallback {
	AddFriendCallback2(AddFriendConfirmListener addFriendConfirmListener) {
		this.outer = addFriendConfirmListener;
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		Toast.makeText(outer.outer.outer.activity, "添加好友成功！", Toast.LENGTH_SHORT).show();
	}

	final AddFriendConfirmListener outer;
}
