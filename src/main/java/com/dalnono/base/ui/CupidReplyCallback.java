/*
 * Builds and shows the cupid reply dialog once the replier's simple profile has been fetched. It
 * fills name, age and location from that profile, the question and reply text from the CupidReply,
 * and loads three avatars. Each clickable view gets its own small listener that keeps this
 * callback, so it can reach the activity through listener.adapter.activity. Closing with the
 * button only dismisses, while cancelling marks the row read through CupidCancelListener.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.CupidReply;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;
import com.dalnono.base.util.ImageUtils;
import com.dalnono.base.service.database.DataQueries;

final class CupidReplyCallback extends RestApiCallback
{
  final CupidReplyClickListener listener;
  private final CupidReply reply;
  private final int position;
  private final SysMsgItem item;

  CupidReplyCallback(CupidReplyClickListener listener, CupidReply reply, int position, SysMsgItem item)
  {
    this.listener = listener;
    this.reply = reply;
    this.position = position;
    this.item = item;
  }

  @Override
  public final void onSuccess(RestApiResponse response)
  {
    // Assumes the response is a SimpleUserProfileResponse, which matches the
    // GetSimpleProfileRequest sent by CupidReplyClickListener; any other response type throws
    // ClassCastException here.
    UserProfile profile = ((SimpleUserProfileResponse)response).getSimpleUserProfile();
    Dialog dialog = new Dialog(this.listener.adapter.activity, R.style.NoTitleDialog);
    dialog.setContentView(R.layout.cupid_reply_dialog);
    ((TextView)dialog.findViewById(R.id.cupid_reply_title)).setText(profile.UserName + "的回复");
    TextView usernameView = (TextView)dialog.findViewById(R.id.cupid_reply_username);
    usernameView.setText(profile.UserName);
    // The username and the large image both open the replier's main table through separate
    // listener classes, each holding the same profile.
    usernameView.setOnClickListener(new CupidUsernameClickListener(this, profile));
    ((TextView)dialog.findViewById(R.id.cupid_reply_age)).setText("年龄：" + String.valueOf(profile.Age));
    ((TextView)dialog.findViewById(R.id.cupid_reply_location)).setText(DataQueries.queryDisplayText(this.listener.adapter.activity.getApplicationContext(), "JobCityCode", profile.JobCityCode, 3, "JobProvinceCode"));
    ((Button)dialog.findViewById(R.id.cupid_reply_close_btn)).setOnClickListener(new CupidCloseListener(this, dialog));
    // The cancel listener keeps the position and item, so a back press or touch outside the dialog
    // marks this row read.
    dialog.setOnCancelListener(new CupidCancelListener(this, this.position, this.item));
    ((Button)dialog.findViewById(R.id.cupid_reply_addfriend)).setOnClickListener(new CupidAddFriendClickListener(this, profile));
    ImageView imageView = (ImageView)dialog.findViewById(R.id.cupid_reply_image);
    imageView.setOnClickListener(new ProfileClickListener(this, profile));
    ImageUtils.loadImage(this.listener.adapter.activity, ImageTypes.UserAvatar, profile.Avatar, imageView);
    ImageView questionAvatarView = (ImageView)dialog.findViewById(R.id.cupid_reply_question_user_avatar);
    ImageView replyAvatarView = (ImageView)dialog.findViewById(R.id.cupid_reply_user_avatar);
    // One options object is shared by both badge avatars. Images are cached in memory and on disk,
    // scaled exactly to the view, and the view is cleared before loading so a reused view shows no
    // stale image.
    com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY).resetViewBeforeLoading().build();
    // The question side shows the signed-in user's own avatar from UserSession, and the reply side
    // shows the fetched profile's avatar; each side has its own badge listener bound to its view.
    ImageUtils.loadImageWithOptions(this.listener.adapter.activity, ImageTypes.UserAvatar, UserSession.getInstance().getProfile().Avatar, questionAvatarView, options, new AskBadgeImageListener(this, questionAvatarView));
    ImageUtils.loadImageWithOptions(this.listener.adapter.activity, ImageTypes.UserAvatar, profile.Avatar, replyAvatarView, options, new ReplyBadgeImageListener(this, replyAvatarView));
    TextView questionView = (TextView)dialog.findViewById(R.id.cupid_reply_question_content);
    TextView replyView = (TextView)dialog.findViewById(R.id.cupid_reply_content);
    questionView.setText(this.reply.getQuestion());
    replyView.setText(this.reply.getReply());
    // Shown only after every view and listener is set, so no tap can reach a half-built dialog.
    dialog.show();
  }
}
