package com.dalnono.base.binding;

import android.content.Intent;
import android.widget.Toast;

import com.dalnono.base.service.chat.ConnectionStateListener;
import com.dalnono.base.ui.LoginActivity;

import org.jivesoftware.smack.filter.OrFilter;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.sasl.SASLMechanism;

/**
 * Reacts to chat connection state: wires packet handling on connect and sends a logged-in user
 * back to login on disconnect.
 */
final class SessionConnectionListener implements ConnectionStateListener {

	final ChatManager session;

	// One packet listener per session, so a reconnect does not route each packet twice.
	private final ChatPacketListener packetListener;

	SessionConnectionListener(ChatManager session) {
		this.session = session;
		this.packetListener = new ChatPacketListener(session);
	}

	@Override
	public final void onConnected() {
		// 连接成功通知所有组建
		if (session.listeners != null && session.listeners.size() > 0) {
			for (ChatSessionListener listener : session.listeners) {
				listener.onConnectionEstablished();
			}
		}

		PacketTypeFilter presenceFilter = new PacketTypeFilter(Presence.class);
		PacketTypeFilter messageFilter = new PacketTypeFilter(Message.class);
		PacketTypeFilter failureFilter = new PacketTypeFilter(SASLMechanism.Failure.class);

		// Accepts exactly the three packet types ChatPacketListener handles. Registering the same
		// listener again on a reconnect only replaces its filter.
		OrFilter filter = new OrFilter(new OrFilter(presenceFilter, messageFilter), failureFilter);

		session.connection.addPacketListener(packetListener, filter);
	}

	@Override
	public final void onDisconnected() {
		// 连接中断
		if (session.application.isLoggedIn()) {
			Toast.makeText(session.context, "与服务器的连接已断开，请重新登录！", Toast.LENGTH_SHORT).show();
			// 跳转到登录页面
			Intent intent = new Intent(session.context, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// With NEW_TASK, CLEAR_TOP drops activities above an existing login screen instead of
			// stacking another one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			session.context.startActivity(intent);
		}
	}

}
