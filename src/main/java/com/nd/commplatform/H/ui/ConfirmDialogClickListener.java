/*
 * Dialog button listener whose behavior is fixed at construction: with exitBoard true any button
 * calls ExitHelper.exit with null, otherwise the click has no effect here.
 */
package com.nd.commplatform.H.ui;

import android.content.DialogInterface;

import com.nd.commplatform.session.ExitHelper;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

	ConfirmDialogClickListener(PhoneBindContent owner, boolean exitBoard) {
		this.owner = owner;
		this.exitBoard = exitBoard;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (exitBoard) {
			ExitHelper.exit(null);
		}
	}

	final PhoneBindContent owner;
	private final boolean exitBoard;
}
