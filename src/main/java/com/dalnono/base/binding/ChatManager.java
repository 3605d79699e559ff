/*
 * Holds one XMPP connection, an ordered list of session listeners and seven per-type queues of
 * messages no listener has accepted. The constructor builds the ChatConnection from the
 * application context and registers a SessionConnectionListener on it. connect takes its
 * credentials from UserSession. start connects and then replays each queue to the listeners in
 * list order. A message that no listener accepts stays queued for the next start. Both send
 * methods delegate to the connection.
 */
package com.dalnono.base.binding;

import android.content.Context;

import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.model.xmpp.ChatMessage;
import com.dalnono.base.model.xmpp.CupidQuizResult;
import com.dalnono.base.model.xmpp.CupidReply;
import com.dalnono.base.model.xmpp.FriendVerifyMessage;
import com.dalnono.base.model.xmpp.SayHelloMessage;
import com.dalnono.base.model.xmpp.SendGiftMessage;
import com.dalnono.base.model.xmpp.SystemNotifyMessage;
import com.dalnono.base.service.chat.ChatConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;

/**
 * The XMPP session the application owns: one ChatConnection, the session listeners in priority
 * order, and the messages no listener has claimed yet. Must be created on a thread with a Looper.
 */
public final class ChatManager {

	/**
	 * Kept sorted by priority. Listeners may remove themselves while the list is being walked.
	 */
	public final List<ChatSessionListener> listeners = new CopyOnWriteArrayList<ChatSessionListener>();

	/**
	 * Built once in the constructor. connect, disconnect, isDisconnected and both send methods all
	 * go through it.
	 */
	public final ChatConnection connection;

	public final DalnoNoApplication application;

	public final Context context;

	/**
	 * Plain ArrayLists, unlike listeners. start removes accepted entries only through each list's
	 * own iterator, which avoids a ConcurrentModificationException during the walk.
	 */
	public final List<ChatMessage> pendingChatMessages = new ArrayList<ChatMessage>();
	public final List<SayHelloMessage> pendingSayHelloMessages = new ArrayList<SayHelloMessage>();
	public final List<CupidReply> pendingCupidReplies = new ArrayList<CupidReply>();
	public final List<CupidQuizResult> pendingCupidQuizResults = new ArrayList<CupidQuizResult>();
	public final List<SendGiftMessage> pendingSendGiftMessages = new ArrayList<SendGiftMessage>();
	public final List<SystemNotifyMessage> pendingSystemNotifyMessages = new ArrayList<SystemNotifyMessage>();
	public final List<FriendVerifyMessage> pendingFriendVerifyMessages = new ArrayList<FriendVerifyMessage>();

	public ChatManager(DalnoNoApplication application) {
		this.application = application;
		this.context = application.getApplicationContext();
		this.connection = new ChatConnection(this.context);
		this.connection.addStateListener(new SessionConnectionListener(this));
	}

	/**
	 * The contains check keeps each listener in the list at most once. Sorting after every add
	 * keeps the order that the listeners' compareTo defines.
	 */
	public final void addListener(ChatSessionListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
			Collections.sort(listeners);
		}
	}

	public final void removeListener(ChatSessionListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Connects with the session's user id and token; logs in only while the session is logged in.
	 */
	public final void connect() {
		final UserToken token = UserSession.getInstance().getToken();
		// Without a token, connect is still called, with null user id and token.
		if (token != null) {
			connection.connect(String.valueOf(token.UserId), token.Token);
		} else {
			connection.connect(null, null);
		}
	}

	public final void disconnect() {
		connection.disconnect();
	}

	public final boolean isDisconnected() {
		return !connection.isConnected();
	}

	/**
	 * Connects if needed and hands the messages queued while nobody claimed them to the listeners.
	 */
	public final void start() {
		connect();
		// Each queued message is offered to the listeners in priority order. The first listener
		// that returns true claims it: the message is removed, and the break keeps later listeners
		// from seeing it. For example, with A returning false and B returning true, both see the
		// message and it is removed after B. The copy-on-write list gives the inner loop a
		// snapshot, so a listener removing itself does not disturb the walk.
		for (Iterator<ChatMessage> it = pendingChatMessages.iterator(); it.hasNext();) {
			ChatMessage m = it.next();
			for (ChatSessionListener l : listeners) {
				if (l.onChatMessage(m)) { it.remove(); break; }
			}
		}
		for (Iterator<SayHelloMessage> it = pendingSayHelloMessages.iterator(); it.hasNext();) {
			SayHelloMessage m = it.next();
			for (ChatSessionListener l : listeners) {
				if (l.onSayHelloMessage(m)) { it.remove(); break; }
			}
		}
		for (Iterator<CupidReply> it = pendingCupidReplies.iterator(); it.hasNext();) {
			CupidReply m = it.next();
			for (ChatSessionListener l : listeners) {
				if (l.onCupidReply(m)) { it.remove(); break; }
			}
		}
		for (Iterator<CupidQuizResult> it = pendingCupidQuizResults.iterator(); it.hasNext();) {
			CupidQuizResult m = it.next();
			for (ChatSessionListener l : listeners) {
				if (l.onCupidQuizResult(m)) { it.remove(); break; }
			}
		}
		for (Iterator<SendGiftMessage> it = pendingSendGiftMessages.iterator(); it.hasNext();) {
			SendGiftMessage m = it.next();
			for (ChatSessionListener l : listeners) {
				if (l.onSendGiftMessage(m)) { it.remove(); break; }
			}
		}
		for (Iterator<SystemNotifyMessage> it = pendingSystemNotifyMessages.iterator(); it.hasNext();) {
			SystemNotifyMessage m = it.next();
			for (ChatSessionListener l : listeners) {
				if (l.onSystemNotifyMessage(m)) { it.remove(); break; }
			}
		}
		for (Iterator<FriendVerifyMessage> it = pendingFriendVerifyMessages.iterator(); it.hasNext();) {
			FriendVerifyMessage m = it.next();
			for (ChatSessionListener l : listeners) {
				if (l.onFriendVerifyMessage(m)) { it.remove(); break; }
			}
		}
	}

	public final void sendPacket(Packet packet) {
		connection.sendPacket(packet);
	}

	/**
	 * A Message is a Packet, so this takes the same path as sendPacket.
	 */
	public final void sendMessage(Message message) {
		connection.sendPacket(message);
	}

}
