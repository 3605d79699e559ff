package com.dalnono.base.ui;

import android.content.DialogInterface;

/**
 * Close-button handler; it passes the row position and the item's message id to
 * SysMsgActivity.access$2000.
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
    SysMsgActivity.access$2000(this.listener.adapter.activity, this.position, this.item.getMessageId());
  }
}
