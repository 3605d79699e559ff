/*
 * Handles a click on a quiz-result message. It fetches a simple profile and hands the reply to
 * QuizResultCallback together with the quiz result, list position and message, which that callback
 * needs to build the dialog and mark the message read.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.xmpp.CupidQuizResult;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;

final class QuizResultClickListener implements View.OnClickListener {
   final SysMsgAdapter parent;
   private final CupidQuizResult result;
   private final int position;
   private final SysMsgItem message;

   QuizResultClickListener(SysMsgAdapter parent, SysMsgItem message, CupidQuizResult result, int position) {
      this.parent = parent;
      this.message = message;
      this.result = result;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      GetSimpleProfileRequest request = new GetSimpleProfileRequest();
      // The profile id is taken from the message item's getCount value.
      request.setPid(this.message.getCount());
      RestApiTasks.request(this.parent.activity, request, new QuizResultCallback(this, this.result, this.position, this.message));
   }
}
