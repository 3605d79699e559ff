/*
 * Handles the reject button of the friend-verify dialog. It closes the dialog, shows the loading
 * dialog, and then schedules a FriendRequestThread on the activity's UI handler.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;

import com.dalnono.base.R;

final class FriendVerifyRejectListener
  implements View.OnClickListener
{
  final FriendVerifyCallback2 callback;
  private final Dialog dialog;
  private final SysMsgItem item;
  private final int position;

  FriendVerifyRejectListener(FriendVerifyCallback2 callback, Dialog dialog, SysMsgItem item, int position)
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
    // Posted with a 1000 ms delay. Reject passes 0 where the agree listener passes 1; the count,
    // position and message id are the same ones the agree path uses.
    this.callback.listener.adapter.activity.uiHandler.postDelayed(new FriendRequestThread(this.callback.listener.adapter.activity, 0, this.item.getCount(), this.position, this.item.getMessageId()), 1000L);
  }
}
