/*
 * Tests profiles, the social actions on another user's page (say hi, follow, gift, chat), the
 * friends list, searches, the online list, the charm ranking and today's sign-ins. The server,
 * login and activity helpers come from AppUsers. Most tests first register ann and bob and shape
 * the server state directly with REST requests through call. They then open the screen as the
 * logged-in user and check both what it shows and what the server stored afterwards. page() and
 * toastAfter() wait for loaded counts and for fresh toasts, so the assertions do not read stale
 * screens.
 */
package com.dalnono.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.restapi.request.AddAttentionRequest;
import com.dalnono.base.service.restapi.request.AddFriendRequest;
import com.dalnono.base.service.restapi.request.ApplyItemRequest;
import com.dalnono.base.service.restapi.request.AttendTaskRequest;
import com.dalnono.base.service.restapi.request.BuyItemRequest;
import com.dalnono.base.service.restapi.request.GetAttentionListRequest;
import com.dalnono.base.service.restapi.request.GetDatingRoomListRequest;
import com.dalnono.base.service.restapi.request.GetFriendListRequest;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;
import com.dalnono.base.service.restapi.request.SetUserProfileRequest;
import com.dalnono.base.service.restapi.response.AttentionUsersResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;
import com.dalnono.base.service.restapi.response.UserFriendsResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// Profiles, the social actions on them, the user lists, search, charm ranking and sign-ins
public class SocialTest extends AppUsers
{
	/**
	 * Filled by annAndBob(); ann is the user who logs in in most tests, and bob is the one whose
	 * page or entry she acts on.
	 */
	private UserToken ann, bob;

	private void annAndBob()
	{
		ann = register("ann", 2, "19950301");
		bob = register("bob", 1, "19900101");
	}

	private static void set(UserToken user, String field, Object value)
	{
		SetUserProfileRequest request = new SetUserProfileRequest();
		request.setField(field);
		request.setValue(String.valueOf(value));
		// Every change must be accepted with code 0, so a rejected field fails the test at the
		// line that set it.
		assertEquals(0, (int) call(user, request).getCode());
	}

	private void complete(UserToken user)
	{
		// Sets seven fields, the same number as the missing entries in the list the say-hi test
		// expects. The avatar points at the test server so it can be fetched.
		for (String[] f : new String[][] { { "Avatar", rest.getBaseUrl() + "img/a.png" }, { "JobCityCode", "2001" }, { "Stature", "165" },
			{ "Weight", "50" }, { "DegreeCode", "2" }, { "MarryStatusCode", "1" }, { "SalaryCode", "2" } })
			set(user, f[0], f[1]);
	}

	/**
	 * ann's verify code is set to 1 first, the code sent for "no verification" in the settings
	 * test, so bob's add request below succeeds without ann approving it.
	 */
	private void friends()
	{
		set(ann, "FriendVerifyCode", 1);
		AddFriendRequest add = new AddFriendRequest();
		add.setFriendId(ann.UserId);
		assertEquals(0, (int) call(bob, add).getCode());
	}

	private MyDetailsActivity page(UserToken user) throws Exception
	{
		// the home page's details tab (Robolectric starts no tab activities)
		MyDetailsActivity page = open(MyDetailsActivity.class, ExtraKey.INT_TARGET_PERSON_ID.name(), user.UserId);
		// The fans label holds the full-width colon (as in 粉丝：1) once the counts have loaded;
		// waiting for it keeps callers from reading a half-filled page.
		idleUntil(() -> text(page.findViewById(R.id.fans_text)).contains("："));
		return page;
	}

	private static String toastAfter(View button) throws Exception
	{
		// Reset first, so a toast from an earlier click, even one with the same text, cannot
		// satisfy the wait.
		ShadowToast.reset();
		button.performClick();
		idleUntil(() -> ShadowToast.getLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	// one's own home page has the "more" tab, another's not; the details show fields and counts
	@Test
	public void homePageAndDetails() throws Exception
	{
		annAndBob();
		AddAttentionRequest follow = new AddAttentionRequest();
		follow.setPid(ann.UserId);
		// bob follows ann, so her details later show 1 fan and 0 follows.
		call(bob, follow);
		MainTableActivtity home = grid(login(ann), 0);
		RadioGroup tabs = (RadioGroup) home.findViewById(R.id.main_radio);
		assertEquals("我的资料", text(tabs.getChildAt(0)));
		// Tab position 4 is shown only on the user's own home page; bob's page below has it gone.
		assertEquals(View.VISIBLE, tabs.getChildAt(4).getVisibility());
		home = open(MainTableActivtity.class, IntentExtraKey.Int_TargetPersonId.name(), bob.UserId);
		tabs = (RadioGroup) home.findViewById(R.id.main_radio);
		assertEquals("TA的资料", text(tabs.getChildAt(0)));
		assertEquals(View.GONE, tabs.getChildAt(4).getVisibility());

		MyDetailsActivity details = page(ann);
		assertEquals("粉丝：1", text(details.findViewById(R.id.fans_text)));
		assertEquals("关注：0", text(details.findViewById(R.id.attention_text)));
		assertNotNull(find(details.findViewById(R.id.my_details_layout), "昵称：ann"));
		// The toolbar of social actions is hidden on one's own details page.
		assertEquals(View.GONE, details.findViewById(R.id.mydetails_toolbar).getVisibility());
	}

	// say hi lists the missing fields of an incomplete profile, and is sent once it is complete
	@Test
	public void sayHiNeedsACompleteProfile() throws Exception
	{
		annAndBob();
		login(ann);
		View sayHi = page(bob).findViewById(R.id.mydetails_toolbar_sayhi);
		sayHi.performClick();
		assertEquals("头像，所在省市，身高，体重，学历，婚姻状况，月收入", shadowOf(alert()).getMessage().toString());
		complete(ann);
		// The same button is clicked again after the profile is completed; this time the message
		// is sent rather than the missing-fields dialog shown.
		assertEquals("消息已发送！", toastAfter(sayHi));
	}

	// follow
	@Test
	public void follow() throws Exception
	{
		annAndBob();
		login(ann);
		assertEquals("您已成功关注该用户！", toastAfter(page(bob).findViewById(R.id.mydetails_toolbar_attetion)));
		GetAttentionListRequest list = new GetAttentionListRequest();
		list.setPid(ann.UserId);
		// The server's follow list for ann must have bob as its first entry.
		assertEquals(bob.UserId, ((AttentionUsersResponse) call(ann, list)).getAttentionUsers()[0].UserId);
	}

	private View giftRow(MyDetailsActivity page, String count) throws Exception
	{
		page.findViewById(R.id.mydetails_toolbar_gift).performClick();
		// The gift dialog is built asynchronously, so the wait covers the dialog existing, showing
		// and holding its list.
		idleUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.paper_list_listview) != null);
		ListView list = (ListView) dialog().findViewById(R.id.paper_list_listview);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("玫瑰", text(row.findViewById(R.id.ItemName)));
		assertEquals(count, text(row.findViewById(R.id.itemCount)));
		// Returns the use button of the rose row, after checking that the row's count label shows
		// the expected number left.
		return row.findViewById(R.id.itemApply);
	}

	// with no rose the shop is offered with the rose chosen; with one it is sent and adds to the charm
	@Test
	public void sendGift() throws Exception
	{
		annAndBob();
		login(ann);
		MyDetailsActivity page = page(bob);
		giftRow(page, "剩余0个").performClick();
		AlertDialog offer = alert();
		assertEquals("您选择礼品的剩余数量不足，前往【道具商店】购买吗？", shadowOf(offer).getMessage().toString());
		// Accepting the offer opens the shop with item id 2 preselected, the rose.
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ShoppingActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals(2, shop.getIntExtra(SelectedItemIdKey.Int_SelectedItemId.name(), 0));

		// A credit of 5 pays for exactly one rose, the same price the shop test implies.
		rest.creditPaidRecharge(ann.UserId, 5);
		BuyItemRequest buy = new BuyItemRequest();
		buy.setItemId(2);
		buy.setCount(1);
		assertEquals(0, (int) call(ann, buy).getCode());
		giftRow(page, "剩余1个").performClick();
		// The dialog that appears after the use button is taken from the current dialog; its
		// confirm button sends the gift.
		assertEquals("您的礼物已送达！", toastAfter(find(dialog().getWindow().getDecorView(), "确定")));
		GetSimpleProfileRequest profile = new GetSimpleProfileRequest();
		profile.setPid(bob.UserId);
		// One rose raises bob's charm from 0 to 5.
		assertEquals(5, ((SimpleUserProfileResponse) call(ann, profile)).getSimpleUserProfile().Charm);
	}

	// chat is refused until the other user has added you, then it opens
	@Test
	public void chatNeedsTheOtherToHaveAddedYou() throws Exception
	{
		annAndBob();
		login(ann);
		View chat = page(bob).findViewById(R.id.mydetails_toolbar_chat);
		assertEquals("对方尚未加您为好友，不能发起聊天！", toastAfter(chat));
		// After the refusal the chat button stays disabled, so a new details page is opened below
		// once bob has been added.
		assertFalse(chat.isEnabled());
		set(bob, "FriendVerifyCode", 1);
		AddFriendRequest add = new AddFriendRequest();
		add.setFriendId(bob.UserId);
		call(ann, add);
		page(bob).findViewById(R.id.mydetails_toolbar_chat).performClick();
		idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ChatConversationActivity.class.getName(), started.getComponent().getClassName());
		// The chat screen reads the target id under IntentExtraKey2, a different key from the one
		// the home-page intents use.
		assertEquals(bob.UserId, started.getIntExtra(IntentExtraKey2.Int_TargetPersonId.name(), 0));
	}

	// the own friends list; a tap opens the friend's home page, a long press removes the friend
	@Test
	public void friendsListAndRemove() throws Exception
	{
		annAndBob();
		friends();
		UserListActivity list = grid(login(ann), 3);
		// Tab position 3 is the friends list; it must hold exactly bob once loaded.
		idleUntil(() -> list.listView.getAdapter() != null && list.listView.getAdapter().getCount() == 1);
		ListAdapter adapter = list.listView.getAdapter();
		assertEquals("bob", text(adapter.getView(0, null, list.listView).findViewById(R.id.search_fri_name)));
		// performItemClick with a null view still fires the list's item listener for position 0.
		list.listView.performItemClick(null, 0, 0);
		assertEquals(bob.UserId, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
			.getIntExtra(IntentExtraKey.Int_TargetPersonId.name(), 0));
		// The long-press listener is called directly because Robolectric offers no long-press on
		// list items.
		list.listView.getOnItemLongClickListener().onItemLongClick(list.listView, null, 0, 0);
		alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Accepts either an unset adapter or an empty one as the list after the removal.
		idleUntil(() -> list.listView.getAdapter() == null || list.listView.getAdapter().getCount() == 0);
		GetFriendListRequest friends = new GetFriendListRequest();
		friends.setPid(ann.UserId);
		// The server must hold no friends for ann afterwards, so the removal was sent and not just
		// hidden on screen.
		assertEquals(0, ((UserFriendsResponse) call(ann, friends)).getUserFriends().length);
	}

	// search with the preset conditions, the degree set to "no limit" in its chooser
	@Test
	public void searchByConditions() throws Exception
	{
		annAndBob();
		UserToken cat = register("cat", 2, "20020601");
		set(cat, "HometownCityCode", 2001);
		set(cat, "MarryStatusCode", 1);
		set(cat, "DegreeCode", 5);
		login(ann);
		SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
		View degree = search.findViewById(R.id.items).findViewWithTag("DegreeCode");
		degree.performClick();
		AlertDialog choose = alert();
		// Position 0 of the degree chooser is the no-limit entry, as the wait below checks on the
		// row's value.
		choose.getListView().performItemClick(null, 0, 0);
		choose.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleUntil(() -> "不限".equals(text(degree.findViewById(R.id.value))));
		search.findViewById(R.id.search_precise_button).performClick();
		UserListActivity found = next();
		idleUntil(() -> found.listView.getAdapter() != null && found.listView.getAdapter().getCount() > 0);
		// The wait only ensures results exist; the count is then required to be exactly 1,
		// matching cat alone.
		assertEquals(1, found.listView.getAdapter().getCount());
		assertEquals("cat", text(found.listView.getAdapter().getView(0, null, found.listView).findViewById(R.id.search_fri_name)));
	}

	// search by user id; an empty id searches nothing
	@Test
	public void searchById() throws Exception
	{
		annAndBob();
		login(ann);
		SearchFriendAccurateActivity search = Robolectric.buildActivity(SearchFriendAccurateActivity.class).setup().get();
		EditText key = (EditText) search.findViewById(R.id.searchkey);
		key.setText(String.valueOf(bob.UserId));
		search.findViewById(R.id.btSearch).performClick();
		UserListActivity found = next();
		idleUntil(() -> found.listView.getAdapter() != null && found.listView.getAdapter().getCount() > 0);
		assertEquals("bob", text(found.listView.getAdapter().getView(0, null, found.listView).findViewById(R.id.search_fri_name)));
		key.setText("");
		search.findViewById(R.id.btSearch).performClick();
		// With the key emptied, no activity is started.
		assertNull("an empty id was searched", shadowOf(search).getNextStartedActivity());
	}

	// the online user list of the dating hall; a tap opens the user's home page
	@Test
	public void onlineUsers() throws Exception
	{
		annAndBob();
		rest.creditPaidRecharge(bob.UserId, 2);
		BuyItemRequest ticket = new BuyItemRequest();
		ticket.setItemId(41);
		ticket.setCount(1);
		call(bob, ticket);
		// bob buys a ticket, item 41, and asks for the room list. These are the steps taken before
		// ann's hall is expected to list him online.
		call(bob, new GetDatingRoomListRequest());
		DatingHallActivity hall = grid(login(ann), 1);
		hall.findViewById(R.id.title_user_list_btn).performClick();
		// The online users appear in a dialog over the hall, opened by the title button.
		idleUntil(() -> dialog() != null && dialog().findViewById(R.id.listview) != null);
		ListView list = (ListView) dialog().findViewById(R.id.listview);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("bob", text(row.findViewById(R.id.dating_online_username)));
		// A click on the row itself opens bob's home page, with his id in the intent.
		row.performClick();
		assertEquals(bob.UserId, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
			.getIntExtra(IntentExtraKey.Int_TargetPersonId.name(), 0));
	}

	// the charm ranking of men, without login
	@Test
	public void charmRanking() throws Exception
	{
		annAndBob();
		ApplyItemRequest grass = new ApplyItemRequest();
		grass.setItemId(1);
		grass.setPageId(bob.UserId);
		grass.setCount(3);
		// ann uses item 1 three times on bob's page, so bob's charm becomes 3 for the ranking
		// below.
		assertEquals(0, (int) call(ann, grass).getCode());
		// Sex type 1 is the value bob was registered with, so he is the only entry in this
		// ranking.
		CharmListActivity men = open(CharmListActivity.class, SexTypeKey.Int_SexType.name(), 1);
		ListView list = (ListView) men.findViewById(R.id.listview);
		idleUntil(() -> list.getAdapter().getCount() == 1);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("bob", text(row.findViewById(R.id.userName)));
		assertEquals("魅力值：3", text(row.findViewById(R.id.Charm)));
		list.performItemClick(row, 0, 0);
		assertEquals(bob.UserId, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
			.getIntExtra(IntentExtraKey.Int_TargetPersonId.name(), 0));
	}

	// today's sign-ins
	@Test
	public void signInsToday() throws Exception
	{
		annAndBob();
		// bob's profile is completed first, since joining a task with an incomplete profile is
		// refused, as the settings test shows.
		complete(bob);
		AttendTaskRequest sign = new AttendTaskRequest();
		sign.setTaskId(1);
		assertEquals(0, (int) call(bob, sign).getCode());
		// Tab position 6 is today's sign-ins list; bob's row is read once the adapter is set.
		SignTodayActivity today = grid(login(ann), 6);
		idleUntil(() -> today.listView.getAdapter() != null);
		assertEquals("bob", text(today.listView.getAdapter().getView(0, null, today.listView).findViewById(R.id.username)));
	}
}
