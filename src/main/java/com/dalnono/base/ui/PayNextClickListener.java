package com.dalnono.base.ui;

import android.content.Intent;
import android.view.View;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.PayPlatforms;
import com.dalnono.base.util.Pay91Launcher;

import java.util.UUID;

/**
 * Pays the picked amount through the platform SDK: log in, then its pay page. Through the external
 * channel: its pay screen, for result (PaySelectAmountActivity.onActivityResult).
 */
final class PayNextClickListener implements View.OnClickListener {

	final PaySelectAmountActivity activity;

	PayNextClickListener(PaySelectAmountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.platform == PayPlatforms.Pay91.ordinal()) {
			Pay91Launcher.launch(activity, activity.amounts[activity.selectedRow * 2 + activity.selectedIndex]);
		}
		else if (activity.platform == PayPlatforms.Yeepay.ordinal()) {
			// the order id as the platform path makes it
			String order = UUID.randomUUID().toString().replace("-", "").trim() + "_"
					+ UserSession.getInstance().getToken().UserId;
			// the external channel's pay screen, by its action
			Intent intent = new Intent("com.yeepay.android.action.PAY");
			intent.putExtra("amount", activity.amounts[activity.selectedRow * 2 + activity.selectedIndex]);
			intent.putExtra("orderId", order);
			activity.startActivityForResult(intent, 0);
		}
	}
}
