/*
 * Starts the received-gift flow from a system-message row. A tap sends a GetSimpleProfileRequest
 * and hands the message, row position and item to ReceiveGiftCallback, which builds the dialog.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.xmpp.SendGiftMessage;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;

final class SendGiftClickListener
  implements View.OnClickListener
{
  final SysMsgAdapter adapter;
  private final SysMsgItem item;
  private final SendGiftMessage message;
  private final int position;

  SendGiftClickListener(SysMsgAdapter adapter, SysMsgItem item, SendGiftMessage message, int position)
  {
    this.adapter = adapter;
    this.item = item;
    this.message = message;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    GetSimpleProfileRequest request = new GetSimpleProfileRequest();
    // The profile id comes from the item's count value, as in the cupid flow.
    request.setPid(this.item.getCount());
    RestApiTasks.request(this.adapter.activity, request, new ReceiveGiftCallback(this, this.message, this.position, this.item));
  }
}
