/*
 * Routes each incoming Smack packet to the session's ChatSessionListener list. Presences go to
 * onPresence. Message bodies are picked by their leading XML tag, read with Simple XML into a
 * typed object and offered to listeners in order until one returns true; an unclaimed chat, hello,
 * cupid, gift, notify or friend-verify object is queued in the session's matching pending list
 * instead. A "not-authorized" SASL failure while logged in shows a toast and opens LoginActivity.
 * Any packet not marked processed ends up at onOtherPacket.
 */
package com.dalnono.base.binding;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.dalnono.base.model.xmpp.ChatMessage;
import com.dalnono.base.model.xmpp.CupidQuizResult;
import com.dalnono.base.model.xmpp.CupidReply;
import com.dalnono.base.model.xmpp.Dating;
import com.dalnono.base.model.xmpp.FriendVerifyMessage;
import com.dalnono.base.model.xmpp.SayHelloMessage;
import com.dalnono.base.model.xmpp.SendGiftMessage;
import com.dalnono.base.model.xmpp.SystemNotifyMessage;
import com.dalnono.base.ui.LoginActivity;

import java.util.Date;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.XMPPError;
import org.jivesoftware.smack.sasl.SASLMechanism;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

final class ChatPacketListener implements PacketListener {

	/**
	 * Shared session state read here: the listener list, the pending queues, the application login
	 * flag and the Android context.
	 */
	final ChatManager session;

	ChatPacketListener(ChatManager session) {
		this.session = session;
	}

	@Override
	public final void processPacket(Packet packet) {
		// Set only when a handled type met a non-empty listener list. It stays false for empty
		// bodies, unknown tags, parse failures and SASL failures, so those reach onOtherPacket.
		boolean processed = false;

		Log.d("ChatSession-ChatPacketListener",
				"Receive new packet: " + packet.toXML());

		if (packet instanceof Presence) {
			Presence presence = (Presence) packet;

			// Delivery stops at the first listener that returns true. The packet counts as
			// processed even if every listener returned false.
			if (session.listeners != null && session.listeners.size() > 0) {
				for (ChatSessionListener listener : session.listeners) {
					if (listener.onPresence(presence)) {
						break;
					}
				}
				processed = true;
			}
		} else if (packet instanceof Message) {
			Message message = (Message) packet;

			String rawMessage = message.getBody();
			// A null or whitespace-only body skips parsing entirely.
			if (rawMessage != null && rawMessage.trim().length() > 0) {
				final Serializer serializer = new Persister();
				try {
					// Dispatch is a case-sensitive startsWith on the raw body, tested in this
					// order, so a body with leading whitespace matches no branch.
					if (rawMessage.startsWith("<dating")) {
						Dating dating = serializer.read(Dating.class,
								rawMessage, false);
						Log.d("ChatSession", "datingType:"
								+ dating.getType().toString());
						// The type from the first pass selects the subclass, and the same XML is
						// then read a second time into that class.
						Class<? extends Dating> concrete = Dating
								.getDatingClass(dating.getType());
						Dating concreteDating = serializer.read(concrete,
								rawMessage, false);
						// The sender is copied from the packet's from attribute onto the parsed
						// object.
						concreteDating.setFrom(message.getFrom());
						if (session.listeners != null
								&& session.listeners.size() > 0) {
							for (ChatSessionListener listener : session.listeners) {
								if (listener.onDatingMessage(concreteDating)) {
									break;
								}
							}
							// Unlike the other message kinds, an unclaimed dating message is not
							// queued anywhere.
							processed = true;
						}
					} else if (rawMessage.startsWith("<chat")) {
						// 检查错误
						if (message.getError() != null
								&& message.getError().getType() == XMPPError.Type.CANCEL) {
							// An error of type CANCEL is only logged; the body is still parsed and
							// delivered.
							Log.d("ChatSession-ChatPacketListener", message
									.getError().getCondition());
						}
						// 处理消息
						ChatMessage chat = serializer.read(ChatMessage.class,
								rawMessage);
						// The receive time is stamped from the local clock at arrival.
						chat.setReceiveDate(new Date());
						boolean hasUi = false;
						// 通知所有界面模块
						if (session.listeners != null
								&& session.listeners.size() > 0) {
							for (ChatSessionListener listener : session.listeners) {
								if (listener.onChatMessage(chat)) {
									hasUi = true;
									break;
								}
							}
							processed = true;
						}
						// 无相关界面模块接受此消息
						if (!hasUi) {
							// Kept for later when no listener claimed it, including when the
							// listener list is empty.
							session.pendingChatMessages.add(chat);
						}
					} else if (rawMessage.startsWith("<hi")) {
						boolean hasUi = false;

						SayHelloMessage hello = serializer.read(
								SayHelloMessage.class, rawMessage);
						if (session.listeners != null
								&& session.listeners.size() > 0) {
							for (ChatSessionListener listener : session.listeners) {
								if (listener.onSayHelloMessage(hello)) {
									hasUi = true;
									break;
								}
							}
							processed = true;
						}

						if (!hasUi) {
							session.pendingSayHelloMessages.add(hello);
						}
					} else if (rawMessage.startsWith("<cupidreply")) {
						boolean hasUi = false;

						CupidReply reply = serializer.read(CupidReply.class,
								rawMessage);
						if (session.listeners != null
								&& session.listeners.size() > 0) {
							for (ChatSessionListener listener : session.listeners) {
								if (listener.onCupidReply(reply)) {
									hasUi = true;
									break;
								}
							}
							processed = true;
						}

						if (!hasUi) {
							session.pendingCupidReplies.add(reply);
						}
					} else if (rawMessage.startsWith("<cupidQuizResult")) {
						boolean hasUi = false;

						CupidQuizResult quizResult = serializer.read(
								CupidQuizResult.class, rawMessage);
						if (session.listeners != null
								&& session.listeners.size() > 0) {
							for (ChatSessionListener listener : session.listeners) {
								if (listener.onCupidQuizResult(quizResult)) {
									hasUi = true;
									break;
								}
							}
							processed = true;
						}

						if (!hasUi) {
							session.pendingCupidQuizResults.add(quizResult);
						}
					} else if (rawMessage.startsWith("<sendGift")) {
						boolean hasUi = false;

						SendGiftMessage sendGiftMessage = serializer.read(
								SendGiftMessage.class, rawMessage);
						if (session.listeners != null
								&& session.listeners.size() > 0) {
							for (ChatSessionListener listener : session.listeners) {
								if (listener
										.onSendGiftMessage(sendGiftMessage)) {
									hasUi = true;
									break;
								}
							}
							processed = true;
						}

						if (!hasUi) {
							session.pendingSendGiftMessages
									.add(sendGiftMessage);
						}
					} else if (rawMessage.startsWith("<notify")) {
						boolean hasUi = false;

						SystemNotifyMessage systemNotifyMessage = serializer
								.read(SystemNotifyMessage.class, rawMessage);
						if (session.listeners != null
								&& session.listeners.size() > 0) {
							for (ChatSessionListener listener : session.listeners) {
								if (listener
										.onSystemNotifyMessage(systemNotifyMessage)) {
									hasUi = true;
									break;
								}
							}
							processed = true;
						}

						if (!hasUi) {
							session.pendingSystemNotifyMessages
									.add(systemNotifyMessage);
						}
					} else if (rawMessage.startsWith("<friendVerify")) {
						boolean hasUi = false;

						FriendVerifyMessage verifyMessage = serializer.read(
								FriendVerifyMessage.class, rawMessage);
						if (session.listeners != null
								&& session.listeners.size() > 0) {
							for (ChatSessionListener listener : session.listeners) {
								if (listener
										.onFriendVerifyMessage(verifyMessage)) {
									hasUi = true;
									break;
								}
							}
							processed = true;
						}

						if (!hasUi) {
							session.pendingFriendVerifyMessages
									.add(verifyMessage);
						}
					}
				} catch (Exception ex) {
					// Catches failures from both parsing and listener callbacks. After such a
					// failure, processed stays as it was, which is usually false, so the packet
					// then goes to onOtherPacket.
					Log.e("ChatSession-ChatPacketListener",
							"Deserialise object failed, Message:["
									+ rawMessage + "], Exception:"
									+ ex.getMessage() + ex.getStackTrace());
				}
			}
		} else if (packet instanceof SASLMechanism.Failure) {
			SASLMechanism.Failure failure = (SASLMechanism.Failure) packet;

			// Only a logged-in user is redirected; a failure during a login attempt passes through
			// to onOtherPacket.
			if (failure.getCondition().equals("not-authorized")
					&& session.application.isLoggedIn()) {
				Toast.makeText(session.context, "您的登录标识已失效，请重新登录！",
						Toast.LENGTH_SHORT).show();

				Intent intent = new Intent(session.context, LoginActivity.class);
				// Required because the session context is not guaranteed to be an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				session.context.startActivity(intent);
			}
		}

		// Fallback for anything not marked processed above, with the same stop-at-first-true rule.
		if (!processed) {
			for (ChatSessionListener listener : session.listeners) {
				if (listener.onOtherPacket(packet)) {
					break;
				}
			}
		}
	}

}
