/*
 * Moves a connected ChatConnection back to CONNECTING while Smack waits to reconnect, so a later
 * ConnectedTask can promote it again.
 */
package com.dalnono.base.service.chat;

/**
 * 连接暂停了. 对暂停任务进行处理, 变换网络状态.
 *
 */

final class PausedTask implements Runnable {
	final ChatConnection chatConnection;

	PausedTask(ChatConnection chatConnection) {
		this.chatConnection = chatConnection;
	}

	/**
	 * 在运行的时候, 首先判断网络状态, 如果是已连接, 那么就将变量设置为正在连接.
	 */
	@Override
	public final void run() {
		// Any other state is left as it is.
		if (this.chatConnection.state == ConnectionState.CONNECTED) {
			this.chatConnection.state = ConnectionState.CONNECTING;
			for (final ConnectionStateListener stateListener : this.chatConnection.stateListeners) {
				// 暂停时不通知监听器.
			}
		}
	}
}
