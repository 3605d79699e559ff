/*
 * Negative button of the restart dialog; pressing it does nothing beyond the dialog's own
 * dismissal.
 */
package com.nd.commplatform.G.pay;

import android.content.DialogInterface;

class RestartAppCancelListener implements DialogInterface.OnClickListener {
	final PersonalCenterContent owner;

	RestartAppCancelListener(PersonalCenterContent c) {
		owner = c;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
