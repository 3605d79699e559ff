/*
 * Shows the user's cupid status and report list, and drives the quiz that must be answered before
 * a report opens. Every onResume requests the Cupid module, then sends a report request and a
 * status request as one batch to CupidStatusCallback along with the header views. report, quizzes
 * and quizAnswers are kept as fields; openReport turns them into JSON, joins the lists with "||"
 * and passes them to CupidReportActivity, which splits them the same way. showQuizDialog renders
 * the first question and leaves stepping through the rest to QuizNextClickListener.
 * submitQuizAnswers formats the answered quizzes and sends them with the report's start time and
 * setting id.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalnono.base.R;
import com.dalnono.base.model.enums.ModuleNames;
import com.dalnono.base.model.restapi.CupidReport;
import com.dalnono.base.model.restapi.Quiz;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetCupidReportRequest;
import com.dalnono.base.service.restapi.request.GetCupidStatusRequest;
import com.dalnono.base.service.restapi.request.SetDatingQuizzesAnswersRequest;
import com.dalnono.base.util.DialogUtils;
import com.dalnono.base.util.ModuleRequestHelper;
import com.dalnono.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 丘比特报告列表，也用于显示丘比特状态
 */
public class CupidReportsListActivity extends BaseActivity {
	List quizAnswers;
	CupidReport report;
	Quiz[] quizzes;
	/**
	 * Zero-based position in the quiz dialog, reset to 0 each time showQuizDialog opens.
	 */
	int currentQuizIndex;
	/**
	 * Raw list of answered Quiz objects, recreated empty each time the dialog opens and later
	 * passed to submitQuizAnswers.
	 */
	ArrayList answeredQuizzes;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setLayout(R.layout.cupid_report_list_activity);
		this.setTitle2("丘比特报告列表");

		this.listView = (ListView) this
				.findViewById(R.id.cupid_report_list_activity_listview);
		// Starts empty; report and quizzes stay null until assigned outside onCreate.
		this.quizAnswers = new ArrayList();
	}

	public final void openReport() {
		Intent intent = new Intent(this, CupidReportActivity.class);
		Gson gson = new Gson();
		// 序列化报告，小测试答案和小测试
		String serializedGson = gson.toJson(this.report);
		List serializedAnswerStrs = new ArrayList();
		for (Object obj : this.quizAnswers) {
			serializedAnswerStrs.add(gson.toJson(obj));
		}
		// The "||" separator must match the split pattern in CupidReportActivity.onCreate.
		String serializedAnswers = StringUtil.join(serializedAnswerStrs, "||");

		List serializedQuizStrs = new ArrayList();
		// A null quizzes array yields an empty list, so the quizzes extra is built from no items.
		if (this.quizzes != null) {
			for (Object obj : this.quizzes) {
				serializedQuizStrs.add(gson.toJson(obj));
			}
		}
		String serializedQuizzes = StringUtil.join(serializedQuizStrs, "||");

		// 添加序列化对象到Extra传值中
		intent.putExtra(CupidStateKey.String_SerializedCupidReport.name(), serializedGson);
		intent.putExtra(CupidStateKey.String_SerializedQuizAnswers.name(), serializedAnswers);
		intent.putExtra(CupidStateKey.String_SerializedQuizzes.name(), serializedQuizzes);

		this.startActivity(intent);
	}

	/**
	 * Needs at least one quiz, since quizzes[0] is read right away.
	 */
	public final void showQuizDialog(final Quiz[] quizzes) {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dating_quiz_dialog);
		dialog.setTitle("请您先回答相亲小测验中的几个问题：");

		this.currentQuizIndex = 0;
		this.answeredQuizzes = new ArrayList();

		Quiz currentQuiz = quizzes[this.currentQuizIndex];
		final TextView datingQuizQuestion = (TextView) dialog
				.findViewById(R.id.dating_quiz_question);
		datingQuizQuestion.setText("【" + (this.currentQuizIndex + 1) + "/"
				+ quizzes.length + "】 " + currentQuiz.Question);

		final RadioGroup questionAnswers = (RadioGroup) dialog
				.findViewById(R.id.dating_quiz_question_answers);
		questionAnswers.removeAllViews();
		String[] answers = currentQuiz.Answers.split("\\|");
		int index = 0;
		for (String answer : answers) {
			RadioButton btn = new RadioButton(this);
			btn.setTextColor(Color.BLACK);
			btn.setText(answer);
			// Each button's tag is its zero-based answer index, the same index getMyAnswer uses to
			// look up answer text.
			btn.setTag(index++);
			questionAnswers.addView(btn);
		}
		final Button datingQuizNextBtn = (Button) dialog
				.findViewById(R.id.dating_quiz_question_next_btn);
		// With a single quiz, index 0 already equals length - 1, so the first button reads "答完了！".
		datingQuizNextBtn
				.setText(this.currentQuizIndex >= quizzes.length - 1 ? "答完了！"
						: "下一题");

		datingQuizNextBtn.setOnClickListener(new QuizNextClickListener(this, questionAnswers,dialog,quizzes,datingQuizQuestion,datingQuizNextBtn));
		// 显示
		dialog.show();

		DialogUtils.setDialogFullWidth(dialog);
	}

	/**
	 * Each answered Quiz's Id and Answers are written as "id=answer|", so quiz 4 with "B" and quiz
	 * 9 with "A" give "4=B|9=A" once the trailing pipe is cut; at least one answered quiz is
	 * expected.
	 */
	static void submitQuizAnswers(CupidReportsListActivity activity,
			ArrayList answered) {
		// 答案格式为 小测验ID=答案，以 | 分隔
		String answerStr = "";
		for (Quiz quiz : (ArrayList<Quiz>) answered) {
			answerStr += quiz.Id + "=" + quiz.Answers + "|";
		}
		answerStr = answerStr.substring(0, answerStr.length() - 1);
		SetDatingQuizzesAnswersRequest request = new SetDatingQuizzesAnswersRequest();
		request.setQuizAnswers(answerStr);
		// The answers are tied to the session through the report's StartTime and SettingId, so
		// report must already be loaded.
		request.setStart(activity.report.StartTime);
		request.setSessionId(activity.report.SettingId);
		RestApiTasks.request(activity, request,
				new ReportsListCallback(activity));
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 请求丘比特模块
		ModuleRequestHelper.requestModule(this, ModuleNames.Cupid);

		RelativeLayout rightSide = (RelativeLayout) this
				.findViewById(R.id.cupid_report_list_status);
		ImageView userImg = (ImageView) this
				.findViewById(R.id.cupid_report_list_activity_image);
		TextView datingStartTime = (TextView) this
				.findViewById(R.id.cupid_report_list_activity_start_time);
		TextView datingEndTime = (TextView) this
				.findViewById(R.id.cupid_report_list_activity_expire_time);
		TextView datingLocation = (TextView) this
				.findViewById(R.id.cupid_report_list_activity_location);
		TextView datingReportCount = (TextView) this
				.findViewById(R.id.cupid_report_list_activity_maxreport);

		// 请求丘比特状态
		GetCupidReportRequest request = new GetCupidReportRequest();
		GetCupidStatusRequest request2 = new GetCupidStatusRequest();
		CupidStatusCallback callback = new CupidStatusCallback(this,
				request, request2, rightSide, userImg, datingStartTime,
				datingEndTime, datingLocation, datingReportCount);
		// Both requests go out together, and the one callback receives the status views to fill.
		RestApiTasks.requestAll(this, callback, request, request2);
	}

}
