/*
 * Negative button of the switch-account dialog; pressing it does nothing beyond the dialog's own
 * dismissal.
 */
package com.nd.commplatform.G.pay;

import android.content.DialogInterface;

class SwitchAccountCancelListener implements
		DialogInterface.OnClickListener {
	final PersonalCenterContent owner;

	SwitchAccountCancelListener(PersonalCenterContent c) {
		owner = c;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
