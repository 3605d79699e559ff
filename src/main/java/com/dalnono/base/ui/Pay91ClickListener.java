/*
 * Opens amount selection for the Pay91 platform through PayActivity's static openSelectAmount,
 * which receives the activity to start from.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.enums.PayPlatforms;

/**
 * The platform channel row of the recharge centre.
 */
final class Pay91ClickListener implements View.OnClickListener {

	final PayActivity activity;

	Pay91ClickListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PayActivity.openSelectAmount(activity, PayPlatforms.Pay91);
	}
}
