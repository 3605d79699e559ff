package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.enums.PayPlatforms;
import com.dalnono.base.util.Pay91Launcher;

/**
 * Pays the picked amount through the platform SDK: log in, then its pay page.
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
	}
}
