/*
 * Handles the confirm button of the add-friend dialog opened from the cupid reply dialog. It reads
 * the typed verification text, builds an AddFriendRequest for the replier's user id, and sends it
 * through RestApiTasks with a CupidAddFriendCallback that shows the success toast.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.AddFriendRequest;

final class CupidAddFriendConfirmListener
  implements DialogInterface.OnClickListener
{
  final CupidAddFriendClickListener listener;
  private final View view;
  private final UserProfile profile;

  CupidAddFriendConfirmListener(CupidAddFriendClickListener listener, View view, UserProfile profile)
  {
    this.listener = listener;
    this.view = view;
    this.profile = profile;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    // Relies on the view passed in being inflated from input_from_dialog; otherwise findViewById
    // returns null and this line fails. Empty input is still sent, as an empty message.
    String str = ((EditText)this.view.findViewById(R.id.input_from_dialog)).getText().toString();
    AddFriendRequest request = new AddFriendRequest();
    request.setFriendId(this.profile.UserId);
    request.setMessage(str);
    RestApiTasks.request(this.listener.callback.listener.adapter.activity, request, new CupidAddFriendCallback(this));
  }
}
