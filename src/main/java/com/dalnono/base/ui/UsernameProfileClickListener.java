/*
 * Opens the requester's main table when the username in the friend-verify dialog is tapped,
 * reaching the activity through FriendVerifyCallback2, its listener and the adapter.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.util.MainTableNavigator;

final class UsernameProfileClickListener
  implements View.OnClickListener
{
  final FriendVerifyCallback2 callback;
  private final UserProfile profile;

  UsernameProfileClickListener(FriendVerifyCallback2 callback, UserProfile profile)
  {
    this.callback = callback;
    this.profile = profile;
  }

  @Override
  public final void onClick(View view)
  {
    MainTableNavigator.openMainTable(this.callback.listener.adapter.activity, this.profile.UserId);
  }
}
