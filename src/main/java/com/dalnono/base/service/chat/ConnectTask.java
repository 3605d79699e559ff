/*
 * Connects the shared Smack connection and, when the user session is logged in, authenticates it,
 * then flushes the packets queued while offline. It runs on handlerProvider's handler. On success
 * it posts ConnectedTask to the state handler; on failure it posts ReconnectTask and may repost
 * itself with a growing delay.
 */
package com.dalnono.base.service.chat;

import android.util.Log;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.util.NetworkUtils;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Packet;

/**
 * 在网络线程中执行的连接网络的任务.
 *
 */

final class ConnectTask implements Runnable {
	final ChatConnection chatConnection;
	private String username, password;

	/**
	 * 构造方法, 接受一个chatConnection.
	 */
	public ConnectTask(ChatConnection chatConnection, String username, String password) {
		this.chatConnection = chatConnection;
		this.username = username;
		this.password = password;
	}
	
	/**
	 * 线程运行方法.
	 * 首先判断当前状态. 如果断开或已连接, 就不连了.
	 * 所以首先需要connect, 如果没有连上, 就尝试重连.
	 * 根据当前用户的登录状态, 如果已登录, 则自动login. 
	 * 登录之后, 在进行数据包的发送操作.
	 * 出现异常之后, 尝试进行重连.
	 * 重连次数需要做逻辑判断, 不是无止境的.
	 */
	@Override
	public final void run() {
		try {
			// State is checked on every run, retries included, so a disconnect or an earlier
			// success ends the retry chain.
			if ( this.chatConnection.state == ConnectionState.DISCONNECTED ||
					this.chatConnection.state == ConnectionState.CONNECTED ) {
					return;
				}
			try {
				if ( !this.chatConnection.connection.isConnected() ) {
					this.chatConnection.connection.connect();
				}
				// Login is skipped while UserSession reports no logged-in user, yet ConnectedTask
				// is still posted, so the connection counts as connected without authentication.
				if ( !this.chatConnection.connection.isAuthenticated() && UserSession.getInstance().getLoggedIn() ) {
					this.chatConnection.connection.login(username,password,"client");
				}
				Log.d("ChatConnection", "announceConnectionEstablished");
				final ConnectedTask task = new ConnectedTask(this.chatConnection);
				this.chatConnection.handler.post(task);
				// 如果有正在等待发送的消息, 则进行发送操作.
				Packet packet;
				// Peek, then poll: a packet whose send throws stays at the head of the queue for
				// the next run.
				while ((packet = this.chatConnection.outgoingQueue.peek()) != null) {
					this.chatConnection.connection.sendPacket(packet);
					this.chatConnection.outgoingQueue.poll();
				}
			} catch (final XMPPException xe) {
				Log.d("ChatConnection", "announceConnectionStopped");
				final ReconnectTask task = new ReconnectTask(this.chatConnection);
				this.chatConnection.handler.post(task);
				
				if (NetworkUtils.isNetworkAvailable(this.chatConnection.context)){
					// Retries only while the network is up and fewer than maxReconnectAttempts
					// tries were made. With 2, the delays are 10000 ms and then 20000 ms.
					if ((ChatConnection.reconnectAttempts.intValue() < this.chatConnection.maxReconnectAttempts)) {
						final long after = (10000 * ChatConnection.reconnectAttempts.incrementAndGet());
						this.chatConnection.handlerProvider.getHandler().postDelayed(this, after);
					} 
				}
			} catch (final IllegalStateException ie) {
				Log.d("ChatConnection", "announceConnectionStopped");
				final ReconnectTask task = new ReconnectTask(this.chatConnection);
				this.chatConnection.handler.post(task);
				
				if (NetworkUtils.isNetworkAvailable(this.chatConnection.context)) {
					if ((ChatConnection.reconnectAttempts.intValue() < this.chatConnection.maxReconnectAttempts)) {
						final long after = (10000 * ChatConnection.reconnectAttempts.incrementAndGet());
						this.chatConnection.handlerProvider.getHandler().postDelayed(this, after);
					} 
				}
			}
		} catch ( final Exception xe ) {
			// Any other exception reports the stop but schedules no retry.
			Log.d("ChatConnection", "announceConnectionStopped");
			final ReconnectTask task = new ReconnectTask(this.chatConnection);
			this.chatConnection.handler.post(task);
		}
	}

}
