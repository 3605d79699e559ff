/*
 * Lists quiz results. Each row shows a question and, under it, a nested ListView of the answers to
 * it through QuizAnswerAdapter.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.xmpp.element.QuizResult;
import com.dalnono.base.util.ViewUtils;

import java.util.List;

public final class QuizResultAdapter extends ArrayAdapter
{
	final CupidReportActivity activity;
	private LayoutInflater inflater;
	@SuppressWarnings("rawtypes")
	private List results;
 
	@SuppressWarnings("rawtypes")
	public QuizResultAdapter(CupidReportActivity activity, Context context, List results)
	{
		super(context, 0);
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.results = results;
	}

	@Override
	public final int getCount()
	{
		return this.results.size();
	}

	@Override
	public final long getItemId(int arg0)
	{
		// The position serves as the row id.
		return arg0;
	}

	@Override
	public final View getView(int i, View fragmentView, ViewGroup viewgroup)
	{
		fragmentView = this.inflater.inflate(R.layout.dating_quiz_result_item, null);
		QuizResult result = (QuizResult) this.results.get(i);

		TextView questionTextView = (TextView) fragmentView.findViewById(R.id.dating_quiz_result_question);
		questionTextView.setText(result.getQuestion());

		ListView answerListView = (ListView) fragmentView.findViewById(R.id.dating_quiz_result_answer_listview);
		// The activity is passed both as the owning CupidReportActivity and as the Context used
		// for inflation.
		answerListView.setAdapter(new QuizAnswerAdapter(activity, this.activity, result.getQuizAnswers()));
		// This is called after the adapter is set, so it sees the answer rows. A ListView inside a
		// list row does not grow to fit its items by itself.
		ViewUtils.setListViewHeight(answerListView, 0);

		return fragmentView;
	}
}
