/*
 * Takes chat session callbacks for BackgroundService and stores each incoming chat, hello, cupid
 * reply, quiz result, gift, system notice and friend request as an unread incoming row through
 * MessageProvider. Every storing handler builds a MessageBase with a random UUID id, collects the
 * mid column of all stored rows, inserts when its id is absent, and asks the service for a
 * notification if a row went in while the application reports the network not ready. Those
 * handlers return true; dating, presence and other packets are only logged and return false.
 * compareTo orders listeners by the priority fixed in the constructor.
 */
package com.dalnono.base.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.dalnono.base.binding.ChatSessionListener;
import com.dalnono.base.binding.UserSession;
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
import com.dalnono.base.service.provider.MessageProvider;
import com.dalnono.base.util.DateUtils;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

final class BackgroundXmppListener implements ChatSessionListener {

    @Override
    public final void onConnectionEstablished() {

    }

    @Override
    public final boolean onDatingMessage(Dating message) {
        // Dating packets are only logged by type and left unhandled by returning false.
        Log.d("BackgroundXmppListener", message.getType().toString());
        return false;
    }

    @Override
    public final boolean onChatMessage(ChatMessage message) {
        // The fields map onto columns below: msgId to mid, fid to pid; readed and sender set to
        // false make the row an unread message from the other party.
        MessageBase messageBase = new MessageBase();
        messageBase.setMsgId(UUID.randomUUID().toString());
        messageBase.setFid(message.getUserId());
        messageBase.setContent(message.getContent());
        messageBase.setReaded(false);
        messageBase.setSender(false);
        // Chat rows keep the message's own receive date; the other handlers stamp the local time
        // of handling instead.
        messageBase.setReceiveDate(message.getReceiveDate());
        messageBase.setMessageType(MessageType.Chat);

        boolean newMsg = false;
        // The query has no selection, so it reads every row the provider returns, newest revtime
        // first, only to gather mid values.
        Cursor cursor = service.getApplicationContext().getContentResolver().query(MessageProvider.CONTENT_URI, null, null, null, "revtime DESC");
        ArrayList<String> msgIdList = new ArrayList<String>();

        // The getCount and moveToFirst guard skips the do-while on an empty table, where reading a
        // column would throw.
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                msgIdList.add(cursor.getString(cursor.getColumnIndex("mid")));
            } while (cursor.moveToNext());
        }
        // The cursor is closed once its ids are copied into the list, before the insert runs.
        cursor.close();

        // Only an id absent from the gathered mid values is inserted; otherwise newMsg stays false
        // and no notification follows.
        if (!msgIdList.contains(messageBase.getMsgId())) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("content", messageBase.getContent());
            contentValues.put("readed", messageBase.isReaded());
            contentValues.put("sender", messageBase.isSender());
            // The type column holds the enum ordinal, so reordering MessageType changes how stored
            // rows are read back.
            contentValues.put("type", messageBase.getMessageType().ordinal());
            contentValues.put("mid", messageBase.getMsgId());
            // uid ties the row to the account in the current session token, while pid holds the
            // other party's id.
            contentValues.put("uid", UserSession.getInstance().getToken().UserId);
            contentValues.put("pid", messageBase.getFid());
            // revtime is stored as the string DateUtils produces, so the DESC sort in the query
            // orders by that string.
            contentValues.put("revtime", DateUtils.formatDateTime(messageBase.getReceiveDate()));

            service.getApplicationContext().getContentResolver().insert(MessageProvider.CONTENT_URI, contentValues);
            Log.d("BackgroundService", "Inserted new message in db:" + messageBase.getContent());

            newMsg = true;
        }

        // A notification appears only for a newly inserted row while isNetworkReady is false;
        // otherwise the row is stored silently.
        if (newMsg && !service.application.isNetworkReady()) {
            service.showNotification("您收到新的聊天消息！");
        }

        // True is returned whether or not a row was inserted.
        return true;
    }

    @Override
    public final boolean onPresence(Presence message) {
        // Presence packets are logged as raw XML and left unhandled with false.
        Log.d("BackgroundXmppListener", message.toXML());
        return false;
    }

    @Override
    public final boolean onOtherPacket(Packet message) {
        // Any other packet is likewise logged as XML and returns false.
        Log.d("BackgroundXmppListener", message.toXML());
        return false;
    }

    /**
     * The value is the ordinal of DalnoNoXmppListenerPriorities.Low, so reordering that enum
     * changes this listener's priority.
     */
    @Override
    public final int getPriority() {
        return priority;
    }

    @Override
    public final int compareTo(Object another) {
        // The cast throws ClassCastException when another is not a ChatSessionListener.
        ChatSessionListener otherListener = (ChatSessionListener) another;
        // Lower priority values sort first: this listener at 0 against one at 2 gives -2, placing
        // this one earlier.
        return this.getPriority() - otherListener.getPriority();
    }

    private int priority;
    /**
     * The owning service, used for the content resolver, the application's network state and
     * posting notifications.
     */
    private BackgroundService service;

    public BackgroundXmppListener(final BackgroundService backgroundService) {
        // Set only here; nothing in the class changes it afterwards.
        this.priority = DalnoNoXmppListenerPriorities.Low.ordinal();
        this.service = backgroundService;
    }

    @Override
    public final boolean onSayHelloMessage(SayHelloMessage message) {
        // Hello rows follow the same store-and-notify steps as onChatMessage.
        MessageBase messageBase = new MessageBase();
        messageBase.setMsgId(UUID.randomUUID().toString());
        messageBase.setFid(message.getFromUserId());
        messageBase.setContent("hi");
        messageBase.setReaded(false);
        messageBase.setSender(false);
        // This second setContent replaces the "hi" set above, so the stored content is the
        // sender's name.
        messageBase.setContent(message.getFromUserName());
        // The row is stamped with the local time of handling, not a time carried in the message.
        messageBase.setReceiveDate(new Date());
        messageBase.setMessageType(MessageType.Hello);

        boolean newMsg = false;
        // Same full scan of stored mid values as in onChatMessage.
        Cursor cursor = service.getApplicationContext().getContentResolver().query(MessageProvider.CONTENT_URI, null, null, null, "revtime DESC");
        ArrayList<String> msgIdList = new ArrayList<String>();

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                msgIdList.add(cursor.getString(cursor.getColumnIndex("mid")));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Insert only when the generated id is not already stored; newMsg records whether a row
        // went in.
        if (!msgIdList.contains(messageBase.getMsgId())) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("content", messageBase.getContent());
            contentValues.put("readed", messageBase.isReaded());
            contentValues.put("sender", messageBase.isSender());
            contentValues.put("type", messageBase.getMessageType().ordinal());
            contentValues.put("mid", messageBase.getMsgId());
            contentValues.put("uid", UserSession.getInstance().getToken().UserId);
            contentValues.put("pid", messageBase.getFid());
            contentValues.put("revtime", DateUtils.formatDateTime(messageBase.getReceiveDate()));

            service.getApplicationContext().getContentResolver().insert(MessageProvider.CONTENT_URI, contentValues);
            Log.d("BackgroundService", "Inserted new message in db:" + messageBase.getContent());

            newMsg = true;
        }

        // Notifies only for a new row while the application reports the network not ready.
        if (newMsg && !service.application.isNetworkReady()) {
            service.showNotification("有人向您打招呼！");
        }

        return true;
    }

    @Override
    public final boolean onCupidReply(CupidReply message) {
        // Cupid replies are stored with the message serialized as XML, so the content column holds
        // markup for this type.
        MessageBase messageBase = new MessageBase();
        messageBase.setMsgId(UUID.randomUUID().toString());
        messageBase.setFid(message.getFromUserId());
        messageBase.setReaded(false);
        messageBase.setSender(false);

        String strContent = "";
        try {
            // Persister writes the whole message object through its Simple XML annotations into
            // the StringWriter.
            Serializer se = new Persister();
            StringWriter document = new StringWriter();
            se.write(message, document);
            strContent = document.toString();
        } catch (Exception err) {
            // On a serialization failure the content stays the empty string and the row is still
            // inserted.
            Log.e("BackgroundXmppListener", err.getMessage());
        }

        messageBase.setContent(strContent);
        messageBase.setReceiveDate(new Date());
        messageBase.setMessageType(MessageType.CupidReply);

        boolean newMsg = false;
        // Same full scan of stored mid values as in onChatMessage.
        Cursor cursor = service.getApplicationContext().getContentResolver().query(MessageProvider.CONTENT_URI, null, null, null, "revtime DESC");
        ArrayList<String> msgIdList = new ArrayList<String>();

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                msgIdList.add(cursor.getString(cursor.getColumnIndex("mid")));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Insert only when the generated id is not already stored.
        if (!msgIdList.contains(messageBase.getMsgId())) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("content", messageBase.getContent());
            contentValues.put("readed", messageBase.isReaded());
            contentValues.put("sender", messageBase.isSender());
            contentValues.put("type", messageBase.getMessageType().ordinal());
            contentValues.put("mid", messageBase.getMsgId());
            contentValues.put("uid", UserSession.getInstance().getToken().UserId);
            contentValues.put("pid", messageBase.getFid());
            contentValues.put("revtime", DateUtils.formatDateTime(messageBase.getReceiveDate()));

            service.getApplicationContext().getContentResolver().insert(MessageProvider.CONTENT_URI, contentValues);
            Log.d("BackgroundService", "Inserted new message in db:" + messageBase.getContent());

            newMsg = true;
        }

        // Notifies only for a new row while the application reports the network not ready.
        if (newMsg && !service.application.isNetworkReady()) {
            service.showNotification("您收到新的回复！");
        }

        return true;
    }

    @Override
    public final boolean onCupidQuizResult(CupidQuizResult message) {
        // Quiz results follow the cupid reply steps: serialize to XML, store as an unread row,
        // maybe notify.
        MessageBase messageBase = new MessageBase();
        messageBase.setMsgId(UUID.randomUUID().toString());
        messageBase.setFid(message.getFromUserId());
        messageBase.setReaded(false);
        messageBase.setSender(false);

        String strContent = "";
        try {
            // The serialized XML of the whole result becomes the row's content.
            Serializer se = new Persister();
            StringWriter document = new StringWriter();
            se.write(message, document);
            strContent = document.toString();
        } catch (Exception err) {
            // If writing fails the content stays empty and the row is still stored.
            Log.e("BackgroundXmppListener", err.getMessage());
        }

        messageBase.setContent(strContent);
        messageBase.setReceiveDate(new Date());
        // The CupidQuizResult ordinal goes into the type column, which tells these rows apart from
        // cupid replies sharing the same XML storage.
        messageBase.setMessageType(MessageType.CupidQuizResult);

        boolean newMsg = false;
        // Same full scan of stored mid values as in onChatMessage.
        Cursor cursor = service.getApplicationContext().getContentResolver().query(MessageProvider.CONTENT_URI, null, null, null, "revtime DESC");
        ArrayList<String> msgIdList = new ArrayList<String>();

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                msgIdList.add(cursor.getString(cursor.getColumnIndex("mid")));
            } while (cursor.moveToNext());
        }
        cursor.close();

        if (!msgIdList.contains(messageBase.getMsgId())) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("content", messageBase.getContent());
            contentValues.put("readed", messageBase.isReaded());
            contentValues.put("sender", messageBase.isSender());
            contentValues.put("type", messageBase.getMessageType().ordinal());
            contentValues.put("mid", messageBase.getMsgId());
            contentValues.put("uid", UserSession.getInstance().getToken().UserId);
            contentValues.put("pid", messageBase.getFid());
            contentValues.put("revtime", DateUtils.formatDateTime(messageBase.getReceiveDate()));

            service.getApplicationContext().getContentResolver().insert(MessageProvider.CONTENT_URI, contentValues);
            Log.d("BackgroundService", "Inserted new message in db:" + messageBase.getContent());

            newMsg = true;
        }

        // Notifies only for a new row while the network is reported not ready.
        if (newMsg && !service.application.isNetworkReady()) {
            service.showNotification("您收到新的相亲小测验回复！");
        }

        return true;
    }

    @Override
    public final boolean onSendGiftMessage(SendGiftMessage message) {
        // Gifts are stored the same way, with the serialized SendGiftMessage as content and type
        // ReceiveGift.
        MessageBase messageBase = new MessageBase();
        messageBase.setMsgId(UUID.randomUUID().toString());
        messageBase.setFid(message.getFromUserId());
        messageBase.setReaded(false);
        messageBase.setSender(false);

        String strContent = "";
        try {
            // The whole gift message is written as XML, so gift fields travel inside the content
            // column rather than separate columns.
            Serializer se = new Persister();
            StringWriter document = new StringWriter();
            se.write(message, document);
            strContent = document.toString();
        } catch (Exception err) {
            // A failed write leaves empty content; the row is inserted anyway.
            Log.e("BackgroundXmppListener", err.getMessage());
        }

        messageBase.setContent(strContent);
        messageBase.setReceiveDate(new Date());
        messageBase.setMessageType(MessageType.ReceiveGift);

        boolean newMsg = false;
        // Same full scan of stored mid values as in onChatMessage.
        Cursor cursor = service.getApplicationContext().getContentResolver().query(MessageProvider.CONTENT_URI, null, null, null, "revtime DESC");
        ArrayList<String> msgIdList = new ArrayList<String>();

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                msgIdList.add(cursor.getString(cursor.getColumnIndex("mid")));
            } while (cursor.moveToNext());
        }
        cursor.close();

        if (!msgIdList.contains(messageBase.getMsgId())) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("content", messageBase.getContent());
            contentValues.put("readed", messageBase.isReaded());
            contentValues.put("sender", messageBase.isSender());
            contentValues.put("type", messageBase.getMessageType().ordinal());
            contentValues.put("mid", messageBase.getMsgId());
            contentValues.put("uid", UserSession.getInstance().getToken().UserId);
            contentValues.put("pid", messageBase.getFid());
            contentValues.put("revtime", DateUtils.formatDateTime(messageBase.getReceiveDate()));

            service.getApplicationContext().getContentResolver().insert(MessageProvider.CONTENT_URI, contentValues);
            Log.d("BackgroundService", "Inserted new message in db:" + messageBase.getContent());

            newMsg = true;
        }

        // Notifies only for a new row while the network is reported not ready.
        if (newMsg && !service.application.isNetworkReady()) {
            service.showNotification("您收到了小礼物！");
        }

        return true;
    }

    @Override
    public final boolean onSystemNotifyMessage(SystemNotifyMessage message) {
        MessageBase messageBase = new MessageBase();
        messageBase.setMsgId(UUID.randomUUID().toString());
        // System notices carry no sender id here, so pid is stored as -1.
        messageBase.setFid(-1);
        messageBase.setReaded(false);
        messageBase.setSender(false);

        String strContent = "";
        try {
            // The notice is written as XML and stored as the row's content.
            Serializer se = new Persister();
            StringWriter document = new StringWriter();
            se.write(message, document);
            strContent = document.toString();
        } catch (Exception err) {
            // A failed write leaves empty content; the row is inserted anyway.
            Log.e("BackgroundXmppListener", err.getMessage());
        }

        messageBase.setContent(strContent);
        messageBase.setReceiveDate(new Date());
        messageBase.setMessageType(MessageType.Notify);

        boolean newMsg = false;
        // Same full scan of stored mid values as in onChatMessage.
        Cursor cursor = service.getApplicationContext().getContentResolver().query(MessageProvider.CONTENT_URI, null, null, null, "revtime DESC");
        ArrayList<String> msgIdList = new ArrayList<String>();

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                msgIdList.add(cursor.getString(cursor.getColumnIndex("mid")));
            } while (cursor.moveToNext());
        }
        cursor.close();

        if (!msgIdList.contains(messageBase.getMsgId())) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("content", messageBase.getContent());
            contentValues.put("readed", messageBase.isReaded());
            contentValues.put("sender", messageBase.isSender());
            contentValues.put("type", messageBase.getMessageType().ordinal());
            contentValues.put("mid", messageBase.getMsgId());
            contentValues.put("uid", UserSession.getInstance().getToken().UserId);
            contentValues.put("pid", messageBase.getFid());
            contentValues.put("revtime", DateUtils.formatDateTime(messageBase.getReceiveDate()));

            service.getApplicationContext().getContentResolver().insert(MessageProvider.CONTENT_URI, contentValues);
            Log.d("BackgroundService", "Inserted new message in db:" + messageBase.getContent());

            newMsg = true;
        }

        // Notifies only for a new row while the network is reported not ready.
        if (newMsg && !service.application.isNetworkReady()) {
            service.showNotification("您收到新的系统消息！");
        }

        return true;
    }

    @Override
    public final boolean onFriendVerifyMessage(FriendVerifyMessage message) {
        // Friend requests are stored like gifts, with the serialized message as content and type
        // Verify.
        MessageBase messageBase = new MessageBase();
        messageBase.setMsgId(UUID.randomUUID().toString());
        // pid takes the requesting user's id from the message.
        messageBase.setFid(message.getFromUserId());
        messageBase.setReaded(false);
        messageBase.setSender(false);

        String strContent = "";
        try {
            // The request is written as XML and stored as the row's content.
            Serializer se = new Persister();
            StringWriter document = new StringWriter();
            se.write(message, document);
            strContent = document.toString();
        } catch (Exception err) {
            // A failed write leaves empty content; the row is inserted anyway.
            Log.e("BackgroundXmppListener", err.getMessage());
        }

        messageBase.setContent(strContent);
        messageBase.setReceiveDate(new Date());
        messageBase.setMessageType(MessageType.Verify);

        boolean newMsg = false;
        // Same full scan of stored mid values as in onChatMessage.
        Cursor cursor = service.getApplicationContext().getContentResolver().query(MessageProvider.CONTENT_URI, null, null, null, "revtime DESC");
        ArrayList<String> msgIdList = new ArrayList<String>();

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                msgIdList.add(cursor.getString(cursor.getColumnIndex("mid")));
            } while (cursor.moveToNext());
        }
        cursor.close();

        if (!msgIdList.contains(messageBase.getMsgId())) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("content", messageBase.getContent());
            contentValues.put("readed", messageBase.isReaded());
            contentValues.put("sender", messageBase.isSender());
            contentValues.put("type", messageBase.getMessageType().ordinal());
            contentValues.put("mid", messageBase.getMsgId());
            contentValues.put("uid", UserSession.getInstance().getToken().UserId);
            contentValues.put("pid", messageBase.getFid());
            contentValues.put("revtime", DateUtils.formatDateTime(messageBase.getReceiveDate()));

            service.getApplicationContext().getContentResolver().insert(MessageProvider.CONTENT_URI, contentValues);
            Log.d("BackgroundService", "Inserted new message in db:" + messageBase.getContent());

            newMsg = true;
        }

        // Notifies only for a new row while the network is reported not ready.
        if (newMsg && !service.application.isNetworkReady()) {
            service.showNotification("您收到一个好友请求！");
        }

        // True is returned whether or not a row was inserted.
        return true;
    }
}
