/*
 * Success callback for the friend verification update. It shows a long toast on the
 * MoreItemsActivity, which it reaches through the dialog listener that created it.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class FriendVerifyCallback extends RestApiCallback {
	
	final FriendVerifyDialogListener listener;
	
	FriendVerifyCallback(FriendVerifyDialogListener listener) {
		this.listener = listener;
	}
	
	@Override
    public void onSuccess(RestApiResponse response) {
        Toast.makeText(listener.activity, "更新成功！", Toast.LENGTH_LONG).show();
    }

}
