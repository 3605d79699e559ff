/*
 * Entry screen for topping up an account. It asks for the Pay module, then shows or hides the two
 * payment channel rows depending on the market id. Each row gets a click listener that receives
 * this activity. openSelectAmount starts the amount screen and passes the chosen platform to it as
 * an enum ordinal.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ModuleNames;
import com.dalnono.base.model.enums.PayPlatforms;
import com.dalnono.base.util.ModuleRequestHelper;
import com.dalnono.base.util.SystemUtil;

public class PayActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setLayout(R.layout.recharge_activity);
		this.hideTitleBar();

		ModuleRequestHelper.requestModule(this, ModuleNames.Pay);

		final RelativeLayout pay91Layout = (RelativeLayout) findViewById(R.id.recharge_91);
		final RelativeLayout yeepayLayout = (RelativeLayout) findViewById(R.id.recharge_yeepay);

		// which payment channels are offered depends on the market id
		if (SystemUtil.getMarketId(this) == 3) {
			pay91Layout.setVisibility(View.VISIBLE);
			yeepayLayout.setVisibility(View.GONE);
		}
		else if (SystemUtil.getMarketId(this) == 6) {
			pay91Layout.setVisibility(View.GONE);
			yeepayLayout.setVisibility(View.VISIBLE);
		}
		else {
			pay91Layout.setVisibility(View.VISIBLE);
			yeepayLayout.setVisibility(View.VISIBLE);
		}

		pay91Layout.setOnClickListener(new Pay91ClickListener(this));
		yeepayLayout.setOnClickListener(new YeepayClickListener(this));
	}

	/**
	 * The platform travels as its ordinal, and PaySelectAmountActivity compares it against
	 * PayPlatforms ordinals. Both sides must use the same enum order.
	 */
	static void openSelectAmount(PayActivity activity, PayPlatforms platform) {
		Intent intent = new Intent(activity, PaySelectAmountActivity.class);
		intent.putExtra(PayExtraKey.INT_PAY_PLATFORM.name(), platform.ordinal());
		activity.startActivity(intent);
	}
}
