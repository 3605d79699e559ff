/*
 * Receives every packet Smack delivers and hands each one to the state handler as a
 * PacketProcessTask.
 */
package com.dalnono.base.service.chat;

import android.util.Log;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

/**
 * 监听数据包的监听器.
 *
 */

final class PacketReceiver implements PacketListener {
	final ChatConnection chatConnection;

	PacketReceiver(ChatConnection chatConnection) {
		this.chatConnection = chatConnection;
	}

	@Override
	public final void processPacket(Packet packet) {
		Log.d("ChatConnection", "announceConnectionEstablished");
		// Posted first, so a CONNECTING connection becomes CONNECTED and listeners get onConnected
		// before the packet is dispatched.
		final ConnectedTask task = new ConnectedTask(this.chatConnection);
		this.chatConnection.handler.post(task);
		final PacketProcessTask packetProcessTask = new PacketProcessTask(this, packet);
		this.chatConnection.handler.post(packetProcessTask);
	}

}
