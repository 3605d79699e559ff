/*
 * After a successful use, shows a short toast and reloads the item list so the remaining count on
 * each row refreshes.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class ItemUseSuccessCallback extends RestApiCallback {
	final ItemUseQuantityCallback parent;

	ItemUseSuccessCallback(ItemUseQuantityCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		Toast.makeText(this.parent.parent.parent.activity, "道具使用成功！", Toast.LENGTH_SHORT).show();
		this.parent.parent.parent.activity.loadItems();
	}
}
