/*
 * Handles the confirm button of the add-friend dialog opened from the gift dialog. It reads the
 * typed verification text from the inflated input view, builds an AddFriendRequest for the stored
 * profile's user id, and sends it through RestApiTasks with an AddFriendCallback3 that reports
 * success.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.AddFriendRequest;

final class AddFriendConfirmListener2
  implements DialogInterface.OnClickListener
{
  final GiftAddFriendClickListener listener;
  private final View view;
  private final UserProfile profile;

  AddFriendConfirmListener2(GiftAddFriendClickListener listener, View view, UserProfile profile)
  {
    this.listener = listener;
    this.view = view;
    this.profile = profile;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    // The view must be the one inflated from input_from_dialog, otherwise findViewById returns
    // null and this cast call fails; an empty entry is sent as an empty message.
    String str = ((EditText)this.view.findViewById(R.id.input_from_dialog)).getText().toString();
    AddFriendRequest request = new AddFriendRequest();
    request.setFriendId(this.profile.UserId);
    request.setMessage(str);
    RestApiTasks.request(this.listener.callback.listener.adapter.activity, request, new AddFriendCallback3(this));
  }
}
