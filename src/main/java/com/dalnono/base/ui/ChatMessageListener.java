/*
 * Receives chat-session events for ChatConversationActivity and acts only on plain chat messages.
 * Each such message becomes an incoming MessageBase that is already marked read, gets appended to
 * the activity's adapter, is shown by notifying the adapter, and is then saved through the
 * activity. Every other callback returns false and does nothing, and compareTo orders listeners by
 * a priority that is fixed at High.
 */
package com.dalnono.base.ui;

import com.dalnono.base.binding.ChatSessionListener;
import com.dalnono.base.model.database.MessageBase;
import com.dalnono.base.model.enums.DalnoNoXmppListenerPriorities;
import com.dalnono.base.model.enums.MessageType;
import com.dalnono.base.model.xmpp.ChatMessage;
import com.dalnono.base.model.xmpp.CupidQuizResult;
import com.dalnono.base.model.xmpp.CupidReply;
import com.dalnono.base.model.xmpp.Dating;
import com.dalnono.base.model.xmpp.FriendVerifyMessage;
import com.dalnono.base.model.xmpp.SayHelloMessage;
import com.dalnono.base.model.xmpp.SendGiftMessage;
import com.dalnono.base.model.xmpp.SystemNotifyMessage;

import java.util.Date;
import java.util.UUID;

import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;

final class ChatMessageListener implements ChatSessionListener {
    private int priority;
    final ChatConversationActivity activity;

    public ChatMessageListener(ChatConversationActivity activity){
        this.activity = activity;
        // The priority is the enum ordinal, so it follows the declared order of
        // DalnoNoXmppListenerPriorities.
        this.priority = DalnoNoXmppListenerPriorities.High.ordinal();
    }

    @Override
    public void onConnectionEstablished() {

    }

    @Override
    public boolean onPresence(Presence presence) {
        return false;
    }

    @Override
    public boolean onChatMessage(ChatMessage chatMessage) {
        MessageBase message = new MessageBase();
        message.setContent(chatMessage.getContent());
        message.setFid(chatMessage.getUserId());
        message.setMessageType(MessageType.Chat);
        // A random UUID gives each received message its own id, because no id is taken from the
        // chat packet.
        message.setMsgId(UUID.randomUUID().toString());
        message.setReaded(true);
        message.setReceiveDate(new Date());
        message.setSender(false);

        // The message is added and the list refreshed before saveMessage runs, so the row is
        // already on screen if saving throws.
        activity.messageAdapter.addMessage(message);
        activity.messageAdapter.notifyDataSetChanged();
        activity.saveMessage(message, false);

        return true;
    }

    @Override
    public boolean onCupidReply(CupidReply cupidReply) {
        return false;
    }

    @Override
    public boolean onCupidQuizResult(CupidQuizResult cupidQuizResult) {
        return false;
    }

    @Override
    public boolean onDatingMessage(Dating chatMessage) {
        return false;
    }

    @Override
    public boolean onSayHelloMessage(SayHelloMessage sayHelloMessage) {
        return false;
    }

    @Override
    public boolean onSystemNotifyMessage(SystemNotifyMessage systemNotifyMessage) {
        return false;
    }

    @Override
    public boolean onSendGiftMessage(SendGiftMessage sendGiftMessage) {
        return false;
    }

    @Override
    public boolean onFriendVerifyMessage(FriendVerifyMessage friendVerifyMessage) {
        return false;
    }

    @Override
    public boolean onOtherPacket(Packet packet) {
        return false;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public final int compareTo(Object another) {
        // Any argument that is not a ChatSessionListener throws ClassCastException; the
        // subtraction sorts lower priorities first, and ordinals are too small to overflow.
        ChatSessionListener other = (ChatSessionListener)another;
        return this.getPriority() - other.getPriority();
    }
}
