/*
 * Opens the gift sender's main table when the username in the received-gift dialog is tapped,
 * reaching the activity through ReceiveGiftCallback, its listener and the adapter.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.util.MainTableNavigator;

final class GiftSenderProfileClickListener
  implements View.OnClickListener
{
  final ReceiveGiftCallback callback;
  private final UserProfile profile;

  GiftSenderProfileClickListener(ReceiveGiftCallback callback, UserProfile profile)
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
