/*
 * Builds and shows the friend-verify dialog once the requester's simple profile has been fetched.
 * It fills the avatar, name, age, location and optional verification message. The avatar and name
 * open the requester's main table. The agree and reject buttons each get a listener holding this
 * dialog, the item and the row position, so they can dismiss the dialog and start the friend
 * request with their own flag.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.FriendVerifyMessage;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;
import com.dalnono.base.util.ImageUtils;
import com.dalnono.base.util.StringUtil;
import com.dalnono.base.service.database.DataQueries;

final class FriendVerifyCallback2 extends RestApiCallback
{
  final FriendVerifyClickListener listener;
  private final FriendVerifyMessage message;
  private final SysMsgItem item;
  private final int position;

  FriendVerifyCallback2(FriendVerifyClickListener listener, FriendVerifyMessage message, SysMsgItem item, int position)
  {
    this.listener = listener;
    this.message = message;
    this.item = item;
    this.position = position;
  }

  @Override
  public final void onSuccess(RestApiResponse response)
  {
    // Assumes the response is a SimpleUserProfileResponse, which matches the request sent by
    // FriendVerifyClickListener; any other type throws ClassCastException.
    UserProfile profile = ((SimpleUserProfileResponse)response).getSimpleUserProfile();
    // Unlike the cupid and gift dialogs, no NoTitleDialog style is passed, so the setTitle call
    // below has a title area to fill.
    Dialog dialog = new Dialog(this.listener.adapter.activity);
    dialog.setContentView(R.layout.friend_verify_dialog);
    dialog.setTitle("好友验证");
    ImageView avatarView = (ImageView)dialog.findViewById(R.id.friend_verify_avatar);
    ImageUtils.loadImage(this.listener.adapter.activity, ImageTypes.UserAvatar, profile.Avatar, avatarView);
    avatarView.setOnClickListener(new AvatarProfileClickListener(this, profile));
    TextView usernameView = (TextView)dialog.findViewById(R.id.friend_verify_username);
    usernameView.setText(profile.UserName);
    usernameView.setOnClickListener(new UsernameProfileClickListener(this, profile));
    ((TextView)dialog.findViewById(R.id.friend_verify_age)).setText("年龄：" + profile.Age);
    ((TextView)dialog.findViewById(R.id.friend_verify_location)).setText(DataQueries.queryDisplayText(this.listener.adapter.activity.getApplicationContext(), "JobCityCode", profile.JobCityCode, 3, "JobProvinceCode"));
    TextView messageView = (TextView)dialog.findViewById(R.id.friend_verify_msg);
    messageView.setText(this.message.getMessage());
    // 0 and 8 are View.VISIBLE and View.GONE, so a blank or whitespace-only message removes the
    // text view from the layout instead of leaving an empty gap.
    messageView.setVisibility(StringUtil.isNotBlank(this.message.getMessage()) ? 0 : 8);
    ((Button)dialog.findViewById(R.id.friend_verify_agree_button)).setOnClickListener(new FriendVerifyAgreeListener(this, dialog, this.item, this.position));
    ((Button)dialog.findViewById(R.id.friend_verify_reject_button)).setOnClickListener(new FriendVerifyRejectListener(this, dialog, this.item, this.position));
    // Shown only after both buttons are wired, so agree and reject always have a dialog to
    // dismiss.
    dialog.show();
  }
}
