package com.dalnono.base.service.chat;

import org.jivesoftware.smack.packet.Packet;

/**
 * 向服务器发送信息的任务.
 * 首先并不做重要的判断, 信息总要发送.
 * 如果当前网络畅通, 进行发送操作. 如果不通, 放入离线队列.
 * 发送信息的时候出现异常, 也会先放入离线队列.
 *
 */

final class SendPacketTask implements Runnable {
	final ChatConnection chatConnection;
	Packet packet;
	
	/**
	 * 构造方法, 需要传入一个chatConnection 和 Packet对象.
	 */
	public SendPacketTask(ChatConnection chatConnection, Packet packet) {
		this.chatConnection = chatConnection;
		this.packet = packet;
	}

	/**
	 * 线程运行, 先判断网络状况, 如果畅通, 就进行发送操作,
	 * 如果不通, 就先缓存到离线队列. 直到网络恢复, 再发送.
	 */
	@Override
	public final void run() {
		// isConnected reads the state field, not the socket.
		if (chatConnection.isConnected()) {
			try {
				this.chatConnection.connection.sendPacket(packet);
			} catch (Exception e) {
				// A failed packet is queued. ConnectTask sends the queued packets on its next
				// successful run.
				this.chatConnection.outgoingQueue.offer(packet);
				e.printStackTrace();
			}
		} else {
			this.chatConnection.outgoingQueue.offer(packet);
		}
	}

}
