package com.dalnono.base.service.chat;

/**
 * 链接状态接口.
 *
 */

public interface ConnectionStateListener {
	
	/**
	 * 建立连接
	 */
	public void onConnected();
	
	/**
	 * 断开连接.
	 */
	public void onDisconnected();

}
