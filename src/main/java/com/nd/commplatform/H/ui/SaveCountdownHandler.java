/*
 * One-second retry countdown for the phone-bind page, working on the countdownSeconds,
 * countdownText, sendCodeButton and handler fields owned by the page.
 */
package com.nd.commplatform.H.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.nd.commplatform.res.StringIds;

final class SaveCountdownHandler extends Handler {

	SaveCountdownHandler(PhoneBindContent owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// From 40 it displays 40 to 1, one value per message, because the text is set before
		// decrementing; once the count reaches 0 the button is re-enabled, the text is hidden and
		// 40 is restored.
		if (owner.countdownSeconds > 0) {
			owner.countdownText.setText(owner.getContext().getString(
					StringIds.retryCountdownFormat, owner.countdownSeconds));
			owner.handler.sendMessageDelayed(new Message(), 1000);
			owner.countdownSeconds--;
		} else {
			owner.sendCodeButton.setEnabled(true);
			owner.countdownText.setVisibility(View.INVISIBLE);
			owner.countdownSeconds = 40;
		}
	}

	final PhoneBindContent owner;
}
