/*
 * Promotes a connecting ChatConnection to connected and calls onConnected on each state listener.
 * It runs on the state handler.
 */
package com.dalnono.base.service.chat;

/**
 * 连接建立后, 更新网络状态并通知监听器.
 *
 */

final class ConnectedTask implements Runnable {
	final ChatConnection chatConnection;
	
	ConnectedTask(ChatConnection chatConnection) {
		this.chatConnection = chatConnection;
	}

	/**
	 * 运行方法.
	 * 只有在正在连接的情况下, 才将状态设置为已连接, 并触发监听器的连接方法.
	 */
	@Override
	public final void run() {
		// Repeated posts, such as one per incoming packet, notify listeners only on the first one.
		if ( this.chatConnection.state != ConnectionState.CONNECTING) { return; }
		
		this.chatConnection.state = ConnectionState.CONNECTED;
		for ( final ConnectionStateListener stateListener : this.chatConnection.stateListeners ) {
			stateListener.onConnected();
		}
	}

}
