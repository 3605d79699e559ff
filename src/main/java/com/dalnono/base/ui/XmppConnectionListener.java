/*
 * Chat session listener added during login. When the chat connection is established, it removes
 * itself from the chat manager and dismisses the load dialog. It then replaces the login screen
 * with MainActivity. Every message and presence handler returns false, and compareTo and
 * getPriority both return 0.
 */
package com.dalnono.base.ui;

import android.content.Intent;

import com.dalnono.base.R;
import com.dalnono.base.binding.ChatSessionListener;
import com.dalnono.base.binding.DalnoNoApplication;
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

final class XmppConnectionListener implements ChatSessionListener {

	final LoginActivity activity;
	
	/**
	 * Always returns 0, so this listener ranks equal to any other it is compared with.
	 */
	@Override
	public int compareTo(Object another) {
		return 0;
	}
	
	XmppConnectionListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onConnectionEstablished() {
		((DalnoNoApplication) activity.getApplication()).getOrCreateChatManager().removeListener(this);
		// Runs after the listener has removed itself, so this dismissal and the screen switch
		// happen for a single connection event.
		activity.dismissDialog(R.string.load);
		final Intent intent = new Intent(activity, MainActivity.class);
		// The login activity is finished as MainActivity starts, so it is not left on the back
		// stack behind the main screen.
		activity.finish();
		activity.startActivity(intent);
	}

	@Override
	public final boolean onPresence(Presence presence) {
		return false;
	}

	@Override
	public final boolean onDatingMessage(Dating soap) {
		return false;
	}

	@Override
	public boolean onChatMessage(ChatMessage message) {
		return false;
	}
	
	@Override
	public boolean onSayHelloMessage(SayHelloMessage message) {
		return false;
	}
	
	@Override
	public boolean onCupidReply(CupidReply reply) {
		return false;
    }
	
	@Override
	public boolean onCupidQuizResult(CupidQuizResult result) {
		return false;
	}
	
	@Override
	public boolean onSendGiftMessage(SendGiftMessage giftMessage) {
		return false;
	}
	
	@Override
	public final boolean onSystemNotifyMessage(
			SystemNotifyMessage notifyMessage) {
		return false;
	}

	@Override
	public final boolean onFriendVerifyMessage(
			FriendVerifyMessage verifyMessage) {
		return false;
	}

	@Override
	public final boolean onOtherPacket(Packet otherPacket) {
		return false;
	}

	@Override
	public final int getPriority() {
		return 0;
	}
}
