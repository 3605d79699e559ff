/*
 * Wraps one Smack XMPP connection for the app. Connect, login, send and disconnect run as tasks
 * posted to the handler of a LooperThread started in the constructor. State changes, state
 * listener callbacks and incoming packet dispatch run as tasks posted to a Handler bound to the
 * constructing thread. The state field and the outgoing queue are shared by both sides. Callers
 * register listeners, call connect with credentials, send packets at any time, and finish with
 * disconnect.
 */
package com.dalnono.base.service.chat;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.dalnono.base.binding.LooperThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionCreationListener;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketFilter;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.sasl.SASLDigestMD5Mechanism;
import org.jivesoftware.smackx.ServiceDiscoveryManager;

public final class ChatConnection {
	
	private final String tag = "ChatConnection";

	Context context;

	/**
	 * Holds the most recent ConnectTask. Retries repost this same object, so disconnect's
	 * removeCallbacks also drops a scheduled retry.
	 */
	private Runnable pendingTask;

	/**
	 * Static, so every ChatConnection in the process shares the count. ConnectTask increments it
	 * for each retry it schedules, and both connect and a successful Smack reconnection reset it
	 * to zero.
	 */
	final static AtomicInteger reconnectAttempts = new AtomicInteger(0);

	/**
	 * With 2, a failed ConnectTask is retried after 10000 ms, then after 20000 ms, and then not
	 * again.
	 */
	int maxReconnectAttempts = 2;

	final Connection connection;

	/**
	 * Runs ConnectTask, SendPacketTask and DisconnectTask.
	 */
	final LooperThread handlerProvider;

	/**
	 * Runs ConnectedTask, ReconnectTask, PausedTask and PacketProcessTask, so state changes and
	 * listener callbacks happen on the thread that built this object.
	 */
	final Handler handler;

	final BlockingQueue<Packet> outgoingQueue;
	
	private final ConnectionCreationListener connectionCreationListener;

	final ConnectionListener connectionListener;

	private final PacketListener packetListener;	

	final List<ConnectionStateListener> stateListeners;

	/**
	 * Holds one filter per listener, and PacketProcessTask reads it for each incoming packet.
	 */
	final Map<PacketListener, PacketFilter> packetFilters;

	/**
	 * Moves from NEW to CONNECTING on connect, to CONNECTED through ConnectedTask, back to
	 * CONNECTING through ReconnectTask or PausedTask, and to DISCONNECTED on disconnect.
	 */
	ConnectionState state;

	static {
		// Smack's configuration loads its startup managers first, so ServiceDiscoveryManager is
		// set up before the managers that look it up on each new connection.
		SmackConfiguration.getVersion();
		// Touches ServiceDiscoveryManager so its static setup runs.
		ServiceDiscoveryManager.getIdentityName();
	}
	
	public ChatConnection(Context context) {
		this.context = context;
		// XMPP packet queue.
		// Wait until XMPP server is established before sending queued packets.
		this.outgoingQueue = new LinkedBlockingQueue<Packet>();
		this.connectionCreationListener = new ConnectionCreatedListener(this);
		this.connectionListener = new ConnectionEventListener(this);
		this.packetListener = new PacketReceiver(this);
		// Registered before the XMPPConnection is built, so that Smack's creation callback
		// attaches connectionListener to it.
		Connection.addConnectionCreationListener(this.connectionCreationListener);
		SASLAuthentication.registerSASLMechanism(
				"DIGEST-MD5", SASLDigestMD5Mechanism.class);
		// xmpp.host, xmpp.port and xmpp.domain point runs and tests at another server.
		final ConnectionConfiguration connectionConfiguration = new ConnectionConfiguration (System.getProperty("xmpp.host", "im.service.example"),
				Integer.getInteger("xmpp.port", 5222), System.getProperty("xmpp.domain", "chat.example"));
		// Sockets come from TimeoutSocketFactory, which puts a 4000 ms limit on connecting or on
		// reading, depending on the overload used.
		connectionConfiguration.setSocketFactory(new TimeoutSocketFactory());
		connectionConfiguration.setRosterLoadedAtLogin(false);
		connectionConfiguration.setSendPresence(true);
		connectionConfiguration.setSASLAuthenticationEnabled(true);
		connectionConfiguration.setDebuggerEnabled(true);
		// Smack's default debugger opens a Swing window, which fails without a display; the console
		// one logs the traffic instead.
		if (System.getProperty("smack.debuggerClass") == null) {
			System.setProperty("smack.debuggerClass", "org.jivesoftware.smack.debugger.ConsoleDebugger");
		}
		this.connection = new XMPPConnection(connectionConfiguration);
		// A type filter on Packet.class accepts every packet, so PacketReceiver sees all incoming
		// traffic.
		this.connection.addPacketListener(packetListener, new PacketTypeFilter(Packet.class));
		this.handlerProvider = new LooperThread();
		this.handlerProvider.start();
		this.stateListeners = new ArrayList<ConnectionStateListener>();
		this.packetFilters = new HashMap<PacketListener, PacketFilter>();
		// The no-argument Handler binds to the calling thread's Looper, so the constructor must
		// run on a thread that has one.
		this.handler = new Handler();
		this.state = ConnectionState.NEW;
	}

	public final void addPacketListener(PacketListener listener, PacketFilter filter) {
		// Adding the same listener again replaces its filter.
		this.packetFilters.put(listener, filter);
	}
	
	/**
	 * 注册状态监听器.
	 */
	public final void addStateListener(ConnectionStateListener listener) {
		// Listeners are deduplicated by class, not by instance: a second object of an already
		// registered class is ignored.
		final Class listenerClass = listener.getClass();		
		boolean isExist = false;
		for (ConnectionStateListener stateListener : this.stateListeners) {
			if (stateListener.getClass() == listenerClass) {
				isExist = true;
				break;
			} 
		}
		if (!isExist) {
			this.stateListeners.add(listener);
		} else {
			Log.d(tag, "already exist " + listenerClass.getSimpleName());
		}
		
	}

	/**
	 * 连接服务器, 每次连接, 都需要自动登录.
	 */
	public final void connect(String username, String password) {
		// A call while CONNECTING or CONNECTED posts nothing. While CONNECTING it only resets the
		// retry count, so once retries have run out in that state, this call starts no new
		// attempt.
		if ( this.state != ConnectionState.NEW &&
			 this.state != ConnectionState.DISCONNECTED) {
			if (this.state == ConnectionState.CONNECTING) {
				ChatConnection.reconnectAttempts.set(0);
			}
			return;
		}
		this.state = ConnectionState.CONNECTING;
		ChatConnection.reconnectAttempts.set(0);
		// Kept in pendingTask so that disconnect can cancel it.
		this.pendingTask = new ConnectTask(this, username, password);
		this.handlerProvider.getHandler().post(this.pendingTask);
	}
	
	/**
	 * 断开连接.
	 */
	public final void disconnect() {
		// Stop packet listener
		this.connection.removePacketListener(this.packetListener);
		// Smack listeners are detached and app listeners dropped before closing, so events raised
		// by the close reach nobody. Listeners must be added again before a later connect.
		this.connection.removeConnectionListener(this.connectionListener);
		Connection.removeConnectionCreationListener(this.connectionCreationListener);
		this.stateListeners.clear();
		this.packetFilters.clear();
		// Change state, so any pending connect task will stop
		this.state = ConnectionState.DISCONNECTED;
		final Handler handler = this.handlerProvider.getHandler();
		// Removing the connect task before posting the disconnect task keeps a connect that has
		// not yet run from following it.
		handler.removeCallbacks(this.pendingTask);
		handler.post(new DisconnectTask(this));
	}

	public final boolean isConnected() {
		// Reflects the state field, which ConnectedTask sets later on the other handler, so it can
		// lag behind the Smack connection.
		return this.state == ConnectionState.CONNECTED;
	}

	/**
	 * 删除注册的状态监听器, 即使加入的, 也是删除. 需要注意.
	 */
	public final void removeStateListener(ConnectionStateListener listener) {
		// Removes by equality, unlike addStateListener, which compares classes.
		this.stateListeners.remove(listener);
	}

	/**
	 * 发送数据包.
	 */
	public final void sendPacket(Packet packet) {
		// Null packets are dropped. Others are sent, or queued if that fails, by SendPacketTask on
		// handlerProvider's handler.
		if ( packet != null) {
			final SendPacketTask task = new SendPacketTask(this, packet);
			this.handlerProvider.getHandler().post(task);
		}
	}

	public final String getUser() {
		return this.connection.getUser();
	}

}
