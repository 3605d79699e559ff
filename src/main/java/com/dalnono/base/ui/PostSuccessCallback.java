/*
 * Handles a successful love-wall post. It toggles the soft keyboard, switches the parent tab
 * activity to the user's own love-wall tab, and shows a long toast saying the note will appear on
 * the wall within a minute.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.util.KeyboardUtils;

final class PostSuccessCallback extends RestApiCallback {
	PostSuccessCallback(LoveWallActivity loveWallActivity) {
		this.activity=loveWallActivity;
	}

	@Override
	public void onSuccess(RestApiResponse data) {
		// The cast requires the wall activity to be hosted in a LovewallTabActivity.
		KeyboardUtils.toggleKeyboard(activity);
		((LovewallTabActivity) activity.getParent())
				.selectTab(LovewallTabType.MyLovewallTab);
		Toast.makeText(
				activity,
				"发布成功！您的便签将于【1分钟内】张贴到爱墙上，请稍候。",
				Toast.LENGTH_LONG).show();
	}

	final LoveWallActivity activity;
}
