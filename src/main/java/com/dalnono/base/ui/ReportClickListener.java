/*
 * Handles a click on a report row. It records the report on the list activity, then collects the
 * ids of quizzes in the report whose result for the current user contains a fixed marker. If any
 * are found, it requests those quizzes and the user's answers together, using one '|'-separated id
 * string, and QuizAnswerCallback decides what to show. Otherwise the report opens at once.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.CupidReport;
import com.dalnono.base.model.restapi.Quiz;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetDatingQuizzesRequest;
import com.dalnono.base.service.restapi.request.GetUserDatingQuizzesAnswersRequest;
import com.dalnono.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

final class ReportClickListener implements View.OnClickListener {
	final CupidReportAdapter2 adapter;
	private final CupidReport report;

	ReportClickListener(final CupidReportAdapter2 adapter,
			final CupidReport report) {
		this.adapter = adapter;
		this.report = report;
	}

	@Override
	public final void onClick(final View view) {
		adapter.activity.report = report;
		final List<Integer> qids = new ArrayList<Integer>();
		// The current user's id is compared as text against the keys in each quiz's Answers
		// string.
		final String userId = String.valueOf(UserSession.getInstance()
				.getToken().UserId);
		// Answers are "userId=result" pairs separated by '|'
		for (final Quiz quiz : report.QuizResults) {
			final String[] userResults = quiz.Answers.split("\\|");
			for (final String userResult : userResults) {
				// Each pair must contain '='. For example, "12=abc" gives key 12 and result abc,
				// while a pair without '=' leaves one element, so reading index 1 throws
				// ArrayIndexOutOfBoundsException.
				final String[] resultPair = userResult.split("\\=");
				final String key = resultPair[0];
				final String result = resultPair[1];
				// indexOf >= 0 matches when the marker appears anywhere in the result. A
				// result starting with it is counted too.
				if (key.equals(userId) && result.indexOf("丘比特") >= 0) {
					qids.add(quiz.Id);
				}
			}
		}
		if (qids.size() > 0) {
			final String qidString = StringUtil.join(qids, "|");
			final GetDatingQuizzesRequest reportRequest = new GetDatingQuizzesRequest();
			reportRequest.setQids(qidString);
			final GetUserDatingQuizzesAnswersRequest answerRequest = new GetUserDatingQuizzesAnswersRequest();
			answerRequest.setQids(qidString);
			RestApiTasks.requestAll(adapter.activity, new QuizAnswerCallback(
					this, reportRequest, answerRequest), reportRequest,
					answerRequest);
		} else {
			adapter.activity.openReport();
		}
	}
}
