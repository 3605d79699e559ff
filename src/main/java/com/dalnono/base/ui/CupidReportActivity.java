/*
 * Renders a finished cupid session report handed over by CupidReportsListActivity as strings in
 * intent extras. onCreate rebuilds the report with Gson, and rebuilds the quiz answers and quizzes
 * from JSON items joined by "||". loadReport then sends a profiles request for all participators
 * and a goods request as one batch, passing the list views to CupidReportCallback. The static show
 * methods each take the activity and a list view and build adapter rows from the report. They
 * resolve ids through findUserProfile and findGoodsItem, which search userProfiles and goodsItems;
 * nothing in this class assigns those two arrays, so they must be set before any show method runs.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.ChooseResult;
import com.dalnono.base.model.enums.DatingRounds;
import com.dalnono.base.model.restapi.CupidReport;
import com.dalnono.base.model.restapi.FemaleChooseResult;
import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.model.restapi.MaleChooseResult;
import com.dalnono.base.model.restapi.MatchResult;
import com.dalnono.base.model.restapi.QuestionAndReply;
import com.dalnono.base.model.restapi.Quiz;
import com.dalnono.base.model.restapi.QuizAnswer;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.element.QuizResult;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetGoodsItemsRequest;
import com.dalnono.base.service.restapi.request.GetSimpleProfilesRequest;
import com.dalnono.base.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看报告的界面
 */
public class CupidReportActivity extends BaseActivity {
	CupidReport report;
	/**
	 * Raw list holding QuizAnswer objects decoded in onCreate; it is cast back element by element
	 * in getMyAnswer.
	 */
	private List quizAnswers;
	/**
	 * Raw list holding Quiz objects decoded in onCreate, used only to turn an answer index into
	 * answer text.
	 */
	private List quizzes;
	UserProfile[] userProfiles;
	GoodsItems[] goodsItems;
	ListView quizListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setLayout(R.layout.cupid_report_activity);
		this.setTitle2("丘比特报告");

		// Get serialized data from last activity
		Intent intent = this.getIntent();
		String serializedReport = intent
				.getStringExtra(CupidStateKey.String_SerializedCupidReport.name());
		String serializedQuizAnswers = intent
				.getStringExtra(CupidStateKey.String_SerializedQuizAnswers.name());
		String serializedQuizzes = intent
				.getStringExtra(CupidStateKey.String_SerializedQuizzes.name());

		Gson gson = new Gson();
		// Deserialize report
		this.report = (CupidReport) gson.fromJson(serializedReport, CupidReport.class);

		// Deserialize quiz answers
		this.quizAnswers = new ArrayList();
		// The pattern escapes the pipes so the split happens on the literal "||" that openReport
		// in CupidReportsListActivity joins with.
		String[] answerStrs = serializedQuizAnswers.split("\\|\\|");
		for (String answerStr : answerStrs) {
			QuizAnswer qa = (QuizAnswer) gson.fromJson(answerStr, QuizAnswer.class);
			this.quizAnswers.add(qa);
		}

		// Deserialize quizzes
		this.quizzes = new ArrayList();
		String[] quizStrs = serializedQuizzes.split("\\|\\|");
		for (String quizStr : quizStrs) {
			Quiz quiz = (Quiz) gson.fromJson(quizStr, Quiz.class);
			this.quizzes.add(quiz);
		}

		this.loadReport();
	}

	private void loadReport() {
		// Controls
		TextView cupidReportStartTime = (TextView) this
				.findViewById(R.id.cupid_report_start_time);
		ListView cupidReportParticipatorsList = (ListView) this
				.findViewById(R.id.cupid_report_participators_list);
		this.quizListView = (ListView) this
				.findViewById(R.id.cupid_report_quiz_list);
		ListView cupidReportFemaleRightsList = (ListView) this
				.findViewById(R.id.cupid_report_female_rights_list);
		ListView cupidReportMaleRightsList = (ListView) this
				.findViewById(R.id.cupid_report_male_rights_list);
		ListView cupidReportMaleChooseList = (ListView) this
				.findViewById(R.id.cupid_report_male_choose_list);
		ListView cupidReportFemaleChooseList = (ListView) this
				.findViewById(R.id.cupid_report_female_choose_list);
		ListView cupidReportMatchResultsList = (ListView) this
				.findViewById(R.id.cupid_report_match_result_list);

		String ids = "";
		for (int pid : this.report.Participators) {
			ids += pid + "|";
		}
		// Participators [3, 7, 9] build "3|7|9|", and the last character is cut to give "3|7|9";
		// this expects at least one participator.
		ids = ids.substring(0, ids.length() - 1);

		GetSimpleProfilesRequest request = new GetSimpleProfilesRequest();
		request.setPids(ids);
		GetGoodsItemsRequest request2 = new GetGoodsItemsRequest();
		request2.setType(-1);
		CupidReportCallback callback = new CupidReportCallback(this, request,
				request2, cupidReportStartTime, cupidReportParticipatorsList,
				cupidReportFemaleRightsList, cupidReportMaleRightsList,
				cupidReportMaleChooseList, cupidReportFemaleChooseList,
				cupidReportMatchResultsList);
		// Both requests go out together with a single callback that also holds every list view to
		// fill.
		RestApiTasks.requestAll(this, callback, request, request2);
	}

	/**
	 * Each match row puts the male first and the female second under the label "成功牵手"; with no
	 * matches the hidden no-match text is shown instead.
	 */
	static void showMatchResults(CupidReportActivity activity, ListView view) {
		List<ChooseResult> list = new ArrayList<ChooseResult>();
		if (activity.report.MatchResults != null
				&& activity.report.MatchResults.length > 0) {
			for (MatchResult result : activity.report.MatchResults) {
				UserProfile female = activity.findUserProfile(result.FemaleId);
				UserProfile male = activity.findUserProfile(result.MaleId);
				ChooseResult item = new ChooseResult();
				item.setFirstUserAvatar(male.Avatar);
				item.setFirstUserName(male.UserName);
				item.setSecodeUserAvatar(female.Avatar);
				item.setSecondUserName(female.UserName);
				item.setShowItem(false);
				list.add(item);
			}
		}
		if (activity.report.MatchResults != null
				&& activity.report.MatchResults.length > 0) {
			view.setAdapter(new CupidResultAdapter(activity, activity, list
					.toArray(new ChooseResult[list.size()]), "成功牵手"));
			ViewUtils.setListViewHeight(view);
		} else {
			// 没有配对结果时显示中断原因
			TextView noMatchResult = (TextView) activity
					.findViewById(R.id.cupid_report_no_match_result);
			// The interrupt reason replaces the layout's text only when it is longer than one
			// character; otherwise the view keeps its default text.
			if (activity.report.InteruptReason != null
					&& activity.report.InteruptReason.length() > 1) {
				noMatchResult.setText(activity.report.InteruptReason);
			}
			noMatchResult.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The last QuizAnswer with this quiz id wins; its index selects from the quiz's "|"-separated
	 * answers, so Answers "A|B|C" with index 1 gives "B". No answer, no matching quiz or an index
	 * past the end gives "".
	 */
	final String getMyAnswer(int quizId) {
		int answerIndex = -1;
		for (Object obj : this.quizAnswers) {
			QuizAnswer qa = (QuizAnswer) obj;
			if (qa.QuizId == quizId) {
				answerIndex = qa.QuizAnswerIndex;
			}
		}
		if (answerIndex != -1) {
			String result = "";
			for (Object obj : this.quizzes) {
				Quiz q = (Quiz) obj;
				if (q.Id == quizId) {
					String[] answers = q.Answers.split("\\|");
					if (answerIndex < answers.length) {
						result = answers[answerIndex];
					}
				}
			}
			return result;

		}
		return "";
	}

	static void showFemaleChooseResults(CupidReportActivity activity,
			ListView view) {
		List<ChooseResult> list = new ArrayList<ChooseResult>();
		for (FemaleChooseResult result : activity.report.FemaleChooseResults) {
			UserProfile female = activity.findUserProfile(result.FemaleId);
			UserProfile male;
			// A MaleId of zero or less means this woman chose nobody, and the second name and
			// avatar become empty strings.
			if (result.MaleId > 0) {
				male = activity.findUserProfile(result.MaleId);
			} else {
				male = null;
			}
			ChooseResult item = new ChooseResult();
			item.setFirstUserAvatar(female.Avatar);
			item.setFirstUserName(female.UserName);
			item.setSecodeUserAvatar(male == null ? "" : male.Avatar);
			item.setSecondUserName(male == null ? "" : male.UserName);
			item.setShowItem(false);
			list.add(item);
		}
		view.setAdapter(new CupidResultAdapter(activity, activity, list
				.toArray(new ChooseResult[list.size()]), "选择了"));
		ViewUtils.setListViewHeight(view);
	}

	static void showMaleChooseResults(CupidReportActivity activity,
			ListView view) {
		List<ChooseResult> list = new ArrayList<ChooseResult>();
		for (MaleChooseResult result : activity.report.MaleChooseResults) {
			int giftId = result.GiftId;
			int giftCount = result.GiftCount;
			UserProfile male = activity.findUserProfile(result.MaleId);
			UserProfile female;
			if (result.FemaleId > 0) {
				female = activity.findUserProfile(result.FemaleId);
			} else {
				female = null;
			}
			ChooseResult item = new ChooseResult();
			item.setFirstUserAvatar(male.Avatar);
			item.setFirstUserName(male.UserName);
			item.setSecodeUserAvatar(female == null ? "" : female.Avatar);
			item.setSecondUserName(female == null ? "" : female.UserName);
			// The gift is shown only when the man chose a woman, and then it is looked up by
			// GiftId in goodsItems.
			item.setShowItem(result.FemaleId > 0);
			if (result.FemaleId > 0) {
				GoodsItems gift = activity.findGoodsItem(giftId);
				item.setItemPic(gift.ItemPicUrl);
				item.setItemCount(giftCount);
				item.setItemName(gift.ItemName);
			}
			list.add(item);
		}
		view.setAdapter(new CupidResultAdapter(activity, activity, list
				.toArray(new ChooseResult[list.size()]), "选择了"));
		ViewUtils.setListViewHeight(view);
	}

	static void showQuestionsAndReplies(CupidReportActivity activity,
			ListView femaleRightsView, ListView maleRightsView) {
		// Rows are split by comparing CurrentRound with the DatingRounds ordinals, so the enum
		// order must match the round numbers in the report.
		QuestionAndReply[] femaleRights = filterByRound(
				activity.report.QuestionsAndReplies,
				DatingRounds.FEMALE_RIGHT.ordinal());
		QuestionAndReply[] maleRights = filterByRound(
				activity.report.QuestionsAndReplies,
				DatingRounds.MALE_RIGHT.ordinal());
		activity.showQuestions(femaleRightsView, femaleRights);
		activity.showQuestions(maleRightsView, maleRights);
	}

	private void showQuestions(ListView view, QuestionAndReply[] datas) {
		CupidReportAdapter adapter = new CupidReportAdapter(this, this, datas);
		view.setAdapter(adapter);
		ViewUtils.setListViewHeight(view, 0);
	}

	private static QuestionAndReply[] filterByRound(QuestionAndReply[] input,
			int round) {
		List<QuestionAndReply> list = new ArrayList<QuestionAndReply>();
		for (QuestionAndReply qar : input) {
			if (qar.CurrentRound == round) {
				list.add(qar);
			}
		}
		return list.toArray(new QuestionAndReply[list.size()]);
	}

	static void showParticipators(CupidReportActivity activity, ListView view) {
		view.setAdapter(new UserProfileAdapter(activity, activity,
				activity.userProfiles));
		ViewUtils.setListViewHeight(view, 0);
	}

	static void showQuizResults(CupidReportActivity activity, ListView view) {
		Quiz[] quizResults = activity.report.QuizResults;
		List<QuizResult> list = new ArrayList<QuizResult>();
		int index = 1;
		for (Quiz quiz : quizResults) {
			QuizResult result = new QuizResult();
			// Questions are numbered from 1, as in "【1】 question".
			result.setQuestion("【" + index + "】 " + quiz.Question);
			// 每个答案的格式为 用户ID=答案
			for (String answerStr : quiz.Answers.split("\\|")) {
				// Each entry has the form userId=answer, so "12=Yes" gives user 12 and "Yes"; any
				// text after a second "=" is dropped.
				String[] parts = answerStr.split("=");
				int userId = Integer.parseInt(parts[0]);
				String answerText = parts[1];
				// For the signed-in user, an entry containing "丘比特" after its first character is
				// replaced by that user's own answer from getMyAnswer; since each entry starts
				// with the id digits, any occurrence of the word counts.
				if (userId == UserSession.getInstance().getProfile().UserId
						&& answerStr.indexOf("丘比特") > 0) {
					answerText = activity.getMyAnswer(quiz.Id);
				}
				UserProfile profile = activity.findUserProfile(userId);
				com.dalnono.base.model.xmpp.element.QuizAnswer answer = new com.dalnono.base.model.xmpp.element.QuizAnswer();
				answer.setUserProfile(profile);
				answer.setAnswer(answerText);
				result.addQuizAnswer(answer);
			}
			list.add(result);
			index++;
		}
		view.setAdapter(new QuizResultAdapter(activity, activity, list));
		ViewUtils.setListViewHeight(view);
	}

	/**
	 * Linear search through the fetched profiles that returns null when the id is absent.
	 */
	final UserProfile findUserProfile(int uid) {
		for (UserProfile up : userProfiles) {
			if (up.UserId == uid) {
				return up;
			}
		}
		return null;
	}

	/**
	 * Linear search through the fetched goods by ItemId, returning null when none matches.
	 */
	final GoodsItems findGoodsItem(int id) {
		for (GoodsItems item : goodsItems) {
			if (item.ItemId == id) {
				return item;
			}
		}
		return null;
	}

}
