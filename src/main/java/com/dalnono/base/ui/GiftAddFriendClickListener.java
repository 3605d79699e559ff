/*
 * Opens an AlertDialog asking for friend verification text when the add-friend button of the
 * received-gift dialog is pressed. Its confirm button gets an AddFriendConfirmListener2 holding
 * the inflated view and the sender's profile.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.UserProfile;

final class GiftAddFriendClickListener
  implements View.OnClickListener
{
  final ReceiveGiftCallback callback;
  private final UserProfile profile;

  GiftAddFriendClickListener(ReceiveGiftCallback callback, UserProfile profile)
  {
    this.callback = callback;
    this.profile = profile;
  }

  @Override
  public final void onClick(View view)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.callback.listener.adapter.activity);
    builder.setTitle("请输入好友验证信息：");
    // Inflated with a null parent because the builder attaches it as content; the confirm listener
    // reads its text from this same instance.
    View inputView = LayoutInflater.from(this.callback.listener.adapter.activity).inflate(R.layout.input_from_dialog, null);
    builder.setView(inputView);
    builder.setPositiveButton("确认", new AddFriendConfirmListener2(this, inputView, this.profile));
    builder.show();
  }
}
