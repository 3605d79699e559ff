/*
 * Holds one message-centre entry for SysMsgAdapter. Its MessageType picks the row's texts, icon
 * and parser, and content holds XML for most types but plain text for chat and hello. The date
 * fills the time column. messageId is the value SysMsgDeleteClickListener passes to deleteMessage.
 */
package com.dalnono.base.ui;

import com.dalnono.base.model.enums.MessageType;

import java.util.Date;

public final class SysMsgItem
{
    final SysMsgActivity activity;
    private int count;
    private String fromName;
    private String messageId;
    private String content;
    private MessageType type;
    /**
     * Passed to DateUtils.formatDateTime for the time column. A chat row never shows it.
     */
    private Date date;

    public SysMsgItem(SysMsgActivity sysmsgactivity)
    {
        activity = sysmsgactivity;
    }

    public final int getCount()
    {
        return count;
    }

    public final Date getDate()
    {
        return date;
    }

    public final String getContent()
    {
        return content;
    }

    public final String getMessageId()
    {
        return messageId;
    }

    public final void setMessageId(String s)
    {
        messageId = s;
    }

    public final MessageType getType()
    {
        return type;
    }

    public final void setCount(int i)
    {
        count = i;
    }

    public final void setDate(Date date1)
    {
        date = date1;
    }

    public final void setFromName(String s)
    {
        fromName = s;
    }

    public final void setContent(String s)
    {
        content = s;
    }

    public final void setType(MessageType messagetype)
    {
        type = messagetype;
    }
}
