/*
 * Shows a system notice from a system-message row in an AlertDialog with the message content and a
 * close button. Both closing and cancelling mark the row read, through SystemNotifyOkListener and
 * SystemNotifyCancelListener.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.view.View;

import com.dalnono.base.model.xmpp.SystemNotifyMessage;

final class SystemNotifyClickListener
  implements View.OnClickListener
{
  final SysMsgAdapter adapter;
  private final SystemNotifyMessage message;
  private final int position;
  private final SysMsgItem item;

  SystemNotifyClickListener(SysMsgAdapter adapter, SystemNotifyMessage message, int position, SysMsgItem item)
  {
    this.adapter = adapter;
    this.message = message;
    this.position = position;
    this.item = item;
  }

  @Override
  public final void onClick(View view)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.activity);
    builder.setTitle("系统消息");
    builder.setMessage(this.message.getContent());
    // Pressing the positive button dismisses the dialog without firing the cancel listener, so the
    // OK listener must call markAsRead itself.
    builder.setPositiveButton("关闭", new SystemNotifyOkListener(this, this.position, this.item));
    // Covers back-press and touch-outside exits, so every way of leaving the notice marks the row
    // read.
    builder.setOnCancelListener(new SystemNotifyCancelListener(this, this.position, this.item));
    builder.show();
  }
}
