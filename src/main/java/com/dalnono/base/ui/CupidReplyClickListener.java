/*
 * Starts the cupid reply flow from a system-message row. A tap sends a GetSimpleProfileRequest and
 * hands the reply, row position and item to CupidReplyCallback, which builds the dialog when the
 * profile arrives.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.xmpp.CupidReply;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;

final class CupidReplyClickListener
  implements View.OnClickListener
{
  final SysMsgAdapter adapter;
  private final SysMsgItem item;
  private final CupidReply reply;
  private final int position;

  CupidReplyClickListener(SysMsgAdapter adapter, SysMsgItem item, CupidReply reply, int position)
  {
    this.adapter = adapter;
    this.item = item;
    this.reply = reply;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    GetSimpleProfileRequest request = new GetSimpleProfileRequest();
    // The profile id comes from the item's count value, not from the CupidReply itself.
    request.setPid(this.item.getCount());
    RestApiTasks.request(this.adapter.activity, request, new CupidReplyCallback(this, this.reply, this.position, this.item));
  }
}
