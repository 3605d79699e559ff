/*
 * Handles the combined replies to the quiz and quiz-answer requests sent when a report row is
 * clicked. It stores the quizzes and the user's answers on the report list activity, replacing any
 * earlier answers. It then finds which quizzes have no answer by matching each quiz Id against
 * each answer's QuizId. With no unanswered quiz the report opens. Otherwise the quiz dialog shows
 * only the unanswered quizzes if some answers exist, or every quiz if there are none.
 */
package com.dalnono.base.ui;

import com.dalnono.base.model.restapi.Quiz;
import com.dalnono.base.model.restapi.QuizAnswer;
import com.dalnono.base.service.restapi.MapResultCallback;
import com.dalnono.base.service.restapi.request.GetDatingQuizzesRequest;
import com.dalnono.base.service.restapi.request.GetUserDatingQuizzesAnswersRequest;
import com.dalnono.base.service.restapi.response.QuizAnswersResponse;
import com.dalnono.base.service.restapi.response.QuizzesResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class QuizAnswerCallback extends MapResultCallback {
	private final GetDatingQuizzesRequest reportRequest;
	private final GetUserDatingQuizzesAnswersRequest answerRequest;
	final ReportClickListener parent;

	QuizAnswerCallback(final ReportClickListener parent,
			final GetDatingQuizzesRequest reportRequest,
			final GetUserDatingQuizzesAnswersRequest answerRequest) {
		this.parent = parent;
		this.reportRequest = reportRequest;
		this.answerRequest = answerRequest;
	}

	@Override
	public final void onResult(
			@SuppressWarnings("rawtypes") final Map resultMap) {
		final QuizzesResponse quizzesResponse = (QuizzesResponse) resultMap
				.get(reportRequest);
		final QuizAnswersResponse answersResponse = (QuizAnswersResponse) resultMap
				.get(answerRequest);
		parent.adapter.activity.quizzes = quizzesResponse.getQuizzes();
		parent.adapter.activity.quizAnswers.clear();
		parent.adapter.activity.quizAnswers.addAll(Arrays
				.asList(answersResponse.getQuizAnswers()));
		// The nested loops compare every quiz with every answer. For example, quizzes 5, 7 and 9
		// with answers for 5 and 9 leave [7].
		final List<Quiz> unAnswertedQuizzes = new ArrayList<Quiz>();
		// Collect the quizzes that have no answer yet
		for (int i = 0; i < parent.adapter.activity.quizzes.length; i++) {
			boolean parsed = false;
			for (int j = 0; j < parent.adapter.activity.quizAnswers.size(); j++) {
				if (parent.adapter.activity.quizzes[i].Id == ((QuizAnswer) parent.adapter.activity.quizAnswers
						.get(j)).QuizId) {
					parsed = true;
					break;
				}
			}
			if (!parsed) {
				unAnswertedQuizzes.add(parent.adapter.activity.quizzes[i]);
			}
		}
		// The report opens directly when every quiz has an answer.
		if (unAnswertedQuizzes.isEmpty()) {
			parent.adapter.activity.openReport();
		} else if (parent.adapter.activity.quizAnswers.size() > 0) {
			parent.adapter.activity.showQuizDialog(unAnswertedQuizzes
					.toArray(new Quiz[unAnswertedQuizzes.size()]));
		} else {
			parent.adapter.activity
					.showQuizDialog(parent.adapter.activity.quizzes);
		}
	}
}
