/*
 * Lists the answers to one quiz question; each row shows the answering user's avatar and the
 * answer text. QuizResultAdapter creates one of these for each result row. Items come from a raw
 * list and are cast to QuizAnswer on each getView.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.element.QuizAnswer;
import com.dalnono.base.util.ImageUtils;

import java.util.List;

public final class QuizAnswerAdapter extends ArrayAdapter
{
	final CupidReportActivity activity;
	private LayoutInflater inflater;
	@SuppressWarnings("rawtypes")
	private List answers;

	@SuppressWarnings("rawtypes")
	public QuizAnswerAdapter(CupidReportActivity activity, Context context, List answers)
	{
		super(context, 0);
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.answers = answers;
	}

	@Override
	public final int getCount()
	{
		return this.answers.size();
	}

	@Override
	public final long getItemId(int arg0)
	{
		// The position doubles as the row id.
		return arg0;
	}

	@Override
	public final View getView(int i, View fragmentView, ViewGroup viewgroup)
	{
		// A new row is inflated on each call instead of using fragmentView.
		fragmentView = this.inflater.inflate(R.layout.dating_quiz_result_answer_item, null);
		QuizAnswer answer = (QuizAnswer) this.answers.get(i);

		UserProfile profile = answer.getUserProfile();
		ImageView questionUserAvatarImage = (ImageView) fragmentView.findViewById(R.id.dating_quiz_result_answer_image);
		// The avatar loads through ImageUtils with its default options, not the custom options the
		// cupid report rows build.
		ImageUtils.loadImage(this.activity,	ImageTypes.UserAvatar, profile.Avatar, questionUserAvatarImage);

		TextView answerTextView = (TextView) fragmentView.findViewById(R.id.dating_quiz_result_answer_content);
		answerTextView.setText(answer.getAnswer());

		return fragmentView;
	}
}
