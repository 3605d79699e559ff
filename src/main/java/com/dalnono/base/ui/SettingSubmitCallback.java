/*
 * When the cupid settings are submitted successfully, this shows a short confirmation toast and
 * finishes the setting activity, closing the screen.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class SettingSubmitCallback extends RestApiCallback {
	final CupidSettingActivity activity;

	SettingSubmitCallback(final CupidSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final RestApiResponse response) {
		Toast.makeText(activity, "您的相亲设置已提交成功！", Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
