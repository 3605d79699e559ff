package com.nd.commplatform.G.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.ProcessStateStore;

/**
 * Handles the send result of an SMS sent with SMS_SENT_ACTION for a PayResultContent.
 */
final class SmsResultReceiver extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals(OrderPayPage.SMS_SENT_ACTION)) {
			// 判断短信发送是否成功
			if (OrderPayPage.SMS_SENT_ACTION.equals(intent.getAction())) {
				int resultCode = getResultCode();

				// The receiver unregisters on the first matching broadcast, so it reacts only once
				// per registration.
				context.unregisterReceiver(owner.smsSentReceiver);

				// On success the web view goes to ReturnUrl resolved against pageUrl, but only
				// when ReturnUrl and pageUrl are both set. Any other result code shows a
				// failure toast.
				if (resultCode == android.app.Activity.RESULT_OK) {
					// 短信发送成功
					if (owner.returnParams.get("ReturnUrl") != null && owner.pageUrl != null) {
						owner.webView.loadUrl(owner
								.resolveUrl(owner.pageUrl,
										(String) owner.returnParams
												.get("ReturnUrl")));
					}
					if (owner.pendingFlag) {
						ProcessStateStore.postResult(2, -6004);
					}

				} else if (resultCode != 2 && resultCode != 4) {
					// 提示用户短信发送失败
					Toast.makeText(context,
							context.getString(StringIds.sms_send_failed),
							Toast.LENGTH_LONG).show();
				} else {
					// 提示用户短信发送失败
					Toast.makeText(context,
							context.getString(StringIds.sms_send_failed),
							Toast.LENGTH_LONG).show();
				}
			}
		}

	}

	SmsResultReceiver(OrderPayPage owner) {
		super();
		this.owner = owner;
	}

	final OrderPayPage owner;
}
