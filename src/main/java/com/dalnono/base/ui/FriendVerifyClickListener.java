/*
 * Starts the friend-verify flow from a system-message row. A tap fetches the requester's simple
 * profile and passes the message, item and row position to FriendVerifyCallback2, which builds the
 * dialog.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.xmpp.FriendVerifyMessage;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;

final class FriendVerifyClickListener
  implements View.OnClickListener
{
  final SysMsgAdapter adapter;
  private final FriendVerifyMessage message;
  private final SysMsgItem item;
  private final int position;

  FriendVerifyClickListener(SysMsgAdapter adapter, FriendVerifyMessage message, SysMsgItem item, int position)
  {
    this.adapter = adapter;
    this.message = message;
    this.item = item;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    GetSimpleProfileRequest request = new GetSimpleProfileRequest();
    // Unlike the cupid and gift listeners, the profile id here is the message's sender id rather
    // than item.getCount().
    request.setPid(this.message.getFromUserId());
    RestApiTasks.request(this.adapter.activity, request, new FriendVerifyCallback2(this, this.message, this.item, this.position));
  }
}
