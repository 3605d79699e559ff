package com.nd.commplatform.G.pay;

import android.app.Dialog;
import android.content.Context;

/** A dialog of the pay flow: cancelling it leaves the flow. */
final class PayDialog extends Dialog {
	PayDialog(Context context) {
		super(context);
		setOnCancelListener(new CancelDismissListener(this));
	}
}
