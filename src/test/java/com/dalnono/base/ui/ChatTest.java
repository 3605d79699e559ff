/*
 * Builds on AppUsers' per-test REST and XMPP servers. Ann and bob register, ann's FriendVerifyCode
 * is set to 1 through a profile request, and bob then adds ann as a friend. Bob joins as a plain
 * Smack client while ann logs into the app and opens the conversation with him. The test checks
 * that messages pass both ways through ChatConversationActivity and are still there when the
 * conversation is opened again. The steps must run in order: ann's chat manager has to be
 * connected and the conversation header loaded before bob sends anything.
 */
package com.dalnono.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.dalnono.base.R;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.restapi.request.AddFriendRequest;
import com.dalnono.base.service.restapi.request.SetUserProfileRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

// Two friends chat through the XMPP server; the app's user sees, sends and keeps the messages
public class ChatTest extends AppUsers
{
	@Test
	public void friendsExchangeMessages() throws Exception
	{
		// The sex codes follow register: 2 for ann, 1 for bob.
		UserToken ann = register("ann", 2, "19950301"), bob = register("bob", 1, "19900101");
		SetUserProfileRequest verify = new SetUserProfileRequest();
		verify.setField("FriendVerifyCode");
		verify.setValue("1");
		// Ann's setting is changed before bob's add request is sent, so the add meets the changed
		// setting.
		call(ann, verify);
		AddFriendRequest add = new AddFriendRequest();
		add.setFriendId(ann.UserId);
		call(bob, add);
		// bob's own device: a plain client, ended by the stand-in's stop (see DatingGameTest.stopGame)
		ConnectionConfiguration config = new ConnectionConfiguration("127.0.0.1", xmpp.getPort(), "chat.example");
		// The client uses a plain socket to the local server, with no TLS negotiation.
		config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
		// Reconnection is turned off so the client stays down once the server ends its session.
		config.setReconnectionAllowed(false);
		XMPPConnection bobClient = new XMPPConnection(config);
		bobClient.connect();
		// The client logs in with the user id as username, the REST token as password, and
		// "client" as the resource.
		bobClient.login(String.valueOf(bob.UserId), bob.Token, "client");
		// A copy-on-write list is used because Smack's listener thread adds to it while the test
		// thread polls it.
		List<String> toBob = new CopyOnWriteArrayList<String>();
		// Only chat-type messages are recorded.
		bobClient.addPacketListener(p -> toBob.add(((Message) p).getBody()), new MessageTypeFilter(Message.Type.chat));

		login(ann);
		// The test waits until the app's chat manager is connected, since the conversation sends
		// and receives through it.
		idleUntil(() -> !((DalnoNoApplication) RuntimeEnvironment.getApplication()).getOrCreateChatManager().isDisconnected());
		ChatConversationActivity chat = open(ChatConversationActivity.class, IntentExtraKey2.Int_TargetPersonId.name(), bob.UserId);
		// The header showing bob's name means the conversation has finished loading the other
		// person.
		idleUntil(() -> "bob".equals(text(chat.findViewById(R.id.chatting_username))));

		// bob's message shows while the conversation is open
		Message hi = new Message(ann.UserId + "@chat.example", Message.Type.chat);
		// The text is wrapped in a chat element that carries the sender's uid. The adapter shows
		// only the inner text, as the assertion below expects.
		hi.setBody("<chat uid=\"" + bob.UserId + "\">hi ann</chat>");
		bobClient.sendPacket(hi);
		// The test idles the main looper until the incoming message reaches the open
		// conversation's adapter.
		idleUntil(() -> chat.messageAdapter.getCount() == 1);
		ListView list = (ListView) chat.findViewById(R.id.chatting_content_listview);
		assertEquals("hi ann", text(chat.messageAdapter.getView(0, null, list).findViewById(R.id.chatting_content_itv)));

		// ann's answer is shown and reaches bob
		((EditText) chat.findViewById(R.id.chatting_content)).setText("hello bob");
		chat.findViewById(R.id.chatting_send_btn).performClick();
		// The count rises to 2 right after the click, before any delivery to bob is confirmed.
		assertEquals(2, chat.messageAdapter.getCount());
		idleUntil(() -> !toBob.isEmpty());
		// Bob receives the wrapped form, hence the check for ">hello bob<"; the received body is
		// also the failure message.
		assertTrue(toBob.get(0), toBob.get(0).contains(">hello bob<"));

		// both are there when the conversation is opened again
		ChatConversationActivity again = open(ChatConversationActivity.class, IntentExtraKey2.Int_TargetPersonId.name(), bob.UserId);
		// A new activity instance loads both messages again from storage.
		assertEquals(2, again.messageAdapter.getCount());
		// Index 1 holds ann's reply, so messages are listed oldest first. The first activity's
		// ListView serves only as the parent for inflating the row.
		assertEquals("hello bob", text(again.messageAdapter.getView(1, null, list).findViewById(R.id.chatting_content_itv)));
	}
}
