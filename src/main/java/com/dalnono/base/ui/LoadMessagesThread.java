package com.dalnono.base.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.dalnono.base.model.enums.MessageType;
import com.dalnono.base.service.provider.MessageProvider;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Reloads the system message list from the message provider for the current user. It shows read or
 * unread rows depending on activity.isUnread.
 */
public final class LoadMessagesThread extends Thread {
    final SysMsgActivity activity;

    public LoadMessagesThread(SysMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.messageAdapter.clear();
        ContentResolver resolver = this.activity.getApplicationContext().getContentResolver();
        Uri uri = MessageProvider.CONTENT_URI;
        String[] projection = MessageProvider.PROJECTION;
        String[] selectionArgs = new String[2];
        String readed;
        // "0" selects unread rows and "1" selects read rows.
        if(this.activity.isUnread) {
            readed = "0";
        } else {
            readed = "1";
        }

        selectionArgs[0] = readed;
        selectionArgs[1] = String.valueOf(UserSession.getInstance().getToken().UserId);
        Cursor cursor = resolver.query(uri, projection, "readed=? and uid=?", selectionArgs, (String)null);
        ArrayList chatMessages = new ArrayList();
        // A null cursor or an empty result leaves the adapter cleared and skips
        // notifyDataSetChanged.
        if(cursor != null && cursor.moveToFirst()) {
            do {
                SysMsgItem item = new SysMsgItem(this.activity);
                String content = cursor.getString(cursor.getColumnIndex("content"));
                item.setContent(content);
                int pid = cursor.getInt(cursor.getColumnIndex("pid"));
                item.setCount(pid);
                MessageType[] types = MessageType.values();
                int typeIndex = cursor.getInt(cursor.getColumnIndex("type"));
                // The type column stores the enum ordinal. Reordering MessageType changes how
                // stored rows are read, and an out-of-range value throws.
                MessageType type = types[typeIndex];
                item.setType(type);
                String messageId = cursor.getString(cursor.getColumnIndex("mid"));
                item.setMessageId(messageId);
                Date date = DateUtils.parseDateTime(cursor.getString(cursor.getColumnIndex("revtime")));
                item.setDate(date);
                // Chat rows are not listed one by one. They are collected and turned into
                // per-sender summaries.
                if(item.getType() == MessageType.Chat) {
                    chatMessages.add(item);
                } else {
                    this.activity.messageAdapter.addMessage(item);
                }
            } while(cursor.moveToNext());

            // Summaries are built only in unread mode. In read mode, chat rows do not appear in
            // the list at all.
            if(this.activity.isUnread && chatMessages.size() > 0) {
                HashMap counts = new HashMap();
                HashMap names = new HashMap();
                HashMap dates = new HashMap();
                Iterator messages = chatMessages.iterator();

                // count unread chat messages per sender
                while(messages.hasNext()) {
                    SysMsgItem chatMessage = (SysMsgItem)messages.next();
                    // For example, three chat rows from pid 7 give counts {7=3}.
                    Integer pid = chatMessage.getCount();
                    if(counts.containsKey(pid)) {
                        counts.put(pid, Integer.valueOf(((Integer)counts.get(pid)).intValue() + 1));
                    } else {
                        counts.put(pid, Integer.valueOf(1));
                    }
                }

                if(counts.size() > 0) {
                    Iterator keys = counts.keySet().iterator();

                    // HashMap key order is unspecified, so summaries follow all non-chat rows in
                    // no fixed order.
                    while(keys.hasNext()) {
                        int pid = ((Integer)keys.next()).intValue();
                        SysMsgItem summary = new SysMsgItem(this.activity);
                        summary.setCount(pid);
                        // For example, a count of 3 gives the content "3条新消息".
                        summary.setContent(counts.get(Integer.valueOf(pid)) + "条新消息");
                        summary.setType(MessageType.Chat);
                        Date date = (Date)dates.get(Integer.valueOf(pid));
                        summary.setDate(date);
                        String fromName = (String)names.get(Integer.valueOf(pid));
                        summary.setFromName(fromName);
                        this.activity.messageAdapter.addMessage(summary);
                    }
                }
            }

            this.activity.messageAdapter.notifyDataSetChanged();
        }

    }
}
