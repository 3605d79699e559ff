/*
 * Opens a detail dialog when a paper in the love-wall grid is tapped. It finds the paper from the
 * current page's cached array and the tapped position, and fills the dialog with the author's
 * avatar, name, location, last login, message, post time and visit count. It wires the close,
 * profile and add-friend listeners, each of which keeps this listener as its outer reference. It
 * records the visit with the server and then shows the dialog.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.LoveWallPaper;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.VisitPaperRequest;
import com.dalnono.base.util.DateUtils;
import com.dalnono.base.util.ImageUtils;

final class WallItemClickListener implements OnItemClickListener {
	/**
	 * click listener
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {

		// The page is taken from activity.currentPage, which the page-change listener keeps up to
		// date. If it fell out of step, a tap would show a paper from another page.
		final LoveWallPaper paper = ((LoveWallPaper[]) activity.map.get(activity.currentPage))[position];
		final Dialog dialog = new Dialog(activity,
				R.style.NoTitleDialog);
		dialog.setContentView(R.layout.love_wall_info_dialog);

		// set user avatar
		ImageView userAvatar = (ImageView) dialog
				.findViewById(R.id.user_avatar);
		// Both the avatar and the name open the author's main table.
		userAvatar.setOnClickListener(new AvatarClickListener2(this, paper));

		ImageUtils.loadImage(dialog.getContext(), ImageTypes.UserAvatar,
				paper.Avatar, userAvatar);

		// set user name
		TextView userName = (TextView) dialog.findViewById(R.id.user_name);
		userName.setText(paper.UserName);
		userName.setOnClickListener(new NameClickListener(this, paper));

		// set user's location
		TextView location = (TextView) dialog.findViewById(R.id.user_location);
		// The city text comes from a local database lookup on the paper's city code.
		String city = DataQueries.queryDisplayText(activity.getApplicationContext(), "JobCityCode", paper.CityCode, 3, "JobProvinceCode");
		location.setText(city);

		// set last login
		TextView lastLogin = (TextView) dialog.findViewById(R.id.user_lastlogin);
		// Last login is shown as a relative time, while the post time below is shown as a
		// formatted date.
		lastLogin.setText("最近登陆：" + DateUtils.timeAgo(paper.LastLoginTime));

		// set message
		TextView message = (TextView) dialog.findViewById(R.id.lovewall_message);
		message.setText(paper.Content);

		// set post time
		TextView postTime = (TextView) dialog.findViewById(R.id.post_time);
		postTime.setText("发布于：" + DateUtils.formatTimestamp(paper.PostTime, "MM-dd HH:mm"));

		// set visit num
		TextView visitNum = (TextView) dialog.findViewById(R.id.lovewall_visit_num);
		visitNum.setText("查看人数：" + String.valueOf(paper.VisitCount));

		// close button
		Button closeButton = (Button) dialog.findViewById(R.id.popup_close_button);
		// The close listener dismisses this dialog instance.
		closeButton.setOnClickListener(new CloseClickListener(this, dialog));

		Button addFriend = (Button) dialog.findViewById(R.id.add_friend_btn);
		// The add-friend flow needs the paper for the target user id and this listener to reach
		// the activity.
		addFriend.setOnClickListener(new AddFriendClickListener2(this, paper));

		// visit this paper
		VisitPaperRequest request = new VisitPaperRequest();
		request.setPageId(paper.PaperId);
		// The visit request is sent with no callback, so its result does not affect the dialog.
		RestApiTasks.request(activity, request, null, false);

		// The dialog is shown after the visit request is queued, and it does not wait for it.
		dialog.show();

	}

	WallItemClickListener(LoveWallActivity loveWallActivity) {
		this.activity=loveWallActivity;
	}

	final LoveWallActivity activity;
}
