package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

/**
 * Gift success: shows a short toast and reloads items so counts refresh.
 */
final class GiftSendSuccessCallback extends RestApiCallback {
	final GiftQuantityCallback parent;

	GiftSendSuccessCallback(GiftQuantityCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		Toast.makeText(this.parent.parent.parent.parent.activity, "您的礼物已送达！", Toast.LENGTH_SHORT).show();
		this.parent.parent.parent.parent.activity.loadItems();
	}
}
