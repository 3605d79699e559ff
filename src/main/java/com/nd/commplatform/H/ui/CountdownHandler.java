/*
 * One-second resend countdown for the phone-register page, driven through countdownSeconds,
 * timerText, sendCodeButton and handler, which it shares with its owner.
 */
package com.nd.commplatform.H.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.nd.commplatform.res.StringIds;

final class CountdownHandler extends Handler {

	CountdownHandler(PhoneRegisterContent owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The text is set before the decrement, so from 40 it shows 40 down to 1; the message
		// after that re-enables the button, hides the text and resets the count to 40 for the next
		// run.
		if (owner.countdownSeconds > 0) {
			owner.timerText.setText(owner.getContext().getString(
					StringIds.countdownFormat, owner.countdownSeconds));
			owner.handler.sendMessageDelayed(new Message(), 1000);
			owner.countdownSeconds--;
		} else {
			owner.sendCodeButton.setEnabled(true);
			owner.timerText.setVisibility(View.INVISIBLE);
			owner.countdownSeconds = 40;
		}
	}

	final PhoneRegisterContent owner;
}
