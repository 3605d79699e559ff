/*
 * Handles the agree button of the friend-verify dialog. It closes the dialog, shows the loading
 * dialog, and then schedules a FriendRequestThread on the activity's UI handler.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;

import com.dalnono.base.R;

final class FriendVerifyAgreeListener
  implements View.OnClickListener
{
  final FriendVerifyCallback2 callback;
  private final Dialog dialog;
  private final SysMsgItem item;
  private final int position;

  FriendVerifyAgreeListener(FriendVerifyCallback2 callback, Dialog dialog, SysMsgItem item, int position)
  {
    this.callback = callback;
    this.dialog = dialog;
    this.item = item;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.dismiss();
    this.callback.listener.adapter.activity.showDialog(R.string.load);
    // Posted with a 1000 ms delay after the load dialog is shown. Agree passes 1 where the reject
    // listener passes 0, together with the item's count, the row position and the message id.
    this.callback.listener.adapter.activity.uiHandler.postDelayed(new FriendRequestThread(this.callback.listener.adapter.activity, 1, this.item.getCount(), this.position, this.item.getMessageId()), 1000L);
  }
}
