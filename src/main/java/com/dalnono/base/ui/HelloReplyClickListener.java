/*
 * Handles a click on a greeting message. It fetches a simple profile and hands the reply to
 * HelloMsgCallback with the list position and message, which are later used to mark it read.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;

final class HelloReplyClickListener implements View.OnClickListener {
   final SysMsgAdapter parent;
   private final SysMsgItem message;
   private final int position;

   HelloReplyClickListener(SysMsgAdapter parent, SysMsgItem message, int position) {
      this.parent = parent;
      this.message = message;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      GetSimpleProfileRequest request = new GetSimpleProfileRequest();
      // The profile id comes from the message item's getCount value.
      request.setPid(this.message.getCount());
      RestApiTasks.request(this.parent.activity, request, new HelloMsgCallback(this, this.position, this.message));
   }
}
