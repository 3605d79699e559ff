/*
 * Dialog button listener that only closes its dialog, leaving the version page and its stored
 * version untouched.
 */
package com.nd.commplatform.G.pay;

import android.content.DialogInterface;

/** "Cancel" in the version page's dialog. */
final class SdkInitDoneRunnable implements DialogInterface.OnClickListener {
	SdkInitDoneRunnable(AppVersionContent owner) {
		this.owner = owner;
	}

	final AppVersionContent owner;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
