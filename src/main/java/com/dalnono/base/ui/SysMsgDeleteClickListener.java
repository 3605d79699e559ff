package com.dalnono.base.ui;

import android.content.DialogInterface;

final class SysMsgDeleteClickListener
    implements DialogInterface.OnClickListener
{
    final SysMsgLongClickListener listener;
    private final int position;
    private final SysMsgItem message;

    SysMsgDeleteClickListener(SysMsgLongClickListener sysmsglongclicklistener, int i, SysMsgItem sysmsgitem)
    {
        super();
        listener = sysmsglongclicklistener;
        position = i;
        message = sysmsgitem;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Passes the bound position and the message id to SysMsgActivity.deleteMessage. The dialog
        // button index is ignored.
        listener.adapter.activity.deleteMessage(position, message.getMessageId());
    }
}
