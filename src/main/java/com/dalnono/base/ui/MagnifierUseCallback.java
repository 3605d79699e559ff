package com.dalnono.base.ui;

import android.app.Activity;
import android.widget.Toast;

import com.dalnono.base.model.enums.RestApiResponseCodes;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

/**
 * Handles the server reply to using a magnifier on one paper, keeping the paper's id for the
 * success step.
 */
final class MagnifierUseCallback extends RestApiCallback {
	final MyLovewallActivity activity;

	private final int paperId;

	MagnifierUseCallback(MyLovewallActivity activity, int paperId) {
		this.activity = activity;
		this.paperId = paperId;
	}

	@Override
	public void onError(Activity activity, int errorCode, String errorMessage) {
		// A UserItemNotEnough error offers the shop in the Activity passed to onError; any other
		// error message is shown as it is in a toast.
		if (errorMessage.equals(RestApiResponseCodes.UserItemNotEnough.name()))
			this.activity.runOnUiThread(new ShopRedirectRunnable(this, activity));
		else
			Toast.makeText(this.activity.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		// The success work runs on the UI thread, inside MagnifierSuccessRunnable.
		this.activity.runOnUiThread(new MagnifierSuccessRunnable(this, this.paperId));
	}
}
