/*
 * Shows one person's profile page. onCreate reads the target id from the intent and derives isSelf
 * from the session, which decides whether the action toolbar or the edit-avatar button is shown.
 * It then sends three requests in one requestAll call: simple profile, attention list and fans
 * list. The shared ProfileDataCallback holds those same three request objects. bindUserProfile,
 * bindFans and bindAttentions fill the views from the responses and attach list listeners.
 * onActivityResult takes a picture URL handed back by another screen and sends it as the new
 * Avatar field.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.TinyUserProfile;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetAttentionListRequest;
import com.dalnono.base.service.restapi.request.GetFansListRequest;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;
import com.dalnono.base.service.restapi.request.SetUserProfileByFieldRequest;
import com.dalnono.base.service.restapi.response.AttentionUsersResponse;
import com.dalnono.base.service.restapi.response.FansUsersResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;
import com.dalnono.base.util.ImageUtils;
import com.dalnono.base.util.ProfileFieldBinder;
import com.dalnono.base.util.StringUtil;

public class MyDetailsActivity extends BaseActivity {

	int targetPersonId;
	boolean isSelf;
	ImageView avatarView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setLayout(R.layout.my_details_activity);

		Intent intent = getIntent();

		// Defaults to -1 when the extra is missing; the profile requests are then sent for id -1.
		targetPersonId = intent.getIntExtra(ExtraKey.INT_TARGET_PERSON_ID.name(), -1);

		boolean loggedIn = UserSession.getInstance().getLoggedIn();

		// Short-circuit means getToken() is only read when a session is logged in; a guest is
		// never treated as self.
		isSelf = loggedIn && UserSession.getInstance().getToken().UserId == targetPersonId;

		avatarView = (ImageView) findViewById(R.id.user_avatar);

		TableLayout toolbar = (TableLayout) findViewById(R.id.mydetails_toolbar);

		// Viewing yourself hides the say-hi, follow, gift and chat toolbar, and the edit-avatar
		// button below is shown only in that case.
		toolbar.setVisibility(isSelf ? View.GONE : View.VISIBLE);

		Button sayHiBtn = (Button) findViewById(R.id.mydetails_toolbar_sayhi);

		sayHiBtn.setOnClickListener(new ProfileCheckClickListener(this));

		Button followUserbtn = (Button) findViewById(R.id.mydetails_toolbar_attetion); // 关注

		followUserbtn.setOnClickListener(new FollowUserClickListener(this));

		Button giftBtn = (Button) findViewById(R.id.mydetails_toolbar_gift); // 礼物

		giftBtn.setOnClickListener(new GiftClickListener(this));

		Button chatBtn = (Button) findViewById(R.id.mydetails_toolbar_chat); // 聊天

		chatBtn.setOnClickListener(new ChatClickListener(this, chatBtn));

		Button photosBtn = (Button) findViewById(R.id.my_details_activity_edit_avatar);

		photosBtn.setVisibility(isSelf ? View.VISIBLE : View.GONE);

		photosBtn.setOnClickListener(new PhotosClickListener(this));

		GetSimpleProfileRequest req = new GetSimpleProfileRequest();
		req.setPid(targetPersonId);
		
		GetAttentionListRequest getAttentionRequest = new GetAttentionListRequest();
		getAttentionRequest.setPid(targetPersonId);
		
		GetFansListRequest getFansRequest = new GetFansListRequest();
		getFansRequest.setPid(targetPersonId);
		
		// The callback is given the same three request instances that requestAll sends.
		ProfileDataCallback callback = new ProfileDataCallback(this, req, getAttentionRequest, getFansRequest);
		
		RestApiTasks.requestAll(this, callback, req, getAttentionRequest, getFansRequest);
	}

	final void bindUserProfile(SimpleUserProfileResponse response) {
		UserProfile profile = response.getSimpleUserProfile();

		// The title begins with "我" for one's own page, otherwise with the profile's UserName.
		String whoseTitle = isSelf ? "我" : profile.UserName;

		setTitle2(whoseTitle + "的个人资料");

		// Requires at least two characters, so a null, empty or one-character Avatar leaves the
		// layout's default image in place.
		if (profile.Avatar != null && profile.Avatar.length() > 1) {
			ImageView avatar = (ImageView) findViewById(R.id.user_avatar);
			ImageUtils.loadImage(this, ImageTypes.UserAvatar, profile.Avatar, avatar);
		}

		ImageView mobileIcon = (ImageView) findViewById(R.id.IsMobileConfirmed);
		ImageView profileIcon = (ImageView) findViewById(R.id.IsProfileComplete);
		ImageView loverRoomIcon = (ImageView) findViewById(R.id.IsHaveLoverRoom);

		// Each flag picks an enabled or a disabled drawable, so every icon is set on every bind.
		if (profile.IsMobileConfirmed) {
			mobileIcon.setBackgroundResource(R.drawable.mobile);
		} else {
			mobileIcon.setBackgroundResource(R.drawable.mobile_disable);
		}

		if (profile.IsProfileComplete) {
			profileIcon.setBackgroundResource(R.drawable.profile_complete_enabled);
		} else {
			profileIcon.setBackgroundResource(R.drawable.profile_complete_disabled);
		}

		if (profile.IsHaveLoverRoom) {
			loverRoomIcon.setBackgroundResource(R.drawable.dating_ready_enabled);
		} else {
			loverRoomIcon.setBackgroundResource(R.drawable.dating_ready_disabled);
		}

		LinearLayout layout = (LinearLayout) findViewById(R.id.my_details_layout);

		ProfileFieldBinder.bindProfile(this, profile, layout, true);
	}

	final void bindFans(FansUsersResponse response) {
		try {
			RelativeLayout fansLayout = (RelativeLayout) findViewById(R.id.fans_layout);
			TextView fansText = (TextView) findViewById(R.id.fans_text);
			// The count is appended to the text the view holds now, so the layout's label supplies
			// the prefix; label X with 3 fans becomes "X：3".
			String label = fansText.getText().toString();
			TinyUserProfile[] fans = response.getFansUsers();
			fansText.setText(label + "：" + fans.length);
			fansLayout.setOnClickListener(new FansListClickListener(this, fans));
		} catch (Exception e) {
			Log.e("FANS", e.getMessage());
		}
	}

	final void bindAttentions(AttentionUsersResponse response) {
		try {
			RelativeLayout attentionLayout = (RelativeLayout) findViewById(R.id.attetion_layout);
			TextView attentionText = (TextView) findViewById(R.id.attention_text);
			// Same pattern as bindFans: the layout label plus "：" plus the number of attention
			// users.
			String label = attentionText.getText().toString();
			TinyUserProfile[] attentions = response.getAttentionUsers();
			attentionText.setText(label + "：" + attentions.length);
			attentionLayout.setOnClickListener(new AttentionListClickListener(this, attentions));
		} catch (Exception e) {
			Log.e("ATTENTION", e.getMessage());
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Neither requestCode nor resultCode is checked; only a returned Intent carrying a
		// non-blank picture URL leads to an update.
		if (data == null) {
			return;
		}

		String picUrl = data.getStringExtra(PhotoExtraKey.String_Pic_Url
				.toString());

		if (!StringUtil.isNotBlank(picUrl)) {
			return;
		}

		// Only the Avatar field is changed, using the URL exactly as returned.
		SetUserProfileByFieldRequest req = new SetUserProfileByFieldRequest();

		req.setField("Avatar");
		req.setValue(picUrl);

		// AvatarUpdateCallback receives picUrl as well as the request.
		RestApiTasks.request(this, req, new AvatarUpdateCallback(this, picUrl));
	}

}
