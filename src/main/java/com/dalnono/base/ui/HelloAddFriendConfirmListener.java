/*
 * Reads the verification text typed into the dialog, builds an add-friend request for the greeting
 * profile's user, and sends it through RestApiTasks. HelloAddFriendCallback handles the reply and
 * shows a toast on success.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.AddFriendRequest;

final class HelloAddFriendConfirmListener implements DialogInterface.OnClickListener {
   final HelloAddFriendClickListener parent;
   private final View view;
   private final UserProfile profile;

   HelloAddFriendConfirmListener(HelloAddFriendClickListener parent, View view, UserProfile profile) {
      this.parent = parent;
      this.view = view;
      this.profile = profile;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      // Looked up in the view inflated by HelloAddFriendClickListener, not in the activity; blank
      // text is sent unchanged.
      EditText input = (EditText)this.view.findViewById(R.id.input_from_dialog);
      String text = input.getText().toString();
      AddFriendRequest request = new AddFriendRequest();
      request.setFriendId(this.profile.UserId);
      request.setMessage(text);
      // Four hops: add-friend click listener, greeting callback, reply click listener, then the
      // adapter holding the activity.
      SysMsgActivity activity = this.parent.parent.parent.parent.activity;
      HelloAddFriendCallback callback = new HelloAddFriendCallback(this);
      RestApiTasks.request(activity, request, callback);
   }
}
