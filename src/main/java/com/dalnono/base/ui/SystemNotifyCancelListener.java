/*
 * Marks the system-message row read when the system notice dialog is cancelled, passing the stored
 * row position and the item's message id to the activity's markAsRead.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

final class SystemNotifyCancelListener
  implements DialogInterface.OnCancelListener
{
  final SystemNotifyClickListener listener;
  private final int position;
  private final SysMsgItem item;

  SystemNotifyCancelListener(SystemNotifyClickListener listener, int position, SysMsgItem item)
  {
    this.listener = listener;
    this.position = position;
    this.item = item;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface)
  {
    this.listener.adapter.activity.markAsRead(this.position, this.item.getMessageId());
  }
}
