/*
 * Refreshes SysMsgActivity's message list on the thread whose looper it was created on. A message
 * with what 1 calls notifyDataSetChanged on activity.messageAdapter, and any other value is
 * ignored.
 */
package com.dalnono.base.ui;

import android.os.Handler;
import android.os.Message;

final class SysMsgHandler extends Handler
{
    final SysMsgActivity activity;

    SysMsgHandler(SysMsgActivity sysmsgactivity)
    {
        super();
        activity = sysmsgactivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
        default:
            return;

        case 1:
            activity.messageAdapter.notifyDataSetChanged();
            break;
        }
    }
}
