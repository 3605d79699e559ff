/*
 * Finishes a platform login on the UI thread. It replaces the stored session with the new token
 * and releases any existing chat manager. It then creates a fresh manager, registers an
 * XmppConnectionListener on it and connects.
 */
package com.dalnono.base.ui;

import com.dalnono.base.binding.ChatManager;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.response.UserTokenResponse;

final class LoginSuccessRunnable implements Runnable {
	final LoginResponseCallback callback;
	private final UserTokenResponse loginResponse;
	
	LoginSuccessRunnable(LoginResponseCallback callback, UserTokenResponse loginResponse) {
		this.callback = callback;
		this.loginResponse = loginResponse;
	}
	
	@Override
	public final void run() {
		// Clearing first means no data from an earlier user stays alongside the new token.
		UserSession.getInstance().clear();
		UserSession.getInstance().setToken(loginResponse.getUserToken());
		// Login the xmpp chat service before switching to main activity.
		callback.sessionRunnable.loginProcessListener.activity.getApplication();
		// Releasing before getOrCreateChatManager makes the next call build a new manager rather
		// than return one from an earlier session.
		DalnoNoApplication.releaseChatManager();
		final ChatManager chatManager = ((DalnoNoApplication) callback.sessionRunnable.loginProcessListener.activity.getApplication()).getOrCreateChatManager();
		// The listener is registered before connect is called, so it is already in place when the
		// connection is reported.
		chatManager.addListener(new XmppConnectionListener(callback.sessionRunnable.loginProcessListener.activity));
		chatManager.connect();
	}
}
