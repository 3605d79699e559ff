/*
 * Dialog key listener that consumes the back key and returns false for any other key, so only back
 * is intercepted; since the key action is never checked, both the down and the up events of back
 * are consumed.
 */
package com.nd.commplatform.H.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {

	BackKeyListener(PhoneBindContent owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		boolean consumed = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			consumed = true; // swallow the back key so the dialog stays open
			break;
		}
		return consumed;
	}

	final PhoneBindContent owner;
}
