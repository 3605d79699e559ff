/*
 * Marks the system-message row read when the received-gift dialog is cancelled, passing the stored
 * row position and the item's message id to the activity's markAsRead.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

final class ReceiveGiftCancelListener
  implements DialogInterface.OnCancelListener
{
  final ReceiveGiftCallback callback;
  private final int position;
  private final SysMsgItem item;

  ReceiveGiftCancelListener(ReceiveGiftCallback callback, int position, SysMsgItem item)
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
