/*
 * Delivers one incoming packet, on the state handler, to each registered packet listener whose
 * filter accepts it, in HashMap iteration order.
 */
package com.dalnono.base.service.chat;

import android.util.Log;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

/**
 * 数据包处理线程.
 * 遍历维护的数据包监听器列表.
 * 对每一个监听器, 用它的过滤器进行过滤, 如果接受这个数据包, 就交给该监听器处理.
 *
 */
final class PacketProcessTask implements Runnable {
	final PacketReceiver receiver;
	Packet packet;
	
	/**
	 * 构造方法, 需要传入PacketReceiver 和Packet.
	 */
	public PacketProcessTask(PacketReceiver PacketReceiver, Packet packet) {
		this.receiver = PacketReceiver;
		this.packet = packet;
	}

	/**
	 * 运行方法.
	 * 遍历数据包监听器列表.
	 */
	@Override
	public final void run() {
		Log.i("ChatConnection-XmppPacketListener-XmppPacketProcessThread", "receive packet: " + this.packet.toXML());
		// The map is read at run time, so a listener added after the packet arrived still gets it,
		// and none do once disconnect has cleared the map.
		for ( final PacketListener packetListener : this.receiver.chatConnection.packetFilters.keySet() ) {
			if ( this.receiver.chatConnection.packetFilters.get(packetListener).accept(this.packet) ) {
				packetListener.processPacket(this.packet);
			}
		}
	}

}
