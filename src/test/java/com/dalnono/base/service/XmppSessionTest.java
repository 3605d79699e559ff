package com.dalnono.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.dalnono.base.binding.ChatManager;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.MessageType;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.model.xmpp.ChatMessage;
import com.dalnono.base.model.xmpp.FriendVerifyMessage;
import com.dalnono.base.service.provider.MessageProvider;
import com.dalnono.base.ui.LoginActivity;
import com.dalnono.stubs.XmppServer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simpleframework.xml.core.Persister;

/** The app's chat session against the Vysper stand-in, and a token it refuses. */
@RunWith(RobolectricTestRunner.class)
public class XmppSessionTest
{
	XmppServer server;
	DalnoNoApplication app;

	@Before
	public void setUp()
	{
		server = XmppServer.start();
		server.account("5", "token5");
		System.setProperty("xmpp.host", "127.0.0.1");
		System.setProperty("xmpp.port", String.valueOf(server.getPort()));
		app = (DalnoNoApplication) RuntimeEnvironment.getApplication();
		DalnoNoApplication.releaseChatManager();
	}

	@After
	public void tearDown()
	{
		DalnoNoApplication.releaseChatManager();
		UserSession.getInstance().clear();
		server.stop();
	}

	static void login(String token)
	{
		UserToken t = new UserToken();
		t.UserId = 5;
		t.Token = token;
		UserSession.getInstance().setToken(t);
	}

	static void await(Callable<Boolean> done, int seconds) throws Exception
	{
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!done.call())
		{
			assertTrue("timed out", System.currentTimeMillis() < end);
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
	}

	@Test
	public void pushedChatAndFriendRequestAreStoredAndNotified() throws Exception
	{
		login("token5");
		app.setInitialized(true);
		app.getContentResolver().delete(MessageProvider.CONTENT_URI, "uid=5", null);
		Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
		final ChatManager chat = app.getOrCreateChatManager();
		await(() -> !chat.isDisconnected() && chat.connection.getUser() != null, 10);

		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		server.push("5", "<chat uid=\"7\">你好</chat>");
		await(() -> rows().getCount() == 1, 10);
		assertEquals("您收到新的聊天消息！", shadowOf(nm).getNotification(7758521).tickerText.toString());
		server.push("5", "<friendVerify uid=\"8\" name=\"Lily\">加个好友吧</friendVerify>");
		await(() -> rows().getCount() == 2, 10);
		assertEquals("您收到一个好友请求！", shadowOf(nm).getNotification(7758521).tickerText.toString());

		Cursor c = rows();
		c.moveToFirst();
		assertEquals(7, c.getInt(c.getColumnIndex("pid")));
		assertEquals(MessageType.Chat.ordinal(), c.getInt(c.getColumnIndex("type")));
		assertEquals("你好", c.getString(c.getColumnIndex("content")));
		assertEquals(0, c.getInt(c.getColumnIndex("readed")));
		c.moveToNext();
		assertEquals(8, c.getInt(c.getColumnIndex("pid")));
		assertEquals(MessageType.Verify.ordinal(), c.getInt(c.getColumnIndex("type")));
		FriendVerifyMessage verify = new Persister().read(FriendVerifyMessage.class, c.getString(c.getColumnIndex("content")), false);
		assertEquals("Lily", verify.getFromUserName());
		assertEquals("加个好友吧", verify.getMessage());
	}

	@Test
	public void stoppedServiceNoLongerStoresMessages() throws Exception
	{
		login("token5");
		app.setInitialized(true);
		app.getContentResolver().delete(MessageProvider.CONTENT_URI, "uid=5", null);
		Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1).destroy();
		final ChatManager chat = app.getOrCreateChatManager();
		await(() -> !chat.isDisconnected() && chat.connection.getUser() != null, 10);
		server.push("5", "<chat uid=\"7\">你好</chat>");
		await(() -> chat.pendingChatMessages.size() == 1, 10);
		assertEquals(0, rows().getCount());
	}

	Cursor rows()
	{
		return app.getContentResolver().query(MessageProvider.CONTENT_URI, MessageProvider.PROJECTION, "uid=5", null, "_id");
	}

	@Test
	public void rejectedTokenWhileLoggedInOpensLogin() throws Exception
	{
		login("stale");
		app.getOrCreateChatManager().connect();
		await(() -> ShadowToast.showedToast("您的登录标识已失效，请重新登录！"), 10);
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void messagesSentBeforeConnectingAllGoOut() throws Exception
	{
		// user 7's device: a plain client, ended by the stand-in's stop
		server.account("7", "token7");
		ConnectionConfiguration config = new ConnectionConfiguration("127.0.0.1", server.getPort(), XmppServer.DOMAIN);
		config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
		config.setReconnectionAllowed(false);
		XMPPConnection seven = new XMPPConnection(config);
		seven.connect();
		seven.login("7", "token7", "client");
		List<String> toSeven = new CopyOnWriteArrayList<String>();
		seven.addPacketListener(p -> toSeven.add(((Message) p).getBody()), new MessageTypeFilter(Message.Type.chat));

		login("token5");
		final ChatManager chat = app.getOrCreateChatManager();
		for (String body : new String[] { "one", "two" })
		{
			Message m = new Message("7@" + XmppServer.DOMAIN, Message.Type.chat);
			m.setBody(body);
			chat.sendMessage(m);
		}
		chat.connect();
		await(() -> toSeven.size() == 2, 10);
		// the server may hand the two on in either order
		assertTrue(toSeven.toString(), toSeven.containsAll(Arrays.asList("one", "two")));
	}

	@Test
	public void droppedConnectionIsRetriedAndRoutesEachMessageOnce() throws Exception
	{
		login("token5");
		final ChatManager chat = app.getOrCreateChatManager();
		chat.connect();
		await(() -> !chat.isDisconnected() && chat.connection.getUser() != null, 10);
		int port = server.getPort();
		server.stop();
		await(() -> chat.isDisconnected(), 10);
		server = XmppServer.start(port);
		server.account("5", "token5");

		// Smack waits 5 to 15 s before it reconnects; each ping goes out until one arrives.
		int sent = 0;
		long end = System.currentTimeMillis() + 40000;
		while (chat.pendingChatMessages.isEmpty())
		{
			assertTrue("not reconnected", System.currentTimeMillis() < end);
			if (!chat.isDisconnected())
				server.push("5", "<chat uid=\"7\">ping" + sent++ + "</chat>");
			for (int i = 0; i < 25; i++)
			{
				ShadowLooper.idleMainLooper();
				Thread.sleep(20);
			}
		}
		Set<String> seen = new HashSet<String>();
		for (ChatMessage m : chat.pendingChatMessages)
			assertTrue(m.getContent(), seen.add(m.getContent()));
	}
}
