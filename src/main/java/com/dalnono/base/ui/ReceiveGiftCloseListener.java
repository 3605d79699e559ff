/*
 * Closes the received-gift dialog from its close button and marks the row read.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;

final class ReceiveGiftCloseListener
  implements View.OnClickListener
{
  final ReceiveGiftCallback callback;
  private final Dialog dialog;
  private final int position;
  private final SysMsgItem item;

  ReceiveGiftCloseListener(ReceiveGiftCallback callback, Dialog dialog, int position, SysMsgItem item)
  {
    this.callback = callback;
    this.dialog = dialog;
    this.position = position;
    this.item = item;
  }

  @Override
  public final void onClick(View view)
  {
    // dismiss does not fire the cancel listener, so markAsRead must be called here directly for a
    // button close to be recorded.
    this.dialog.dismiss();
    this.callback.listener.adapter.activity.markAsRead(this.position, this.item.getMessageId());
  }
}
