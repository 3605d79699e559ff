/*
 * Handles the recharge-centre row. It opens PayActivity's amount selection for the Yeepay
 * platform, using the activity it was built with.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.enums.PayPlatforms;

/**
 * The external channel row of the recharge centre.
 */
final class YeepayClickListener implements View.OnClickListener {

	final PayActivity activity;

	YeepayClickListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PayActivity.openSelectAmount(activity, PayPlatforms.Yeepay);
	}
}
