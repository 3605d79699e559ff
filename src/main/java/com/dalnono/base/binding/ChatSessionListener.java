/*
 * Callback contract for components that want session events. For the typed callbacks, returning
 * true claims the item and stops delivery to later listeners; for chat and the other queued kinds,
 * if every listener returns false the item goes to a pending list.
 */
package com.dalnono.base.binding;

import com.dalnono.base.model.xmpp.ChatMessage;
import com.dalnono.base.model.xmpp.CupidQuizResult;
import com.dalnono.base.model.xmpp.CupidReply;
import com.dalnono.base.model.xmpp.Dating;
import com.dalnono.base.model.xmpp.FriendVerifyMessage;
import com.dalnono.base.model.xmpp.SayHelloMessage;
import com.dalnono.base.model.xmpp.SendGiftMessage;
import com.dalnono.base.model.xmpp.SystemNotifyMessage;

import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;

public interface ChatSessionListener extends Comparable<Object> {

	public int getPriority();

	/**
	 * Called on each successful connection, before packet routing is registered.
	 */
	public void onConnectionEstablished();

	public boolean onPresence(Presence presence);

	/**
	 * An unclaimed dating message is dropped rather than queued.
	 */
	public boolean onDatingMessage(Dating dating);

	public boolean onChatMessage(ChatMessage chat);

	public boolean onSayHelloMessage(SayHelloMessage sayHello);

	public boolean onCupidReply(CupidReply cupidReply);

	public boolean onCupidQuizResult(CupidQuizResult quizResult);

	public boolean onSendGiftMessage(SendGiftMessage sendGiftMessage);

	boolean onSystemNotifyMessage(SystemNotifyMessage systemNotifyMessage);

	boolean onFriendVerifyMessage(FriendVerifyMessage verifyMessage);

	/**
	 * Receives unhandled packets: empty or unrecognised messages, parse failures and SASL
	 * failures.
	 */
	public boolean onOtherPacket(Packet packet);

}
