/*
 * Checks the dating hall against a REST server started before and stopped after each test. The
 * tests cover three cases: refusal without a ticket, the room grid and entering a room, and
 * turning off the ticket notice from the preferences screen. dan() prepares the account: it
 * registers dan, completes his profile, credits funds and buys one item 41. online() reads the
 * server's list of online dating users, so a test can see when the hall adds dan to it or removes
 * him.
 */
package com.dalnono.base.ui;

import static com.dalnono.base.ui.TestAccounts.call;
import static com.dalnono.base.ui.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.OnlineDatingUser;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.restapi.request.BuyItemRequest;
import com.dalnono.base.service.restapi.request.GetOnlineUserListRequest;
import com.dalnono.base.service.restapi.response.OnlineDatingUsersResponse;
import com.dalnono.stubs.RestServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The dating hall; DatingGameTest plays the room through the game's stand-in.
@RunWith(RobolectricTestRunner.class)
public class DatingTest
{
	private static final String ROOM = "room1@" + RestServer.MUC_DOMAIN + "/";
	private RestServer server;

	@Before
	public void start() throws Exception
	{
		server = TestAccounts.start();
	}

	@After
	public void stop()
	{
		TestAccounts.stop(server);
	}

	/**
	 * Sent with call and no explicit token; callers credit funds before it.
	 */
	private static void buy(int itemId, int count)
	{
		BuyItemRequest buy = new BuyItemRequest();
		buy.setItemId(itemId);
		buy.setCount(count);
		call(buy);
	}

	/**
	 * Keeps only the user ids from the server's online dating users.
	 */
	private static List<Integer> online()
	{
		List<Integer> ids = new ArrayList<Integer>();
		for (OnlineDatingUser u : ((OnlineDatingUsersResponse) call(new GetOnlineUserListRequest())).getOnlineDatingUsers())
			ids.add(u.UserId);
		return ids;
	}

	// without a dating ticket the hall says so and closes
	@Test
	public void hallRefusesAUserWithoutTicket()
	{
		// dan is registered but buys nothing, so the hall is expected to finish by itself.
		TestAccounts.user("dan", 1);
		Activity hall = Robolectric.buildActivity(DatingHallActivity.class).setup().get();
		waitFor(hall::isFinishing);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您的相亲门票不足"));
	}

	/** dan, with a complete profile and a ticket */
	private UserToken dan()
	{
		UserToken dan = TestAccounts.user("dan", 1);
		TestAccounts.completeProfile();
		// Credits enough for the single item 41 bought next.
		server.creditPaidRecharge(dan.UserId, 2);
		buy(41, 1);
		return dan;
	}

	// the hall lists the rooms; a room opens after the ticket notice; leaving the hall tells the server
	@Test
	public void hallListsRoomsAndOpensOne()
	{
		UserToken dan = dan();
		ActivityController<DatingHallActivity> controller = Robolectric.buildActivity(DatingHallActivity.class).setup();
		GridView grid = (GridView) controller.get().findViewById(R.id.gridview);
		waitFor(() -> grid.getAdapter() != null);
		// Eight rooms are listed; room 0 is room1, number 1, with nobody on either side.
		assertEquals(8, grid.getAdapter().getCount());
		View room = grid.getAdapter().getView(0, null, grid);
		assertEquals("♂0 ♀0", ((TextView) room.findViewById(R.id.RoomTitle)).getText().toString());
		room.performClick();
		// The ticket notice must be confirmed before the room activity is started.
		TestAccounts.clickOk(ShadowDialog.getLatestDialog());
		Intent entered = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(ROOM, entered.getStringExtra(RoomIdType.STRING_ROOM_JID.name()));
		assertEquals(1, entered.getIntExtra(RoomIdType.INT_ROOM_NUM.name(), 0));
		assertTrue(online().contains(dan.UserId));
		// Destroying the hall is expected to remove dan from the online list; the wait polls the
		// server until it does.
		controller.pause().stop().destroy();
		waitFor(() -> !online().contains(dan.UserId));
	}

	// the settings hub opens the preferences screen, whose box lets a room open without the ticket notice
	@Test
	public void preferencesFromTheSettingsHubTurnTheTicketNoticeOff()
	{
		dan();
		Activity more = Robolectric.buildActivity(MoreItemsActivity.class).setup().get();
		more.findViewById(R.id.root_items).findViewWithTag("prefs").performClick();
		PreferenceActivity prefs = Robolectric.buildActivity(PrefsActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
		// Clicking the first preference toggles its box, so opening a room below needs no dialog
		// to be confirmed.
		shadowOf(prefs.getListView()).performItemClick(0);
		Activity hall = Robolectric.buildActivity(DatingHallActivity.class).setup().get();
		GridView grid = (GridView) hall.findViewById(R.id.gridview);
		waitFor(() -> grid.getAdapter() != null);
		grid.getAdapter().getView(0, null, grid).performClick();
		assertEquals(ROOM, shadowOf(hall).getNextStartedActivity().getStringExtra(RoomIdType.STRING_ROOM_JID.name()));
	}
}
