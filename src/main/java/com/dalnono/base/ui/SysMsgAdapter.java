/*
 * Shows SysMsgActivity's message-centre list from the adapter's own list of SysMsgItem entries.
 * getView picks a row's texts, icon and click listener by the item's MessageType. Most types hold
 * XML that Simple's Persister parses into a message object, while chat and hello items show their
 * content as plain text. Each row also gets a long-click delete prompt. removeMessage asks for a
 * refresh by posting what 1 to activity.callbackHandler, and SysMsgHandler answers what 1 with
 * notifyDataSetChanged.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.MessageType;
import com.dalnono.base.model.xmpp.CupidQuizResult;
import com.dalnono.base.model.xmpp.CupidReply;
import com.dalnono.base.model.xmpp.FriendVerifyMessage;
import com.dalnono.base.model.xmpp.SendGiftMessage;
import com.dalnono.base.model.xmpp.SystemNotifyMessage;
import com.dalnono.base.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public final class SysMsgAdapter extends ArrayAdapter
{
    final SysMsgActivity activity;
    private LayoutInflater inflater;
    /**
     * A package-private raw list. Every element must be a SysMsgItem, since getView casts without
     * a check.
     */
    List messages;

    @Override
    public final void add(Object obj)
    {
        // Routes ArrayAdapter.add into the own list rather than the base adapter's storage. Like
        // addMessage and clear, it does not notify, so callers must refresh the list themselves.
        addMessage((SysMsgItem)obj);
    }

    public SysMsgAdapter(SysMsgActivity sysmsgactivity, Context context)
    {
        super(context, 0);
        activity = sysmsgactivity;
        inflater = LayoutInflater.from(context);
        messages = new ArrayList();
    }

    @Override
    public final void clear()
    {
        messages.clear();
    }

    public final void addMessage(SysMsgItem sysmsgitem)
    {
        messages.add(sysmsgitem);
    }

    @Override
    public final int getCount()
    {
        return messages.size();
    }

    @Override
    public final long getItemId(int i)
    {
        return (long)i;
    }

    // Removes the item if the position is valid, then asks the activity to refresh the list
    public final void removeMessage(int i)
    {
        if(i >= 0 && i < messages.size())
        {
            // Later items move down one place. The refresh then rebinds rows, so their click and
            // long-click listeners receive the new positions.
            messages.remove(i);
        }
        Message message = new Message();
        // SysMsgHandler handles what 1 by calling notifyDataSetChanged on activity.messageAdapter.
        message.what = 1;
        activity.callbackHandler.sendMessage(message);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        MessageViewHolder viewholder;
        // Only a new row is inflated and looked up. A recycled row reuses the MessageViewHolder
        // stored as its tag.
        if(view == null)
        {
            view = inflater.inflate(R.layout.msg_list_item, null);
            viewholder = new MessageViewHolder();
            viewholder.secondaryText = (TextView)view.findViewById(R.id.msgContent);
            viewholder.primaryText = (TextView)view.findViewById(R.id.msgType);
            viewholder.tertiaryText = (TextView)view.findViewById(R.id.msgTime);
            viewholder.avatar = (ImageView)view.findViewById(R.id.msgImage);
            view.setTag(viewholder);
        } else
        {
            viewholder = (MessageViewHolder)view.getTag();
        }
        SysMsgItem sysmsgitem = (SysMsgItem)messages.get(i);
        // s is used only by the chat branch. The parsing branches read getContent again.
        String s = sysmsgitem.getContent();
        // A new Persister is built on every bind and used by whichever branch parses.
        Serializer serializer = new Persister();
        // Set before the type checks, so every row can be deleted by long press, even one of an
        // unknown type or with a failed parse.
        view.setOnLongClickListener(new SysMsgLongClickListener(this, i, sysmsgitem));
        // A reused row is cleared first, so a failed parse, which is only printed, shows no other
        // message's texts and acts on no other message.
        viewholder.primaryText.setText("");
        viewholder.secondaryText.setText("");
        viewholder.tertiaryText.setText("");
        view.setOnClickListener(null);
        // The third read argument, false, turns off Simple's strict mode. XML elements or
        // attributes not mapped in the target class then do not make the read fail.
        if(sysmsgitem.getType() == MessageType.Verify)
        {
            try
            {
                FriendVerifyMessage friendverifymessage = (FriendVerifyMessage)serializer.read(FriendVerifyMessage.class, sysmsgitem.getContent(), false);
                viewholder.primaryText.setText("\u597D\u53CB\u9A8C\u8BC1\u6D88\u606F");
                // String.valueOf shows a missing sender name as the text null rather than
                // throwing.
                viewholder.secondaryText.setText((new StringBuilder(String.valueOf(friendverifymessage.getFromUserName()))).append("\u8BF7\u6C42\u52A0\u60A8\u4E3A\u597D\u53CB\uFF01").toString());
                viewholder.tertiaryText.setText(DateUtils.formatDateTime(sysmsgitem.getDate()));
                viewholder.avatar.setBackgroundResource(R.drawable.add_friend_msg_image);
                // Set only after the parse and all the texts succeed. A failure leaves the click
                // listener null from the reset above.
                view.setOnClickListener(new FriendVerifyClickListener(this, friendverifymessage, sysmsgitem, i));
            }
            catch(Exception exception)
            {
                // The failure is only printed. The row keeps any texts set before it and the icon
                // from its earlier binding.
                exception.printStackTrace();
            }
        } else
        if(sysmsgitem.getType() == MessageType.Notify)
        {
            try
            {
                SystemNotifyMessage systemnotifymessage = (SystemNotifyMessage)serializer.read(SystemNotifyMessage.class, sysmsgitem.getContent(), false);
                viewholder.primaryText.setText("\u7CFB\u7EDF\u6D88\u606F");
                viewholder.secondaryText.setText(systemnotifymessage.getContent());
                viewholder.tertiaryText.setText(DateUtils.formatDateTime(sysmsgitem.getDate()));
                viewholder.avatar.setBackgroundResource(R.drawable.info);
                // The argument order differs between listeners: here the position comes before the
                // item.
                view.setOnClickListener(new SystemNotifyClickListener(this, systemnotifymessage, i, sysmsgitem));
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
        } else
        if(sysmsgitem.getType() == MessageType.Chat)
        {
            // Chat content is shown as is, with no parse, and the time field stays empty from the
            // reset.
            viewholder.primaryText.setText("\u804A\u5929\u6D88\u606F");
            viewholder.secondaryText.setText(s);
            viewholder.avatar.setBackgroundResource(R.drawable.chat);
            // OpenChatClickListener gets only the item and its position, since no message object
            // is parsed for chat.
            view.setOnClickListener(new OpenChatClickListener(this, i, sysmsgitem));
        } else
        if(sysmsgitem.getType() == MessageType.ReceiveGift)
        {
            try
            {
                SendGiftMessage sendgiftmessage = (SendGiftMessage)serializer.read(SendGiftMessage.class, sysmsgitem.getContent(), false);
                viewholder.primaryText.setText("\u6536\u5230\u5C0F\u793C\u7269");
                viewholder.secondaryText.setText((new StringBuilder(String.valueOf(sendgiftmessage.getFromUserName()))).append("\u8D60\u9001\u7ED9\u60A8\u5C0F\u793C\u7269\uFF01").toString());
                viewholder.tertiaryText.setText(DateUtils.formatDateTime(sysmsgitem.getDate()));
                viewholder.avatar.setBackgroundResource(R.drawable.give_present);
                view.setOnClickListener(new SendGiftClickListener(this, sysmsgitem, sendgiftmessage, i));
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
        } else
        if(sysmsgitem.getType() == MessageType.CupidReply)
        {
            try
            {
                CupidReply cupidreply = (CupidReply)serializer.read(CupidReply.class, sysmsgitem.getContent(), false);
                viewholder.primaryText.setText("\u76F8\u4EB2\u95EE\u9898\u56DE\u590D");
                viewholder.secondaryText.setText((new StringBuilder(String.valueOf(cupidreply.getFromUserName()))).append("\u56DE\u7B54\u4E86\u60A8\u7684\u63D0\u95EE").toString());
                viewholder.tertiaryText.setText(DateUtils.formatDateTime(sysmsgitem.getDate()));
                viewholder.avatar.setBackgroundResource(R.drawable.cupid_reply);
                view.setOnClickListener(new CupidReplyClickListener(this, sysmsgitem, cupidreply, i));
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
        } else
        if(sysmsgitem.getType() == MessageType.CupidQuizResult)
        {
            try
            {
                CupidQuizResult cupidquizresult = (CupidQuizResult)serializer.read(CupidQuizResult.class, sysmsgitem.getContent(), false);
                viewholder.primaryText.setText("\u76F8\u4EB2\u5C0F\u6D4B\u9A8C\u56DE\u590D");
                viewholder.secondaryText.setText((new StringBuilder(String.valueOf(cupidquizresult.getFromUserName()))).append("\u56DE\u7B54\u4E86\u76F8\u4EB2\u5C0F\u6D4B\u9A8C\u95EE\u9898").toString());
                viewholder.tertiaryText.setText(DateUtils.formatDateTime(sysmsgitem.getDate()));
                viewholder.avatar.setBackgroundResource(R.drawable.cupid_quiz);
                view.setOnClickListener(new QuizResultClickListener(this, sysmsgitem, cupidquizresult, i));
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
        } else
        if(sysmsgitem.getType() == MessageType.Hello)
        {
            // For hello items the content itself is the heading text. A fixed line and the
            // formatted time follow it.
            viewholder.primaryText.setText(sysmsgitem.getContent());
            viewholder.secondaryText.setText("\u5411\u60A8\u6253\u62DB\u547C\uFF01");
            viewholder.tertiaryText.setText(DateUtils.formatDateTime(sysmsgitem.getDate()));
            viewholder.avatar.setBackgroundResource(R.drawable.say_hi);
            view.setOnClickListener(new HelloReplyClickListener(this, sysmsgitem, i));
        }
        // Types not matched above leave the row's icon unchanged.
        return view;
    }
}
