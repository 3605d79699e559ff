/*
 * Shows a short success toast once the add-friend request sent from the quiz-result dialog
 * succeeds.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class AddFriendCallback4 extends RestApiCallback {
   final AddFriendConfirmListener3 parent;

   AddFriendCallback4(AddFriendConfirmListener3 parent) {
      this.parent = parent;
   }

   @Override
   public final void onSuccess(RestApiResponse response) {
      // Five hops back: confirm listener, add-friend click listener, quiz-result callback, its
      // click listener, then the adapter that holds the activity.
      SysMsgActivity activity = this.parent.parent.parent.parent.parent.activity;
      Toast toast = Toast.makeText(activity, "添加好友成功！", Toast.LENGTH_SHORT);
      toast.show();
   }
}
