/*
 * Marks a dropped connection as CONNECTING and calls onDisconnected on each state listener. A
 * DISCONNECTED connection is left alone.
 */
package com.dalnono.base.service.chat;

/**
 * 连接停止时的任务, 处理连接停止后的状态.
 *
 */

final class ReconnectTask implements Runnable {
	final ChatConnection chatConnection;

	/**
	 * 构造方法, 参数值当前连接对象.
	 */
	ReconnectTask(ChatConnection chatConnection) {
		this.chatConnection = chatConnection;
	}

	/**
	 * 如果当前的chatConnection未断开, 那么就将状态设置正在连接, 并且触发连接状态监听器
	 * 的onDisconnected方法.
	 */
	@Override
	public final void run() {
		if (this.chatConnection.state != ConnectionState.DISCONNECTED) {
			// Setting CONNECTING here lets a later ConnectedTask mark the connection connected
			// again.
			this.chatConnection.state = ConnectionState.CONNECTING;
			for (final ConnectionStateListener stateListener : this.chatConnection.stateListeners) {
				stateListener.onDisconnected();					
			}
		}
	}

}
