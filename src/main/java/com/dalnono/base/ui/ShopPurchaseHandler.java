/*
 * Reports the outcome of a purchase. On success it toasts on the parent activity, then switches
 * the enclosing ShopTableActivity to the my-items tab when selectedItemId is -1, or finishes the
 * shopping screen otherwise. A not-enough-coins status offers a recharge dialog.
 */
package com.dalnono.base.ui;

import android.app.Activity;
import android.widget.Toast;

import com.dalnono.base.model.enums.RestApiResponseCodes;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.util.DialogUtils;

final class ShopPurchaseHandler extends RestApiCallback {

	final ShoppingActivity activity;
	
	
	private final Activity parentActivity;

	ShopPurchaseHandler(ShoppingActivity activity, Activity parentActivity) {
		this.activity = activity;
		this.parentActivity = parentActivity;
	}

	@Override
	public final void onSuccess(final RestApiResponse response) {
		Toast.makeText(parentActivity, "交易成功！", Toast.LENGTH_LONG).show();
		if (activity.selectedItemId == -1)
			((ShopTableActivity) activity.getParent())
					.selectTab(ShopTabType.MY_ITEM_TAB);
		else {
			activity.finish();
		}
	}

	@Override
	public final void onError(final Activity activity, final int statusCode,
			final String errorCode) {
		// Only the not-enough-coins status is handled here. Any other error goes to the base handling.
		if (statusCode == RestApiResponseCodes.UserCoinsNotEnough.ordinal()) {
			// The dialog uses the shopping activity field, not the parameter, as its context; its
			// confirm button goes to PayDialogClickListener with this handler.
			DialogUtils.showAlertDialog(this.activity, "提示",
					"您的金币不足，是否立即充值？", "确定", "取消", true,
					new PayDialogClickListener(this), null);
		} else {
			super.onError(activity, statusCode, errorCode);
		}
	}
}
