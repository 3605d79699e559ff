/*
 * On click, shows a dialog explaining how to get a referral code and the reward for registering
 * with one; its only button has no listener, so it just closes the dialog.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.view.View;

final class ReferralCodeHelpListener implements View.OnClickListener {

	final RegisterSetPasswordActivity activity;

	ReferralCodeHelpListener(final RegisterSetPasswordActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View v) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("关于推荐码");
		builder
				.setMessage("您可以通过好友推荐或者觅缘官网获取推荐码，填写推荐码注册后，只需完善个人资料，您和推荐您的好友均可获得额外的金币或积分奖励！");
		builder.setPositiveButton("确定", null);
		builder.show();
	}
}
