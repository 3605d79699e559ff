/*
 * Opens a dialog asking for a friend-verification message when the greeting dialog's add-friend
 * button is clicked. Its confirm button gets a HelloAddFriendConfirmListener holding the inflated
 * input view and the profile, which sends the request.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.UserProfile;

final class HelloAddFriendClickListener implements View.OnClickListener {
   final HelloMsgCallback parent;
   private final UserProfile profile;

   HelloAddFriendClickListener(HelloMsgCallback parent, UserProfile profile) {
      this.parent = parent;
      this.profile = profile;
   }

   @Override
   public final void onClick(View clicked) {
      SysMsgActivity activity = this.parent.parent.parent.activity;
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle("请输入好友验证信息：");
      LayoutInflater inflater = LayoutInflater.from(this.parent.parent.parent.activity);
      // Null root because setView attaches the view to the dialog; the confirm listener reads its
      // text field from this same view.
      View view = inflater.inflate(R.layout.input_from_dialog, null);
      builder.setView(view);
      HelloAddFriendConfirmListener confirmListener = new HelloAddFriendConfirmListener(this, view, this.profile);
      builder.setPositiveButton("确认", confirmListener);
      builder.show();
   }
}
