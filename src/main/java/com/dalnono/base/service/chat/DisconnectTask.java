/*
 * Runs on handlerProvider's handler after disconnect. It sends an unavailable presence while
 * closing the Smack connection, then quits that handler's looper.
 */
package com.dalnono.base.service.chat;

import org.jivesoftware.smack.packet.Presence;

/**
 * 断开连接的任务.
 * 
 */

final class DisconnectTask implements Runnable {
	final ChatConnection chatConnection;

	/**
	 * 构造方法, 传入chatconnection.
	 */
	DisconnectTask(ChatConnection chatConnection) {
		this.chatConnection = chatConnection;
	}

	/**
	 * 执行断开连接的任务.
	 * 发送离线状态并断开连接. 关闭handler线程.
	 */
	@Override
	public final void run() {
		final Presence presence = new Presence(Presence.Type.unavailable);
		this.chatConnection.connection.disconnect(presence);
		// Done last, because this task itself runs on that looper.
		this.chatConnection.handlerProvider.quitLooper();
	}

}
