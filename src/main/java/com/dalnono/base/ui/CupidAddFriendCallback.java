/*
 * Shows a short success toast once an add-friend REST request started from the cupid reply dialog
 * succeeds. It keeps its CupidAddFriendConfirmListener only so it can walk back along the listener
 * fields to the activity.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class CupidAddFriendCallback extends RestApiCallback
{
  final CupidAddFriendConfirmListener confirmListener;

  CupidAddFriendCallback(CupidAddFriendConfirmListener confirmListener)
  {
    this.confirmListener = confirmListener;
  }

  @Override
  public final void onSuccess(RestApiResponse response)
  {
    // The activity is reached through the listener chain back to the adapter.
    Toast.makeText(this.confirmListener.listener.callback.listener.adapter.activity, "添加好友成功！", Toast.LENGTH_SHORT).show();
  }
}
