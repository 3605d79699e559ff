/*
 * Waits for the chat connection that SplashInitTask starts for a logged-in user, then leaves the
 * splash screen. SplashInitTask stores the instance in activity.loader and adds it to
 * activity.binding. Once the connection is up, the listener removes itself and opens MainActivity.
 * Every message and presence callback returns false and does nothing else.
 */
package com.dalnono.base.ui;

import android.content.Intent;

import com.dalnono.base.binding.ChatSessionListener;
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

final class SplashConnectionListener
    implements ChatSessionListener
{
    final SplashActivity activity;

    private SplashConnectionListener(SplashActivity splashactivity)
    {
        super();
        activity = splashactivity;
    }

    SplashConnectionListener(SplashActivity splashactivity, byte unused)
    {
        this(splashactivity);
    }

    @Override
    public final int compareTo(Object obj)
    {
        return 0;
    }

    @Override
    public final int getPriority()
    {
        return 0;
    }

    @Override
    public final boolean onChatMessage(ChatMessage chatmessage)
    {
        return false;
    }

    @Override
    public final void onConnectionEstablished()
    {
        // SplashInitTask set activity.loader to this same instance, so the listener unregisters
        // itself before leaving the screen.
        activity.binding.removeListener(activity.loader);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(0x4000000);
        // The splash activity is finished before startActivity, which still runs on its context.
        // The splash screen closes as MainActivity opens.
        activity.finish();
        activity.startActivity(intent);
    }

    @Override
    public final boolean onCupidQuizResult(CupidQuizResult cupidquizresult)
    {
        return false;
    }

    @Override
    public final boolean onCupidReply(CupidReply cupidreply)
    {
        return false;
    }

    @Override
    public final boolean onDatingMessage(Dating dating)
    {
        return false;
    }

    @Override
    public final boolean onFriendVerifyMessage(FriendVerifyMessage friendverifymessage)
    {
        return false;
    }

    @Override
    public final boolean onOtherPacket(Packet packet)
    {
        return false;
    }

    @Override
    public final boolean onPresence(Presence presence)
    {
        return false;
    }

    @Override
    public final boolean onSayHelloMessage(SayHelloMessage sayhellomessage)
    {
        return false;
    }

    @Override
    public final boolean onSendGiftMessage(SendGiftMessage sendgiftmessage)
    {
        return false;
    }

    @Override
    public final boolean onSystemNotifyMessage(SystemNotifyMessage systemnotifymessage)
    {
        return false;
    }
}
