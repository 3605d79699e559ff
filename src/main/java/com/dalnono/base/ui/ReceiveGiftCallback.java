/*
 * Builds and shows the received-gift dialog once the sender's simple profile has been fetched. It
 * fills the sender details from the profile and the gift name, count, picture and effect from the
 * SendGiftMessage. Both the close button and cancelling mark the row read. The avatar and username
 * open the sender's main table, and the add-friend button starts the gift add-friend dialog chain.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.SendGiftMessage;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;
import com.dalnono.base.util.ImageUtils;
import com.dalnono.base.service.database.DataQueries;

final class ReceiveGiftCallback extends RestApiCallback
{
  final SendGiftClickListener listener;
  private final SendGiftMessage message;
  private final int position;
  private final SysMsgItem item;

  ReceiveGiftCallback(SendGiftClickListener listener, SendGiftMessage message, int position, SysMsgItem item)
  {
    this.listener = listener;
    this.message = message;
    this.position = position;
    this.item = item;
  }

  @Override
  public final void onSuccess(RestApiResponse response)
  {
    // Assumes the response is a SimpleUserProfileResponse, which matches the
    // GetSimpleProfileRequest sent by SendGiftClickListener; another type throws
    // ClassCastException.
    UserProfile profile = ((SimpleUserProfileResponse)response).getSimpleUserProfile();
    Dialog dialog = new Dialog(this.listener.adapter.activity, R.style.NoTitleDialog);
    dialog.setContentView(R.layout.receive_gift_dialog);
    ((TextView)dialog.findViewById(R.id.receive_gift_title)).setText(this.message.getFromUserName() + "赠送给您小礼物！");
    TextView usernameView = (TextView)dialog.findViewById(R.id.receive_gift_username);
    usernameView.setText(profile.UserName);
    usernameView.setOnClickListener(new GiftSenderProfileClickListener(this, profile));
    ((TextView)dialog.findViewById(R.id.receive_gift_age)).setText("年龄：" + String.valueOf(profile.Age));
    ((TextView)dialog.findViewById(R.id.receive_gift_location)).setText(DataQueries.queryDisplayText(this.listener.adapter.activity.getApplicationContext(), "JobCityCode", profile.JobCityCode, 3, "JobProvinceCode"));
    ((Button)dialog.findViewById(R.id.receive_gift_close_btn)).setOnClickListener(new ReceiveGiftCloseListener(this, dialog, this.position, this.item));
    // The close button and this cancel listener both mark the row read, so the row is recorded
    // whether the dialog is closed with the button or cancelled.
    dialog.setOnCancelListener(new ReceiveGiftCancelListener(this, this.position, this.item));
    ((Button)dialog.findViewById(R.id.receive_gift_addfriend)).setOnClickListener(new GiftAddFriendClickListener(this, profile));
    ImageView avatarView = (ImageView)dialog.findViewById(R.id.receive_gift_avatar);
    avatarView.setOnClickListener(new GiftAvatarClickListener(this, profile));
    ImageUtils.loadImage(this.listener.adapter.activity, ImageTypes.UserAvatar, profile.Avatar, avatarView);
    ImageView senderAvatarView = (ImageView)dialog.findViewById(R.id.receive_gift_sender_avatar);
    // The second avatar view is loaded from the same fetched profile.Avatar as the main avatar
    // above.
    ImageUtils.loadImage(this.listener.adapter.activity, ImageTypes.UserAvatar, profile.Avatar, senderAvatarView);
    ((TextView)dialog.findViewById(R.id.receive_gift_sender_username)).setText(profile.UserName);
    ((TextView)dialog.findViewById(R.id.receive_gift_item_name)).setText(this.message.getItemName());
    ((TextView)dialog.findViewById(R.id.receive_gift_item_count)).setText(String.valueOf(this.message.getItemCount()) + "个");
    ImageView itemImageView = (ImageView)dialog.findViewById(R.id.receive_gift_item_img);
    // The gift picture uses the ItemPic image type with the message's own image value, not a
    // profile field.
    ImageUtils.loadImage(this.listener.adapter.activity, ImageTypes.ItemPic, this.message.getItemImage(), itemImageView);
    ((TextView)dialog.findViewById(R.id.receive_gift_result_txt)).setText("该礼物为您【" + this.message.getEffectDesc() + "】");
    // Shown only after all views and listeners are set.
    dialog.show();
  }
}
