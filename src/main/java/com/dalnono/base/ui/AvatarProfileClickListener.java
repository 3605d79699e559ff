/*
 * Opens the main table of the user shown in the friend-verify dialog when that dialog's avatar is
 * tapped, reaching the activity through FriendVerifyCallback2, its listener and the adapter.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.util.MainTableNavigator;

final class AvatarProfileClickListener
  implements View.OnClickListener
{
  final FriendVerifyCallback2 callback;
  private final UserProfile profile;

  AvatarProfileClickListener(FriendVerifyCallback2 callback, UserProfile profile)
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
