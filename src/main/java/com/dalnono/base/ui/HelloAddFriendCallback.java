/*
 * Shows a short success toast once the add-friend request sent from the greeting dialog succeeds.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class HelloAddFriendCallback extends RestApiCallback {
   final HelloAddFriendConfirmListener parent;

   HelloAddFriendCallback(HelloAddFriendConfirmListener parent) {
      this.parent = parent;
   }

   @Override
   public final void onSuccess(RestApiResponse response) {
      // Five hops back: confirm listener, add-friend click listener, greeting callback, reply
      // click listener, then the adapter that holds the activity.
      SysMsgActivity activity = this.parent.parent.parent.parent.parent.activity;
      Toast toast = Toast.makeText(activity, "添加好友成功！", Toast.LENGTH_SHORT);
      toast.show();
   }
}
