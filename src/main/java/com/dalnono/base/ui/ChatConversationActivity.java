/*
 * Shows a one-to-one chat with the person whose id arrives in the launching intent, and records
 * both directions of the conversation through the local message content provider. onCreate wires
 * the click listeners, asks the REST layer for the partner's short profile to fill the header,
 * registers a listener on the application-wide chat manager, loads the last seven days of chat
 * rows between the two users, then marks the partner's unread rows as read. Sending serializes the
 * text as XML into an XMPP chat message, then shows and stores a local copy, while received
 * messages go through saveReceivedMessage. Both paths end in saveMessage, which inserts a row only
 * when its message id is not already stored. onDestroy removes the same listener instance that
 * onCreate registered.
 */
package com.dalnono.base.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.ChatManager;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.database.MessageBase;
import com.dalnono.base.model.enums.MessageType;
import com.dalnono.base.model.xmpp.ChatMessage;
import com.dalnono.base.service.provider.MessageProvider;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;
import com.dalnono.base.util.DateUtils;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.jivesoftware.smack.packet.Message;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class ChatConversationActivity extends BaseActivity {
	ChatMessageAdapter messageAdapter;
	EditText contentInput;
	ChatManager connection;
	/**
	 * Partner's user id, or -1 when the intent carries no such extra; it drives the profile
	 * request, the history query, the read update and the tid column of sent rows.
	 */
	int targetPersonId;

	/**
	 * Kept as a field so onDestroy can remove exactly the instance added to the shared chat
	 * manager.
	 */
	ChatMessageListener messageListener;

	private final String logTag = ChatConversationActivity.class
			.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.chatting);

		ImageView thumb = (ImageView) this.findViewById(R.id.chatting_avatar);
		TextView loginName = (TextView) this
				.findViewById(R.id.chatting_username);
		TextView lastLogin = (TextView) this
				.findViewById(R.id.chatting_last_login);

		thumb.setOnClickListener(new ChatActivityClickListener(this));
		loginName.setOnClickListener(new ChatConversationClickListener(this));

		this.targetPersonId = this.getIntent().getIntExtra(
				IntentExtraKey2.Int_TargetPersonId.name(), -1);

		GetSimpleProfileRequest request = new GetSimpleProfileRequest();
		request.setPid(this.targetPersonId);
		// The profile arrives asynchronously, so the callback is handed the three header views to
		// fill when the response comes back.
		RestApiTasks.request(this, request,
				new ChatHeaderProfileCallback(this, thumb, loginName,
						lastLogin));

		// 聊天内容
		ListView chatList = (ListView) findViewById(R.id.chatting_content_listview);
		// 发送按钮
		((Button) findViewById(R.id.chatting_send_btn)).setOnClickListener(
				new ChatHeaderClickListener(this));
		// 输入框
		this.contentInput = (EditText) findViewById(R.id.chatting_content);

		((ImageButton) findViewById(R.id.chatting_smile_btn)).setOnClickListener(
				new ChatInputClickListener(this));

		this.messageAdapter = new ChatMessageAdapter(this);
		chatList.setAdapter(messageAdapter);

		// The chat manager belongs to the application, so it outlives this activity and is shared
		// with other screens.
		this.connection = ((DalnoNoApplication) this.getApplication())
				.getOrCreateChatManager();

		this.messageListener = new ChatMessageListener(this);
		this.connection.addListener(this.messageListener);

		// 加载本地聊天历史纪录
		Cursor messages = this
				.getApplicationContext()
				.getContentResolver()
				.query(MessageProvider.CONTENT_URI,
						MessageProvider.PROJECTION,
						"(pid=? and uid=? and type=? and revtime>?) or (uid=? and tid=? and type=? and revtime>?)",
						new String[] {
								// 别人对我说的
								String.valueOf(this.targetPersonId),
								String.valueOf(UserSession.getInstance()
										.getToken().UserId),
								String.valueOf(MessageType.Chat.ordinal()),
								DateUtils.formatDateTime(DateUtils.addDays(
										new Date(), -7)),
								// 我对别人说的
								String.valueOf(UserSession.getInstance()
										.getToken().UserId),
								String.valueOf(this.targetPersonId),
								String.valueOf(MessageType.Chat.ordinal()),
								DateUtils.formatDateTime(DateUtils.addDays(
										new Date(), -7)), }, "revtime ASC");
		if (null != messages && messages.moveToFirst()) {
			do {
				MessageBase base = new MessageBase();
				base.setContent(messages.getString(messages
						.getColumnIndex("content")));
				base.setFid(messages.getInt(messages.getColumnIndex("pid")));
				// The type column stores the enum ordinal, so values()[ordinal] maps it back;
				// reordering MessageType would make stored rows decode as the wrong type.
				base.setMessageType(MessageType.values()[messages
						.getInt(messages.getColumnIndex("type"))]);
				base.setMsgId(messages.getString(messages
						.getColumnIndex("mid")));
				// readed and sender are stored as integers, and any nonzero value is read as true.
				base.setReaded(messages.getInt(messages
						.getColumnIndex("readed")) != 0);
				base.setReceiveDate(DateUtils.parseDateTime(messages
						.getString(messages.getColumnIndex("revtime"))));
				base.setSender(messages.getInt(messages
						.getColumnIndex("sender")) != 0);
				this.messageAdapter.addMessage(base);
			} while (messages.moveToNext());
		}
		// The cursor is closed even when it was empty and moveToFirst returned false.
		if (null != messages) {
			messages.close();
		}

		// 把对方发来的消息标记为已读
		ContentValues values = new ContentValues();
		// Sets readed on every stored row from the partner (pid) that is still 0.
		values.put("readed", true);
		this.getApplicationContext()
				.getContentResolver()
				.update(MessageProvider.CONTENT_URI, values,
						"readed=? and pid=?",
						new String[] { "0", String.valueOf(targetPersonId) });
	}

	/**
	 * Opens the target's profile screen by passing the partner id in a bundle under the
	 * IntentExtraKey name, not IntentExtraKey2.
	 */
	static void openTargetProfile(ChatConversationActivity activity) {
		Intent intent = new Intent(activity, MainTableActivtity.class);
		Bundle bundle = new Bundle();
		bundle.putInt(IntentExtraKey.Int_TargetPersonId.name(),
				activity.targetPersonId);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	static void sendChatMessage(ChatConversationActivity activity) {
		String content = activity.contentInput.getText().toString();
		// Reads the id again from the intent with the same key and default as onCreate, so it
		// equals targetPersonId.
		int targetId = activity.getIntent().getIntExtra(
				IntentExtraKey2.Int_TargetPersonId.name(), -1);
		// Input made only of whitespace, such as "   ", trims to length 0, so nothing is sent,
		// shown or stored.
		if (content.trim().length() > 0) {
			ChatMessage chatMessage = new ChatMessage();
			chatMessage.setUserId(UserSession.getInstance().getToken().UserId);
			chatMessage.setContent(content);
			Message message = new Message();
			// The recipient address is the numeric id followed by a fixed domain, so id 42 becomes
			// "42@" plus that domain.
			message.setTo(String.valueOf(targetId) + "@chat.example");
			message.setType(Message.Type.chat);
			try {
				Serializer serializer = new Persister();
				StringWriter writer = new StringWriter();
				// The message body is the ChatMessage written as XML by the Simple framework
				// Persister.
				serializer.write(chatMessage, writer);
				message.setBody(writer.toString());
				activity.connection.sendMessage(message);
			} catch (Exception e) {
				// A failure here is only logged; the statements after the try still run, so the
				// local copy is shown and saved either way.
				Log.e("ChatConversationActivity", String.valueOf(e.getMessage()), e);
			}

			// 显示并保存自己发出的消息
			MessageBase base = new MessageBase();
			base.setContent(content);
			// For a sent message the pid column holds my own id, and saveMessage adds tid because
			// fromMe is true; this is the second branch of the history query.
			base.setFid(UserSession.getInstance().getToken().UserId);
			base.setMessageType(MessageType.Chat);
			// The local copy gets a fresh random id, which is what the duplicate check in
			// saveMessage compares.
			base.setMsgId(UUID.randomUUID().toString());
			base.setReaded(true);
			base.setReceiveDate(new Date());
			base.setSender(true);
			activity.messageAdapter.addMessage(base);
			activity.messageAdapter.notifyDataSetChanged();
			activity.contentInput.setText("");
			// Saved after the adapter update, so the message is shown whether or not the insert
			// happens.
			activity.saveMessage(base, true);
		}
	}

	static boolean saveReceivedMessage(ChatConversationActivity activity,
			MessageBase message) {
		// Received messages are saved with fromMe false, so no tid is written and the pid from the
		// message identifies the sender.
		return activity.saveMessage(message, false);
	}

	/**
	 * 保存消息到本地数据库
	 * 
	 * @param message
	 * @param fromMe
	 *            我发出去的此为需要指定目标id
	 * @return 是否为新消息
	 */
	final boolean saveMessage(MessageBase message, boolean fromMe) {
		// Returns true only when a row is inserted, and false when a row with the same mid already
		// exists.
		boolean isNewMsg = false;
		// Queries every row in the provider with no selection, so the duplicate check scans all
		// stored mids, not just this conversation's.
		final Cursor cursor = this
				.getApplicationContext()
				.getContentResolver()
				.query(MessageProvider.CONTENT_URI, null, null, null,
						"revtime DESC");
		final List<String> msgIds = new ArrayList<String>();
		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					msgIds.add(cursor.getString(cursor.getColumnIndex("mid")));// 消息ID
				} while (cursor.moveToNext());
			}
		}
		cursor.close();

		if (msgIds.contains(message.getMsgId())) {
			isNewMsg = false;
		} else {
			ContentValues values = new ContentValues();
			values.put("content", message.getContent());
			values.put("readed", message.isReaded());
			values.put("sender", message.isSender());
			values.put("type", message.getMessageType().ordinal());
			values.put("mid", message.getMsgId());
			// uid is always the signed-in user, which is what lets both history branches filter on
			// uid.
			values.put("uid", UserSession.getInstance().getToken().UserId);
			values.put("pid", message.getFid());
			if (fromMe) {
				values.put("tid", this.targetPersonId);
			}
			// revtime uses the same DateUtils format that the history query compares against.
			values.put("revtime",
					DateUtils.formatDateTime(message.getReceiveDate()));
			this.getApplicationContext()
					.getContentResolver()
					.insert(MessageProvider.CONTENT_URI, values);

			Log.d(logTag, "Inserted new message in db:" + message.getContent());

			isNewMsg = true;
		}

		return isNewMsg;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the listener added in onCreate.
		this.connection.removeListener(messageListener);
	}
}
