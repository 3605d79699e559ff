/*
 * Attaches the owning ChatConnection's connectionListener to each connection Smack reports as
 * created. The registration is static, so other Smack connections in the same process get the
 * listener too.
 */
package com.dalnono.base.service.chat;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.ConnectionCreationListener;

/**
 * 连接创建监听器.
 * 
 */

final class ConnectionCreatedListener implements ConnectionCreationListener {
	final ChatConnection chatConnection;

	/**
	 * 构造方法, 传入ChatConnection 对象.
	 */
	ConnectionCreatedListener(ChatConnection chatConnection) {
		this.chatConnection = chatConnection;
	}

	/**
	 * 向连接中, 添加连接监听器.
	 */
	@Override
	public final void connectionCreated(Connection connection) {
		connection.addConnectionListener(this.chatConnection.connectionListener);
	}

}
