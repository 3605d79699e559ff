package com.nd.commplatform.H.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.nd.commplatform.res.StringIds;

/**
 * Same one-second countdown as the phone page, driving countdownText and sendCodeButton. From 40 it
 * shows 40 down to 1, then resets to 40.
 */
final class ResendCountdownHandler extends Handler {

	ResendCountdownHandler(AccountRegisterContent owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (owner.countdownSeconds > 0) {
			owner.countdownText.setText(owner.getContext().getString(
					StringIds.countdownFormat, owner.countdownSeconds));
			owner.handler.sendMessageDelayed(new Message(), 1000);
			owner.countdownSeconds--;
		} else {
			owner.sendCodeButton.setEnabled(true);
			owner.countdownText.setVisibility(View.INVISIBLE);
			owner.countdownSeconds = 40;
		}
	}

	final AccountRegisterContent owner;
}
