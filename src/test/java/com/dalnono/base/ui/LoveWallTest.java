/*
 * Robolectric tests drive the love wall, posting, "my notes" and love room screens against an
 * in-process REST stub started fresh for each test. Helpers build state through the app's own
 * request classes: user registers and signs in, as switches the session, complete fills the
 * profile, buy credits and purchases items, post adds notes. Each test then opens an activity and
 * polls with idleUntil for its asynchronous loads before checking views, dialogs, toasts and what
 * the server now holds. Requests act for whoever UserSession holds, so the order of user and as
 * calls decides who acts.
 */
package com.dalnono.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.LoveWallPaper;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.DefaultRestApiClient;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.request.AddMemoRequest;
import com.dalnono.base.service.restapi.request.AddPaperRequest;
import com.dalnono.base.service.restapi.request.BuyItemRequest;
import com.dalnono.base.service.restapi.request.GetDetailProfileRequest;
import com.dalnono.base.service.restapi.request.GetLoveWallPapersRequest;
import com.dalnono.base.service.restapi.request.GetLoverRoomRequest;
import com.dalnono.base.service.restapi.request.GetMemoListRequest;
import com.dalnono.base.service.restapi.request.GetPostedPapersRequest;
import com.dalnono.base.service.restapi.request.SetUserProfileRequest;
import com.dalnono.base.service.restapi.request.VisitPaperRequest;
import com.dalnono.base.service.restapi.response.LoveWallPapersPageResponse;
import com.dalnono.base.service.restapi.response.LoverRoomResponse;
import com.dalnono.base.service.restapi.response.MemosResponse;
import com.dalnono.base.service.restapi.response.PapersResponse;
import com.dalnono.base.service.restapi.response.UserProfileResponse;
import com.dalnono.base.util.DateUtils;
import com.dalnono.stubs.RestServer;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The love wall and the love room against the REST replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoveWallTest
{
	/**
	 * Replaced in start for every test, so no server state carries between tests.
	 */
	private RestServer rest;
	/**
	 * Maps a user name to the token from registration; user fills it and as reads it, and
	 * registering a name again replaces its entry.
	 */
	private final Map<String, UserToken> tokens = new HashMap<String, UserToken>();

	@Before
	public void start() throws Exception
	{
		rest = new RestServer().start();
		// Set only after start has returned, so the property holds the running stub's base URL.
		System.setProperty("dalnono.rest.url", rest.getBaseUrl());
		// UserSession is a shared singleton, so a session left by an earlier test is dropped here
		// and again in stop.
		UserSession.getInstance().clear();
	}

	@After
	public void stop()
	{
		rest.stop();
		UserSession.getInstance().clear();
	}

	/** A signed-out visitor pages through the wall. */
	@Test
	public void wallIsPaged() throws Exception
	{
		// Buying 21 papers of type 11 covers the 21 posts, since post always spends type 11.
		user("ann", 2, true);
		buy(11, 21);
		for (int i = 1; i <= 21; i++)
			post("note " + i);
		// Clearing the session after posting makes the wall load as a signed-out visitor.
		UserSession.getInstance().clear();
		LoveWallActivity wall = Robolectric.buildActivity(LoveWallActivity.class).setup().get();
		idleUntil(() -> wall.paperViewPager.getAdapter() != null);
		TextView counter = (TextView) wall.findViewById(R.id.titleSave);
		// 21 notes at 20 per page give two pages: 20 on the first, 1 on the second.
		assertEquals("1/2", counter.getText().toString());
		assertEquals(20, grid(wall, 0).getAdapter().getCount());
		wall.findViewById(R.id.nextPage).performClick();
		idle();
		assertEquals("2/2", counter.getText().toString());
		assertEquals(1, grid(wall, 1).getAdapter().getCount());
		// The first note posted sits alone on the last page, so the wall lists the newest notes
		// first.
		assertEquals("note 1", ((LoveWallPaper[]) wall.map.get(1))[0].Content);
	}

	/** Tapping a note shows it, and the server counts the visit. */
	@Test
	public void readingANoteRecordsTheVisit() throws Exception
	{
		user("ann", 2, true);
		buy(11, 1);
		post("hello");
		// bob becomes the session user, so the tap below counts as a visit by someone other than
		// the author.
		user("bob", 1, true);
		LoveWallActivity wall = Robolectric.buildActivity(LoveWallActivity.class).setup().get();
		idleUntil(() -> wall.paperViewPager.getAdapter() != null);
		GridView grid = grid(wall, 0);
		// The item view is built fresh from the adapter because only the click path is under test.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("hello", text(d.findViewById(R.id.lovewall_message)));
		assertEquals("ann", text(d.findViewById(R.id.user_name)));
		// ann signed in moments earlier through user, so her last login falls inside the first
		// minute.
		assertEquals("最近登陆：1分钟以内", text(d.findViewById(R.id.user_lastlogin)));
		// The card shows the count as it was loaded, before this visit; the line below waits for
		// the server to record it.
		assertEquals("查看人数：0", text(d.findViewById(R.id.lovewall_visit_num)));
		idleUntil(() -> page(1)[0].VisitCount == 1);
	}

	/** Posting is gated on a complete profile, then uses an owned note paper. */
	// the card's last login counts whole units: 90 minutes read as an hour, 30 hours as a day
	@Test
	public void lastLoginCountsWholeUnits()
	{
		// Current time in seconds plus eight hours (28800 s), the shift this test applies to the
		// value fed to timeAgo.
		long now = System.currentTimeMillis() / 1000 + 8 * 3600;
		assertEquals("1小时前", DateUtils.timeAgo(now - 90 * 60));
		assertEquals("一天前", DateUtils.timeAgo(now - 30 * 3600));
	}

	@Test
	public void postingNeedsACompleteProfile() throws Exception
	{
		// The profile is left incomplete so the first tap on the add button is refused.
		int ann = user("ann", 2, false);
		buy(11, 1);
		LovewallTabActivity tabs = Robolectric.buildActivity(LovewallTabActivity.class).setup().get();
		// The host embeds the tab's own intent as a child activity, as a device's LocalActivityManager does
		Intent tab = shadowOf(shadowOf(tabs.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
		ActivityController<LoveWallActivity> child = Robolectric.buildActivity(LoveWallActivity.class, tab);
		// The parent is attached before setup so the child already has the tab host while it is
		// created; the tab switch checked at the end goes through it.
		shadowOf(child.get()).setParent(tabs);
		LoveWallActivity wall = child.setup().get();
		// goodsItems fills asynchronously; the add button needs it for the paper list.
		idleUntil(() -> wall.goodsItems != null);
		View add = wall.findViewById(R.id.addPaper);
		add.performClick();
		// The refusal is an alert whose message begins with the missing profile items.
		idleUntil(() -> message().startsWith("头像，所在省市"));
		// This completes the profile on the server only; the session still holds the incomplete
		// copy.
		complete();
		add.performClick();
		// After the second tap the session's profile turns complete; only then does a third tap
		// open the paper chooser.
		idleUntil(() -> UserSession.getInstance().getProfile().IsProfileComplete);
		add.performClick();
		ListView papers = (ListView) wall.paperDialog.findViewById(R.id.paper_list_listview);
		View row = papers.getAdapter().getView(0, null, papers);
		assertEquals("剩余1张", text(row.findViewById(R.id.itemCount)));
		row.findViewById(R.id.itemApply).performClick();
		Dialog panel = ShadowDialog.getLatestDialog();
		((EditText) panel.findViewById(R.id.lovewall_input_text)).setText("I am here");
		assertEquals("91", text(panel.findViewById(R.id.lovewall_input_count)));
		panel.findViewById(R.id.lovewall_input_submit).performClick();
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("发布成功！"));
		// A successful post switches the host to the my-notes tab.
		assertEquals(LovewallTabType.MyLovewallTab.name(), tabs.getTabHost().getCurrentTabTag());
		assertEquals("I am here", ((PapersResponse) run(new GetPostedPapersRequest())).getPapers()[0].Content);
		// The new note heads the first wall page and carries ann's id.
		assertEquals(ann, page(1)[0].UserId);
	}

	/** With none of the chosen note paper the shop is offered. */
	@Test
	public void noNotePaperOffersTheShop() throws Exception
	{
		// No paper is bought, so the chosen type has zero left.
		user("ann", 2, true);
		LoveWallActivity wall = Robolectric.buildActivity(LoveWallActivity.class).setup().get();
		idleUntil(() -> wall.goodsItems != null);
		wall.findViewById(R.id.addPaper).performClick();
		ListView papers = (ListView) wall.paperDialog.findViewById(R.id.paper_list_listview);
		View row = papers.getAdapter().getView(0, null, papers);
		assertEquals("剩余0张", text(row.findViewById(R.id.itemCount)));
		row.findViewById(R.id.itemApply).performClick();
		// The shop opens preselected on item 11, the same id as the paper type.
		assertEquals(11, confirm("您选择的便签纸剩余数量不足，是否前往商店购买？", wall));
	}

	/** My notes, and their visitors after using a magnifier. */
	@Test
	public void myNotesShowVisitorsWithAMagnifier() throws Exception
	{
		user("ann", 2, true);
		buy(11, 1);
		// Item 47 is the one the magnifier prompt preselects in the shop (see
		// noMagnifierOffersTheShop).
		buy(47, 1);
		post("hello");
		int bob = user("bob", 1, true);
		VisitPaperRequest visit = new VisitPaperRequest();
		visit.setPageId(page(1)[0].PaperId);
		// The visit goes through the API as bob, so ann's note shows one visitor.
		run(visit);
		// Switches the session back so the my-notes screen loads ann's notes.
		as("ann");
		MyLovewallActivity mine = Robolectric.buildActivity(MyLovewallActivity.class).setup().get();
		idleUntil(() -> mine.listView.getAdapter() != null);
		View row = mine.listView.getAdapter().getView(0, null, mine.listView);
		assertEquals("hello", text(row.findViewById(R.id.paper_content)));
		assertEquals("查看人数：1", text(row.findViewById(R.id.paper_visit_count)));
		row.findViewById(R.id.paper_show_visitors).performClick();
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("查看来访者列表，需使用放大镜道具，您确认要对该便签使用吗？", shadowOf(ask).getMessage().toString());
		// Confirming spends the magnifier bought above and loads the visitor list.
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title) != null);
		Dialog list = ShadowDialog.getLatestDialog();
		assertEquals("来访者列表", text(list.findViewById(R.id.dialog_title)));
		ListView visitors = (ListView) list.findViewById(R.id.listview);
		View v = visitors.getAdapter().getView(0, null, visitors);
		assertEquals("bob", text(v.findViewById(R.id.visitor_username)));
		visitors.performItemClick(v, 0, 0);
		Intent profile = shadowOf(mine).getNextStartedActivity();
		assertEquals(MainTableActivtity.class.getName(), profile.getComponent().getClassName());
		// Tapping a visitor opens that person's page, keyed by their user id.
		assertEquals(bob, profile.getIntExtra(IntentExtraKey.Int_TargetPersonId.name(), 0));
	}

	/** Without a magnifier the shop is offered with the magnifier selected. */
	@Test
	public void noMagnifierOffersTheShop() throws Exception
	{
		user("ann", 2, true);
		buy(11, 1);
		// No item 47 is bought, so the magnifier count is zero.
		post("hello");
		MyLovewallActivity mine = Robolectric.buildActivity(MyLovewallActivity.class).setup().get();
		idleUntil(() -> mine.listView.getAdapter() != null);
		mine.listView.getAdapter().getView(0, null, mine.listView).findViewById(R.id.paper_show_visitors).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The shortage alert appears only after an asynchronous check, hence the wait before
		// confirm reads it.
		idleUntil(() -> message().contains("放大镜剩余数量不足"));
		assertEquals(47, confirm("您的放大镜剩余数量不足，是否前往商店购买？", mine));
	}

	/** The couple's tree and memo board. */
	@Test
	public void loveRoomShowsTreeAndMemos() throws Exception
	{
		LoveRoomActivity room = room();
		// The title names bob first although the screen is ann's.
		assertEquals("【bob】与【ann】的爱情树", text(room.findViewById(R.id.roomTitle)));
		// A new room starts at tree level 0.
		assertEquals("爱情树级别：0级", text(room.findViewById(R.id.loverTreeLevel)));
		ListView memos = (ListView) room.findViewById(R.id.chatting_history_lv);
		assertEquals("hi ann", text(memos.getAdapter().getView(0, null, memos).findViewById(R.id.chatting_content_itv)));
	}

	/** Without a room the screen says how to get one and closes. */
	@Test
	public void loveRoomWithoutARoomCloses() throws Exception
	{
		user("cat", 2, true);
		// cat has no room, so the screen reports it and finishes itself.
		LoveRoomActivity room = Robolectric.buildActivity(LoveRoomActivity.class).setup().get();
		idleUntil(room::isFinishing);
		assertEquals("您尚未开通爱情小窝，您需要在相亲大厅进行相亲并成功牵手后，系统会为您开通爱情小窝！", ShadowToast.getTextOfLatestToast());
	}

	/** Watering ticks the waterer's box, and the server keeps it. */
	@Test
	public void wateringTicksYourBox() throws Exception
	{
		LoveRoomActivity room = room();
		room.findViewById(R.id.waterButton).performClick();
		idleUntil(() -> "浇水成功！".equals(ShadowToast.getTextOfLatestToast()));
		// ann registered with sex 2 and her watering ticks the faMale box, leaving the male box
		// clear.
		assertTrue(((CheckBox) room.findViewById(R.id.faMale)).isChecked());
		assertFalse(((CheckBox) room.findViewById(R.id.male)).isChecked());
		assertTrue(loverRoom().getLoverRoom().IsFemaleWaterToday);
	}

	/** A memo shows at once, stamped now, and reaches the server. */
	@Test
	public void memoIsPosted() throws Exception
	{
		LoveRoomActivity room = room();
		((TextView) room.findViewById(R.id.chatting_content_et)).setText("hi bob");
		room.findViewById(R.id.chatting_send_btn).performClick();
		ListView memos = (ListView) room.findViewById(R.id.chatting_history_lv);
		// Two rows at once, without idling: the memo is appended locally before any reply from the
		// server.
		assertEquals(2, memos.getAdapter().getCount());
		String shown = text(memos.getAdapter().getView(1, null, memos).findViewById(R.id.msgTime));
		// The row's time stamp must parse in this pattern and lie within 60 seconds of now.
		assertTrue(shown, Math.abs(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(shown).getTime() - System.currentTimeMillis()) < 60000);
		GetMemoListRequest list = new GetMemoListRequest();
		list.setRoomId(room.loverRoom.LoverRoomId);
		// The server copy arrives asynchronously, so the count is polled rather than read once.
		idleUntil(() -> ((MemosResponse) run(list)).getMemos().length == 2);
		assertEquals("hi bob", ((MemosResponse) run(list)).getMemos()[1].MemoText);
	}

	/** Breaking up closes the room on the server and the screen. */
	@Test
	public void breakUpClosesTheRoom() throws Exception
	{
		LoveRoomActivity room = room();
		// Menu item 0 is the break-up action.
		shadowOf(room).clickMenuItem(0);
		idleUntil(room::isFinishing);
		assertEquals("分手成功！", ShadowToast.getTextOfLatestToast());
		// Once the room is gone the lookup answers with this message instead of a room.
		assertEquals("LoverRoomNotExit", loverRoom().getMsg());
	}

	// ---- helpers ----

	/** bob and ann share a room (the dating server's match); bob left a memo; the screen is ann's. */
	private LoveRoomActivity room() throws Exception
	{
		// bob is registered last, so the session is his while the room is opened and the memo
		// below is written.
		int ann = user("ann", 2, true), bob = user("bob", 1, true);
		rest.openLoverRoom(bob, ann);
		AddMemoRequest memo = new AddMemoRequest();
		memo.setRoomId(loverRoom().getLoverRoom().LoverRoomId);
		memo.setMemo("hi ann");
		run(memo);
		as("ann");
		// Opened only after as("ann"), so it shows ann's side of the room.
		LoveRoomActivity room = Robolectric.buildActivity(LoveRoomActivity.class).setup().get();
		// chatAdapter is set once the room and its memos have loaded.
		idleUntil(() -> room.chatAdapter != null);
		return room;
	}

	private LoverRoomResponse loverRoom()
	{
		GetLoverRoomRequest r = new GetLoverRoomRequest();
		// Looks up the room of whoever holds the session at the time of the call.
		r.setPid(UserSession.getInstance().getToken().UserId);
		return (LoverRoomResponse) run(r);
	}

	/** Checks the shop prompt, confirms it and returns the item the shop opens with. */
	private static int confirm(String message, android.app.Activity from)
	{
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(message, shadowOf(prompt).getMessage().toString());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's click starts the shop through the main looper, so it is drained before the
		// started intent is read.
		idle();
		Intent shop = shadowOf(from).getNextStartedActivity();
		assertEquals(ShoppingActivity.class.getName(), shop.getComponent().getClassName());
		// Yields -1 when the shop intent carries no selected item.
		return shop.getIntExtra(SelectedItemIdKey.Int_SelectedItemId.name(), -1);
	}

	/** Registers and signs in a user through the app's request classes; the session holds the newest. */
	private int user(String name, int sex, boolean complete)
	{
		// Every test user shares one birth date; sex 1 or 2 follows the callers here.
		tokens.put(name, TestAccounts.register(name, sex, "19950301"));
		as(name);
		if (complete)
		{
			// Completing the profile changes only the server, so as runs again to refetch the now
			// complete profile into the session.
			complete();
			as(name);
		}
		return tokens.get(name).UserId;
	}

	private void as(String name)
	{
		UserSession.getInstance().setToken(tokens.get(name));
		GetDetailProfileRequest p = new GetDetailProfileRequest();
		p.setPid(tokens.get(name).UserId);
		// The profile is fetched from the server on every call, so calling as after a change
		// refreshes the session's copy.
		UserSession.getInstance().setProfile(((UserProfileResponse) run(p)).getUserProfile());
	}

	private void complete()
	{
		// Field names and values alternate, so the array must keep an even length for the fields[i
		// + 1] read below.
		String[] fields = { "Avatar", "a.png", "JobCityCode", "11001", "Stature", "170", "Weight", "55", "DegreeCode", "3",
			"MarryStatusCode", "1", "SalaryCode", "2" };
		for (int i = 0; i < fields.length; i += 2)
		{
			SetUserProfileRequest set = new SetUserProfileRequest();
			set.setField(fields[i]);
			set.setValue(fields[i + 1]);
			run(set);
		}
	}

	private void buy(int itemId, int count)
	{
		// Credits exactly 5 per item before buying: buying 21 papers first credits 105.
		rest.creditPaidRecharge(UserSession.getInstance().getToken().UserId, 5 * count);
		BuyItemRequest buy = new BuyItemRequest();
		buy.setItemId(itemId);
		buy.setCount(count);
		// The purchase is expected to answer with code 0.
		assertEquals(0, (int) run(buy).getCode());
	}

	private void post(String content)
	{
		AddPaperRequest add = new AddPaperRequest();
		// Always type 11, so each post spends one paper bought with buy(11, ...).
		add.setPaperTypeId(11);
		add.setContent(content);
		assertEquals(0, (int) run(add).getCode());
	}

	private static LoveWallPaper[] page(int pno)
	{
		GetLoveWallPapersRequest r = new GetLoveWallPapersRequest();
		// Page numbers here start at 1, while the activity's map is keyed from 0.
		r.setPno(pno);
		return ((LoveWallPapersPageResponse) run(r)).getPapers();
	}

	private static RestApiResponse run(ApiRequest request)
	{
		// Runs synchronously on the test thread with no context, as the session user.
		return DefaultRestApiClient.getInstance().execute(null, request);
	}

	/** The grid of the pager page that shows the given page index. */
	private static GridView grid(LoveWallActivity wall, int index)
	{
		// The activity's map holds each page's paper array under its 0-based index.
		Object papers = wall.map.get(index);
		ViewGroup pager = wall.paperViewPager;
		for (int i = 0; i < pager.getChildCount(); i++)
		{
			GridView g = (GridView) pager.getChildAt(i).findViewById(R.id.gridview);
			// A page's grid is recognised by its item count: with 21 notes the 20-item grid is
			// page 0 and the 1-item grid is page 1; when counts match, the first child found is
			// returned.
			if (((LoveWallPaperAdapter) g.getAdapter()).getCount() == ((Object[]) papers).length)
				return g;
		}
		throw new AssertionError("page " + index + " not shown");
	}

	private static String message()
	{
		Dialog d = ShadowDialog.getLatestDialog();
		// Yields an empty string when there is no dialog or the latest one is not an alert, so
		// polls on it simply keep waiting.
		return d instanceof AlertDialog ? String.valueOf(shadowOf((AlertDialog) d).getMessage()) : "";
	}

	private static String text(View v)
	{
		return ((TextView) v).getText().toString();
	}

	private static void idle()
	{
		// Runs every task queued on the main looper so far.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void idleUntil(BooleanSupplier done) throws InterruptedException
	{
		// Polls up to 1000 times with a 10 ms sleep and a looper drain each time, about ten
		// seconds plus the drains, stopping as soon as the condition holds.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(10);
			idle();
		}
		// A condition that never held fails the test here instead of letting it continue on stale
		// views.
		assertTrue(done.getAsBoolean());
	}
}
