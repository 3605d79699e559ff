/*
 * Shows a prompt, in the Activity passed to onError, asking whether to buy more magnifiers; OK
 * goes to ShopRedirectListener2 and cancel does nothing.
 */
package com.dalnono.base.ui;

import android.app.Activity;

import com.dalnono.base.util.DialogUtils;

final class ShopRedirectRunnable implements Runnable {
	final MagnifierUseCallback parent;

	private final Activity activity;

	ShopRedirectRunnable(MagnifierUseCallback parent, Activity activity) {
		this.parent = parent;
		this.activity = activity;
	}

	@Override
	public void run() {
		DialogUtils.showAlertDialog(this.activity, "爱墙", "您的放大镜剩余数量不足，是否前往商店购买？", "确定", "取消", true, new ShopRedirectListener2(this), null);
	}
}
