/*
 * Turns Smack connection events into state tasks posted to ChatConnection's state handler. A
 * close, an error close or a failed reconnection posts ReconnectTask; a pending reconnection posts
 * PausedTask; a successful one posts ConnectedTask. Posting instead of acting here keeps every
 * state change on that handler's thread.
 */
package com.dalnono.base.service.chat;

import android.util.Log;

import org.jivesoftware.smack.ConnectionListener;

/**
 * 连接监听器. 用来提供关闭, 关闭失败, 重连失败, 重连成功等方法.
 *
 */

final class ConnectionEventListener implements ConnectionListener {
	final ChatConnection chatConnection;
	
	/**
	 * 构造方法, 传入chatconnection.
	 */
	ConnectionEventListener(ChatConnection chatConnection) {
		this.chatConnection = chatConnection;
	}

	/**
	 * 连接关闭. 如果当前未断开, 则将状态改为正在连接.
	 * 并且触发网络状态监听器的断开连接方法.
	 */
	@Override
	public final void connectionClosed() {
		Log.i("ChatConnection-XmppConnectionListener", "connectionClosed");
		Log.d("ChatConnection", "announceConnectionStopped");
		final ReconnectTask task = new ReconnectTask(this.chatConnection);
		this.chatConnection.handler.post(task);
	}
	
	/**
	 * 连接因错误关闭.
	 */
	@Override
	public final void connectionClosedOnError(Exception e) {
		Log.i("ChatConnection-XmppConnectionListener", "connectionClosedOnError");
		Log.d("ChatConnection", "announceConnectionStopped");
		final ReconnectTask task = new ReconnectTask(this.chatConnection);
		this.chatConnection.handler.post(task);
	}

	@Override
	public final void reconnectingIn(int secs) {
		Log.i("ChatConnection-XmppConnectionListener", "connectionClosedOnError");
		Log.d("ChatConnection", "announceConnectionPaused");
		final PausedTask task = new PausedTask(this.chatConnection);
		// PausedTask only downgrades CONNECTED to CONNECTING, so listeners hear nothing until the
		// reconnection fails or succeeds.
		this.chatConnection.handler.post(task);
	}

	@Override
	public final void reconnectionFailed(Exception e) {
		Log.i("ChatConnection-XmppConnectionListener", "connectionClosedOnError:" + e.getMessage());
		Log.d("ChatConnection", "announceConnectionStopped");
		final ReconnectTask task = new ReconnectTask(this.chatConnection);
		this.chatConnection.handler.post(task);
	}
	
	@Override
	public final void reconnectionSuccessful() {
		Log.i("ChatConnection-XmppConnectionListener", "reconnectionSuccessful");
		Log.d("ChatConnection", "announceConnectionEstablished");
		final ConnectedTask task = new ConnectedTask(this.chatConnection);
		this.chatConnection.handler.post(task);
		// Resets the shared retry count, so a later ConnectTask failure gets the full number of
		// retries again.
		ChatConnection.reconnectAttempts.set(0);
	}


}
