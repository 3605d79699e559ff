/*
 * Android Handler tied to a LoginRequest2 that passes every message straight to the base Handler.
 */
package com.nd.commplatform.service;

import android.os.Handler;
import android.os.Message;

final class LoginHandler extends Handler {

	LoginHandler(LoginRequest2 request) {
		super();
		owner = request;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
	}
	final LoginRequest2 owner;
}
