/*
 * Android Handler tied to a SessionRequest: each message goes to the base Handler, then the static
 * SessionRequest.access$1700 runs.
 */
package com.nd.commplatform.service;

import android.os.Handler;
import android.os.Message;

final class SessionHandler extends Handler {

	SessionHandler(SessionRequest request) {
		super();
		owner = request;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		SessionRequest.access$1700();
	}

	final SessionRequest owner;
}
