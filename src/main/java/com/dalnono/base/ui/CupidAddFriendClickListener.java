/*
 * Opens an AlertDialog asking for friend verification text when the add-friend button of the cupid
 * reply dialog is pressed. The confirm button gets a CupidAddFriendConfirmListener holding the
 * inflated input view and the replier's profile, so it can read the text and send the request
 * later.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.UserProfile;

final class CupidAddFriendClickListener
  implements View.OnClickListener
{
  final CupidReplyCallback callback;
  private final UserProfile profile;

  CupidAddFriendClickListener(CupidReplyCallback callback, UserProfile profile)
  {
    this.callback = callback;
    this.profile = profile;
  }

  @Override
  public final void onClick(View view)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.callback.listener.adapter.activity);
    builder.setTitle("请输入好友验证信息：");
    // Inflated with a null parent because the builder attaches it as the dialog content; this same
    // view instance is the one the confirm listener reads from.
    View inputView = LayoutInflater.from(this.callback.listener.adapter.activity).inflate(R.layout.input_from_dialog, null);
    builder.setView(inputView);
    builder.setPositiveButton("确认", new CupidAddFriendConfirmListener(this, inputView, this.profile));
    builder.show();
  }
}
