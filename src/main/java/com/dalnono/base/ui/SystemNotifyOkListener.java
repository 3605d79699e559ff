package com.dalnono.base.ui;

import android.content.DialogInterface;

/**
 * Close-button handler; it passes the row position and the item's message id to
 * SysMsgActivity.markAsRead.
 */
final class SystemNotifyOkListener
  implements DialogInterface.OnClickListener
{
  final SystemNotifyClickListener listener;
  private final int position;
  private final SysMsgItem item;

  SystemNotifyOkListener(SystemNotifyClickListener listener, int position, SysMsgItem item)
  {
    this.listener = listener;
    this.position = position;
    this.item = item;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    this.listener.adapter.activity.markAsRead(this.position, this.item.getMessageId());
  }
}
