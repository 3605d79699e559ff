/*
 * Drives the cupid screens under Robolectric against a REST server that each test gets from
 * start() and releases in stop(), with ann registered and her profile completed. Each test builds
 * the item list, the setting wizard or the report screens as activities and steps through them;
 * fillWizard is the shared path through the wizard. The tests wait with waitFor for asynchronous
 * results such as adapters, dialogs or toasts, then check what the server kept through
 * cupidSetting. The last test seeds a report on the server as JSON so that the report list and
 * report screens have data to show.
 */
package com.dalnono.base.ui;

import static com.dalnono.base.ui.TestAccounts.call;
import static com.dalnono.base.ui.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.RestApiResponseCodes;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.restapi.request.BuyItemRequest;
import com.dalnono.base.util.ViewUtils;
import com.dalnono.stubs.RestServer;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Cupid
@RunWith(RobolectricTestRunner.class)
public class CupidTest
{
	/**
	 * Created per test; the tests read ann's kept settings from it and add reports to it.
	 */
	private RestServer server;
	private UserToken ann;

	@Before
	public void start() throws Exception
	{
		server = TestAccounts.start();
		// ann's UserId keys every server-side check below.
		ann = TestAccounts.user("ann", 2);
		TestAccounts.completeProfile();
	}

	@After
	public void stop()
	{
		// Releases this test's server so the next test starts its own in start().
		TestAccounts.stop(server);
	}

	/**
	 * Searches every view under the window's decor view for the tag; the wizard's age and city
	 * pickers are found this way, not by id.
	 */
	private static View tagged(Activity a, String tag)
	{
		return ViewUtils.findViewByTag(ViewUtils.findChildrenByClass(a.getWindow().getDecorView(), View.class), tag, View.class);
	}

	/**
	 * Opens the wizard with the item id extra set directly, so nothing on this path checks that
	 * the item is owned; the refusal test relies on this to reach the server's check.
	 */
	private static Activity openSetting(int itemId)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CupidSettingActivity.class);
		intent.putExtra(CupidItemId.Int_ItemId.name(), itemId);
		return Robolectric.buildActivity(CupidSettingActivity.class, intent).setup().get();
	}

	// Runs the wizard: youngest age 20, a city, one question, auto-add friends
	private static void fillWizard(Activity setting)
	{
		// min_age opens a list dialog; entry 3 is the choice the first test expects to be kept as
		// youngest age 20.
		tagged(setting, "min_age").performClick();
		AlertDialog ages = (AlertDialog) ShadowDialog.getLatestDialog();
		shadowOf(ages).clickOnItem(3);
		TestAccounts.clickOk(ages);
		tagged(setting, "JobCityCode").performClick();
		ExpandableListView cities = (ExpandableListView) ViewUtils.findChildrenByClass(
			ShadowDialog.getLatestDialog().getWindow().getDecorView(), ExpandableListView.class).get(0);
		// After group 0 is expanded, flat position 2 is that group's second child row; the first
		// test checks only that the kept city code is not -1.
		cities.expandGroup(0);
		cities.performItemClick(null, 2, 0);
		// The same next button moves through each page, and its third press submits.
		View next = setting.findViewById(R.id.cupid_setting_next_btn);
		next.performClick();
		((EditText) ViewUtils.findChildrenByClass(setting.findViewById(R.id.cupid_setting_questions), EditText.class).get(0)).setText("你喜欢旅行吗？");
		next.performClick();
		((RadioButton) ((RadioGroup) setting.findViewById(R.id.cupid_setting_friends)).getChildAt(0)).setChecked(true);
		next.performClick();
	}

	// an owned cupid item, used from my items, opens the wizard whose answers the server keeps
	@Test
	public void configureACupidFromAnOwnedItem()
	{
		// Funds are credited first so that buying item 21 succeeds and the item list shows one
		// row.
		server.creditPaidRecharge(ann.UserId, 50);
		BuyItemRequest buy = new BuyItemRequest();
		buy.setItemId(21);
		buy.setCount(1);
		call(buy);
		Activity items = Robolectric.buildActivity(MyItemActivity.class).setup().get();
		ListView list = (ListView) items.findViewById(R.id.listview);
		// The list loads from the server asynchronously; a count of exactly one shows that the
		// purchase landed.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		// The row's apply button starts the wizard, and its intent is replayed into a
		// CupidSettingActivity so the wizard receives the extras the item list sets.
		list.getAdapter().getView(0, null, list).findViewById(R.id.itemApply).performClick();
		Intent wizard = shadowOf(items).getNextStartedActivity();
		Activity setting = Robolectric.buildActivity(CupidSettingActivity.class, wizard).setup().get();
		fillWizard(setting);
		waitFor(() -> "您的相亲设置已提交成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(setting.isFinishing());
		Map<String, String> kept = server.cupidSetting(ann.UserId);
		// Only the youngest age was picked, so the kept range is "20|-1".
		assertEquals("20|-1", kept.get("ageRange"));
		assertFalse("-1".equals(kept.get("JobCityCode")));
		assertEquals("你喜欢旅行吗？", kept.get("q1"));
		assertEquals("1", kept.get("autoAdd"));
	}

	// without an owned cupid item the server refuses and the wizard stays open
	@Test
	public void configuringWithoutACupidItemIsRefused()
	{
		Activity setting = openSetting(21);
		fillWizard(setting);
		// Any toast ends the wait; the next assertion then checks that it is the mapped
		// UserItemNotEnough text.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(RestApiResponseCodes.GetChineseString(RestApiResponseCodes.UserItemNotEnough), ShadowToast.getTextOfLatestToast());
		assertFalse(setting.isFinishing());
		// null means the server kept no settings for ann.
		assertNull(server.cupidSetting(ann.UserId));
	}

	// status and report list; the cupid's quiz is answered, the report opens, a question is replied to
	@Test
	public void statusReportQuizAndReply()
	{
		// bob is the second participator in the seeded report; ann is signed in again afterwards
		// so the calls and screens below act as her.
		UserToken bob = TestAccounts.user("bob", 1);
		TestAccounts.signIn(ann);
		server.creditPaidRecharge(ann.UserId, 50);
		BuyItemRequest buy = new BuyItemRequest();
		buy.setItemId(21);
		buy.setCount(1);
		call(buy);
		fillWizard(openSetting(21));
		// The wizard submits asynchronously, so the report is added only once ann's settings
		// exist.
		waitFor(() -> server.cupidSetting(ann.UserId) != null);
		// The quiz's Answers pair each user id with an answer by '=' and separate users by '|';
		// the single question asks ann, in round 4, with an empty reply.
		server.addCupidReport(ann.UserId, "{\"Participators\":[" + ann.UserId + "," + bob.UserId + "],"
			+ "\"QuizResults\":[{\"Id\":1,\"Question\":\"周末您更喜欢？\",\"Answers\":\"" + ann.UserId + "=由丘比特代答|" + bob.UserId + "=出去游玩\"}],"
			+ "\"QuestionsAndReplies\":[{\"CurrentRound\":4,\"AskUserId\":" + bob.UserId + ",\"ReplyUserId\":" + ann.UserId + ",\"QuestionContent\":\"你喜欢运动吗？\",\"ReplyContent\":\"\"}],"
			+ "\"MaleChooseResults\":[],\"FemaleChooseResults\":[],\"MatchResults\":[],\"InteruptReason\":\"对方已离开\"}");

		Activity reports = Robolectric.buildActivity(CupidReportsListActivity.class).setup().get();
		ListView list = (ListView) reports.findViewById(R.id.cupid_report_list_activity_listview);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		assertEquals("每日最多提供报告：3份", ((TextView) reports.findViewById(R.id.cupid_report_list_activity_maxreport)).getText().toString());
		// Opening a report first shows its quiz in a dialog; answering it and pressing next is
		// what starts the report activity.
		list.getAdapter().getView(0, null, list).performClick();

		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dating_quiz_question_answers) != null);
		Dialog quiz = ShadowDialog.getLatestDialog();
		((RadioButton) ((RadioGroup) quiz.findViewById(R.id.dating_quiz_question_answers)).getChildAt(1)).setChecked(true);
		quiz.findViewById(R.id.dating_quiz_question_next_btn).performClick();
		waitFor(() -> shadowOf(reports).peekNextStartedActivity() != null);

		Activity report = Robolectric.buildActivity(CupidReportActivity.class, shadowOf(reports).getNextStartedActivity()).setup().get();
		ListView quizzes = (ListView) report.findViewById(R.id.cupid_report_quiz_list);
		waitFor(() -> quizzes.getAdapter() != null);
		List<TextView> texts = ViewUtils.findChildrenByClass(quizzes.getAdapter().getView(0, null, quizzes), TextView.class);
		assertTrue(texts.get(0).getText().toString().contains("周末您更喜欢？"));
		// No match results were seeded, so this field shows the InteruptReason.
		assertEquals("对方已离开", ((TextView) report.findViewById(R.id.cupid_report_no_match_result)).getText().toString());

		// bob's question to ann is row 0 here, and the reply sent from it is acknowledged by a
		// toast.
		ListView questions = (ListView) report.findViewById(R.id.cupid_report_male_rights_list);
		View row = questions.getAdapter().getView(0, null, questions);
		((EditText) row.findViewById(R.id.cupid_report_reply_text)).setText("喜欢游泳");
		row.findViewById(R.id.cupid_report_reply_button).performClick();
		waitFor(() -> "您的回复已发送给对方！".equals(ShadowToast.getTextOfLatestToast()));
	}
}
