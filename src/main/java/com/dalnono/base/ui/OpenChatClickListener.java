/*
 * Opens a chat from a system-message row. It removes the row's message through the activity, then
 * starts ChatConversationActivity for the person given by the item's count value.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.view.View;

final class OpenChatClickListener
  implements View.OnClickListener
{
  final SysMsgAdapter adapter;
  private final int position;
  private final SysMsgItem item;

  OpenChatClickListener(SysMsgAdapter adapter, int position, SysMsgItem item)
  {
    this.adapter = adapter;
    this.position = position;
    this.item = item;
  }

  @Override
  public final void onClick(View view)
  {
    // deleteMessage runs before the chat starts, with this row's position and message id.
    this.adapter.activity.deleteMessage(this.position, this.item.getMessageId());
    Intent intent = new Intent(this.adapter.activity.getApplicationContext(), ChatConversationActivity.class);
    // The extra key is the enum constant's name string, so the receiving activity must read it
    // with the same name; the value is item.getCount().
    intent.putExtra(IntentExtraKey2.Int_TargetPersonId.name(), this.item.getCount());
    this.adapter.activity.startActivity(intent);
  }
}
