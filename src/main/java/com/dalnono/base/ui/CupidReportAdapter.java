/*
 * Backs a list of question-and-reply pairs for the cupid report screen. Each row shows the
 * question text with smileys and the avatars of the asker and the replier. When the signed-in user
 * is the replier, the row also gets an input box and a button wired to ReplyClickListener;
 * otherwise it shows the reply text. Both avatars load through ImageUtils, with listeners that
 * paint each bitmap under a marker icon.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.QuestionAndReply;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.util.ImageUtils;
import com.dalnono.base.util.SmileyUtil;

final class CupidReportAdapter extends ArrayAdapter
{
	final CupidReportActivity activity;
	private LayoutInflater inflater;
	/**
	 * Indexed directly by row position; its length is the row count.
	 */
	QuestionAndReply[] replies;

	public CupidReportAdapter(
			CupidReportActivity activity,
			Context context,
			QuestionAndReply[] replies)
	{
		super(context, 0);
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.replies = replies;
	}

	@Override
	public final int getCount()
	{
		return this.replies.length;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		// A new row is inflated on each call, so the layout always matches the current item.
		QuestionAndReply qar = this.replies[i];
		EditText replyText = null;

		// Rows where the signed-in user is the replier get the input layout.
		if (qar.ReplyUserId == UserSession.getInstance().getProfile().UserId)
		{
			view = this.inflater.inflate(R.layout.cupid_report_question_and_reply_input_item, null);
			replyText = (EditText) view.findViewById(R.id.cupid_report_reply_text);
			Button rb = (Button) view.findViewById(R.id.cupid_report_reply_button);
			// The listener keeps this row's EditText and item, so a click sends that input as a
			// reply to this question's asker.
			rb.setOnClickListener(new ReplyClickListener(this, replyText, qar));
		}
		else
		{
			view = this.inflater.inflate(R.layout.cupid_report_question_and_reply_item, null);
		}

		ImageView questionUserAvatarImage = (ImageView) view.findViewById(R.id.cupid_report_question_user_avatar);
		TextView questionText = (TextView) view.findViewById(R.id.cupid_report_question_content);
		ImageView replyUserAvatarImage = (ImageView) view.findViewById(R.id.cupid_report_reply_user_avatar);
		TextView replyText2 = (TextView) view.findViewById(R.id.cupid_report_reply_content);

		questionText.setText(SmileyUtil.buildSmileyText(this.activity, qar.QuestionContent));

		// Input rows leave the reply content unset; only other users' replies are shown as text.
		if (qar.ReplyUserId != UserSession.getInstance().getProfile().UserId)
		{
			replyText2.setText(SmileyUtil.buildSmileyText(this.activity, qar.ReplyContent));
		}

		// Both profiles come from the activity's lookup, and their Avatar fields choose the images
		// loaded below.
		UserProfile questionUser = this.activity.findUserProfile(qar.AskUserId);
		UserProfile replyUser = this.activity.findUserProfile(qar.ReplyUserId);

		// Loaded avatars are cached in memory and on disk and scaled exactly to the view. Each
		// view is cleared before loading, so an earlier image does not stay visible.
		com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
		.cacheInMemory()
		.cacheOnDisc()
		.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY)
		.resetViewBeforeLoading()
		.build();

		ImageUtils.loadImageWithOptions(this.activity, ImageTypes.UserAvatar, questionUser.Avatar, questionUserAvatarImage, options, new QuestionAvatarLoadListener(this, questionUserAvatarImage));
		ImageUtils.loadImageWithOptions(this.activity, ImageTypes.UserAvatar, replyUser.Avatar, replyUserAvatarImage, options, new ReplyAvatarLoadListener(this, replyUserAvatarImage));

		return view;
	}
}
