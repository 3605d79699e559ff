/*
 * Handles the profile-completeness check. A non-trivial message lists the missing fields in a
 * confirm dialog. Otherwise the session's cached profile is marked complete.
 */
package com.dalnono.base.ui;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.InCompleteFieldsMsgResponse;
import com.dalnono.base.util.DialogUtils;

final class ProfileCheckCallback extends RestApiCallback {
	ProfileCheckCallback(LoveWallActivity loveWallActivity) {
		this.activity=loveWallActivity;
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		InCompleteFieldsMsgResponse msgResponse = (InCompleteFieldsMsgResponse) response;
		String msg = msgResponse.getInCompleteFieldsMsg();
		// The message counts as real only when it is longer than one character after trimming. An
		// empty or one-character message marks the profile complete.
		if (msg.trim().length() > 1)
			DialogUtils.showConfirmDialog(activity, "您的资料不完整，请完善下列资料：", msg);
		else
			UserSession.getInstance().getProfile().IsProfileComplete = true;
	}

	final LoveWallActivity activity;
}
