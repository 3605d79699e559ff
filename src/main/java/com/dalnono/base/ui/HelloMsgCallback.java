/*
 * Turns the profile reply for a greeting message into a dialog that shows who said hello, with
 * their age, work location and avatar. It also offers add-friend and close buttons. The username
 * and avatar open that user's main table, and closing or cancelling marks the greeting read. Each
 * child listener keeps this callback as its parent to reach the activity.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;
import com.dalnono.base.util.ImageUtils;

final class HelloMsgCallback extends RestApiCallback {
   final HelloReplyClickListener parent;
   private final int position;
   private final SysMsgItem message;

   HelloMsgCallback(HelloReplyClickListener parent, int position, SysMsgItem message) {
      this.parent = parent;
      this.position = position;
      this.message = message;
   }

   @Override
   public final void onSuccess(RestApiResponse response) {
      // The cast assumes the simple-profile request sent by HelloReplyClickListener; any other
      // response type throws ClassCastException.
      UserProfile profile = ((SimpleUserProfileResponse)response).getSimpleUserProfile();
      Dialog dialog = new Dialog(this.parent.parent.activity, R.style.NoTitleDialog);
      dialog.setContentView(R.layout.hello_msg_dialog);
      StringBuilder titleBuilder = new StringBuilder();
      // A user name X gives the title "X向您打招呼".
      StringBuilder title = titleBuilder.append(profile.UserName).append("向您打招呼");
      ((TextView)dialog.findViewById(R.id.hello_msg_title)).setText(title.toString());
      TextView usernameView = (TextView)dialog.findViewById(R.id.hello_msg_username);
      usernameView.setText(profile.UserName);
      usernameView.setOnClickListener(new HelloUsernameClickListener(this, profile));
      TextView ageView = (TextView)dialog.findViewById(R.id.hello_msg_age);
      StringBuilder ageBuilder = (new StringBuilder()).append("年龄：");
      // For an Age of 25 the label reads "年龄：25".
      String age = String.valueOf(profile.Age);
      StringBuilder ageText = ageBuilder.append(age);
      ageView.setText(ageText.toString());
      TextView locationView = (TextView)dialog.findViewById(R.id.hello_msg_location);
      // The location text comes from a local lookup keyed by the job city code; the other
      // arguments are passed as given.
      String location = DataQueries.queryDisplayText(this.parent.parent.activity.getApplicationContext(), "JobCityCode", profile.JobCityCode, 3, "JobProvinceCode");
      locationView.setText(location);
      Button closeButton = (Button)dialog.findViewById(R.id.hello_msg_close_btn);
      // Close and cancel get the same position and message, so either way out of the dialog marks
      // this greeting read.
      closeButton.setOnClickListener(new HelloCloseClickListener(this, dialog, this.position, this.message));
      dialog.setOnCancelListener(new HelloCancelListener(this, this.position, this.message));
      Button addFriendButton = (Button)dialog.findViewById(R.id.hello_msg_addfriend);
      addFriendButton.setOnClickListener(new HelloAddFriendClickListener(this, profile));
      ImageView avatarView = (ImageView)dialog.findViewById(R.id.hello_msg_avatar);
      avatarView.setOnClickListener(new HelloAvatarClickListener(this, profile));
      ImageTypes imageType = ImageTypes.UserAvatar;
      // The avatar loads asynchronously and the dialog is shown at once without waiting for it.
      ImageUtils.loadImage(this.parent.parent.activity, imageType, profile.Avatar, avatarView);
      dialog.show();
   }
}
