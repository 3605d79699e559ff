/*
 * Marks the system-message row read when the cupid reply dialog is cancelled, for example with the
 * back key, by passing the stored row position and the item's message id to the activity's
 * markAsRead.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

final class CupidCancelListener
  implements DialogInterface.OnCancelListener
{
  final CupidReplyCallback callback;
  private final int position;
  private final SysMsgItem item;

  CupidCancelListener(CupidReplyCallback callback, int position, SysMsgItem item)
  {
    this.callback = callback;
    this.position = position;
    this.item = item;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface)
  {
    this.callback.listener.adapter.activity.markAsRead(this.position, this.item.getMessageId());
  }
}
