/*
 * Covers buying items in the shop, the owned-items list, using a gift item on another user, and
 * the recharge centre's two pay channels. A fresh REST server is started before each test through
 * TestAccounts and stopped after it. Purchases and gifts go through the UI: openShopAndBuy and
 * pickNumber drive the row buttons and the number picker dialog. Results are then checked on the
 * server through count() and TestAccounts.profile. The external-channel tests replay the channel
 * screen's answer into the amount screen the way the system would deliver an activity result.
 */
package com.dalnono.base.ui;

import static com.dalnono.base.ui.TestAccounts.call;
import static com.dalnono.base.ui.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.PayPlatforms;
import com.dalnono.base.model.restapi.UserGoodsItem;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.restapi.request.BuyItemRequest;
import com.dalnono.base.service.restapi.request.GetUserGoodsItemsRequest;
import com.dalnono.base.service.restapi.response.UserGoodsItemsResponse;
import com.dalnono.base.util.ViewUtils;
import com.dalnono.stubs.RestServer;
import com.dalnono.stubs.YeepayPayScreen;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.session.ExitHelper;
import com.nd.stubs.SdkServerStub;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Item shop, my items and the recharge centre
@RunWith(RobolectricTestRunner.class)
public class ShopTest
{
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

	// enough coins buy two roses, which then show in my items
	@Test
	public void buyWithEnoughCoinsThenSeeItInMyItems()
	{
		UserToken ann = TestAccounts.user("ann", 2);
		// Credits 12 to ann; with the asserted balance of 2 after two roses, the purchase took 10.
		// This fits a freshly created user starting at 0 coins, as the SDK pay test asserts for
		// eve.
		server.creditPaidRecharge(ann.UserId, 12);
		Activity shop = openShopAndBuy("玫瑰", 2);
		waitFor(() -> "交易成功！".equals(ShadowToast.getTextOfLatestToast()));
		// The shop closes itself after a successful purchase.
		assertTrue(shop.isFinishing());
		assertEquals(2, count(ann.UserId, 2));
		assertEquals(2, (int) TestAccounts.profile(ann.UserId).Coin);

		Activity items = Robolectric.buildActivity(MyItemActivity.class).setup().get();
		ListView list = (ListView) items.findViewById(R.id.listview);
		// The owned-items list must show exactly one entry, the rose bought above, once loaded.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("玫瑰", ((TextView) row.findViewById(R.id.ItemName)).getText().toString());
	}

	// too few coins are refused and a recharge is offered, which opens the recharge centre
	@Test
	public void tooFewCoinsOfferTheRechargeCentre()
	{
		UserToken bob = TestAccounts.user("bob", 1);
		// bob has no credit, so the purchase has to be refused.
		Activity shop = openShopAndBuy("钻戒", 1);
		waitFor(() -> "您的金币不足，是否立即充值？".equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
		// Item 3 is counted and asserted to be 0, so the refusal left nothing in bob's inventory.
		assertEquals(0, count(bob.UserId, 3));
		TestAccounts.clickOk(ShadowDialog.getLatestDialog());
		// The OK button of the refusal dialog starts the recharge centre.
		assertEquals(PayActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
	}

	// a gift item goes to another user's id and raises that user's charm
	@Test
	public void useAGiftItemOnAnotherUser()
	{
		UserToken cat = TestAccounts.user("cat", 2);
		UserToken dan = TestAccounts.user("dan", 1);
		server.creditPaidRecharge(dan.UserId, 20);
		BuyItemRequest buy = new BuyItemRequest();
		buy.setItemId(2);
		buy.setCount(3);
		// call sends the request without going through the UI; it runs as whichever user
		// TestAccounts has signed in, and the assertions below count dan's items.
		call(buy);

		Activity items = Robolectric.buildActivity(MyItemActivity.class).setup().get();
		ListView list = (ListView) items.findViewById(R.id.listview);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		list.getAdapter().getView(0, null, list).findViewById(R.id.itemApply).performClick();
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) ViewUtils.findChildrenByClass(ask.getWindow().getDecorView(), EditText.class).get(0))
			.setText(String.valueOf(cat.UserId));
		TestAccounts.clickOk(ask);
		// Gives 2 of the 3 roses: 3 − 2 = 1 is left for dan, and cat's charm reaches 10, which is
		// 5 per rose.
		pickNumber(2);
		waitFor(() -> "您的礼物已送达！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, count(dan.UserId, 2));
		assertEquals(10, (int) TestAccounts.profile(cat.UserId).Charm);
	}

	// the platform channel, an amount, then the SDK's pay page for it; the order stays unpaid
	@Test
	public void pickedAmountOpensTheSdkPayPageAndStaysUnpaid() throws Exception
	{
		UserToken eve = TestAccounts.user("eve", 2);
		SdkServerStub sdk = TestAccounts.sdkSignIn("payer7");

		Activity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
		pay.findViewById(R.id.recharge_91).performClick();
		// The channel button starts the amount screen; that intent is built into the activity by
		// hand because Robolectric does not launch it.
		Intent next = shadowOf(pay).getNextStartedActivity();
		Activity amounts = Robolectric.buildActivity(PaySelectAmountActivity.class, next).setup().get();
		List<RadioButton> options = ViewUtils.findChildrenByClass(amounts.findViewById(R.id.recharge_select_amount_radiogroup), RadioButton.class);
		// Position 1 among the radio buttons is the 50-coin option, as the money label below
		// confirms.
		options.get(1).performClick();
		assertEquals("50 金币 = 5 元", ((TextView) amounts.findViewById(R.id.recharge_select_amount_money)).getText().toString());
		amounts.findViewById(R.id.recharge_select_amount_next_btn).performClick();
		waitFor(() -> amounts.isFinishing());
		assertEquals(SNSControlCenterActivity.class.getName(), shadowOf(amounts).getNextStartedActivity().getComponent().getClassName());
		// The SDK's pay page receives 50 as the product count, and an order serial ending in _ and
		// eve's user id.
		assertEquals(50, ExitHelper.getParams(9001).get("productCount"));
		String order = (String) ExitHelper.getParams(9001).get("cooOrderSerial");
		assertTrue(order.endsWith("_" + eve.UserId));
		// Opening the pay page does not pay: the SDK server has no payment for the order and eve's
		// balance stays 0.
		assertFalse(sdk.isPaid(order));
		assertEquals(0, (int) TestAccounts.profile(eve.UserId).Coin);
	}

	// the external channel's answer counts as paid only with result extras
	@Test
	public void externalChannelSucceedsOnlyWithResultExtras()
	{
		TestAccounts.user("fay", 2);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySelectAmountActivity.class);
		intent.putExtra(PayExtraKey.INT_PAY_PLATFORM.name(), PayPlatforms.Yeepay.ordinal());
		PaySelectAmountActivity amounts = Robolectric.buildActivity(PaySelectAmountActivity.class, intent).setup().get();
		// onActivityResult is called directly. An OK result whose intent has no "result" extra
		// shows no toast at all; the null check relies on no toast having appeared earlier in this
		// test.
		amounts.onActivityResult(0, Activity.RESULT_OK, new Intent());
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		amounts.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("result", "ok"));
		assertEquals("充值成功！", ShadowToast.getTextOfLatestToast());
		// A cancelled result with a null intent gives the failure toast and closes the screen.
		amounts.onActivityResult(0, Activity.RESULT_CANCELED, null);
		assertEquals("充值失败！", ShadowToast.getTextOfLatestToast());
		assertTrue(amounts.isFinishing());
	}

	// the external channel answers unpaid for an order nobody paid: 充值失败！ and the screen closes
	@Test
	public void externalChannelUnpaidFailsAndCloses()
	{
		Activity amounts = payThroughExternalChannel(TestAccounts.user("gil", 1), false);
		assertEquals("充值失败！", ShadowToast.getTextOfLatestToast());
		assertTrue(amounts.isFinishing());
	}

	// an order the test marked paid at the channel: 充值成功！ and the grid opens
	@Test
	public void externalChannelPaidOpensTheGrid()
	{
		Activity amounts = payThroughExternalChannel(TestAccounts.user("hal", 2), true);
		assertEquals("充值成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(MainActivity.class.getName(), shadowOf(amounts).getNextStartedActivity().getComponent().getClassName());
	}

	// External row, 50 coins, next: the channel's pay screen is started for result with the amount and an order id;
	// its stand-in answers (the order marked paid first if asked) and the answer goes back as the system would;
	// the screens' visit reports have reached the server before the test ends
	private Activity payThroughExternalChannel(UserToken user, boolean markPaid)
	{
		Activity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
		pay.findViewById(R.id.recharge_yeepay).performClick();
		Activity amounts = Robolectric.buildActivity(PaySelectAmountActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
		List<RadioButton> options = ViewUtils.findChildrenByClass(amounts.findViewById(R.id.recharge_select_amount_radiogroup), RadioButton.class);
		options.get(1).performClick();
		amounts.findViewById(R.id.recharge_select_amount_next_btn).performClick();
		// The channel's screen must be started for result, so the answer can come back to the
		// amount screen.
		Intent started = shadowOf(amounts).getNextStartedActivityForResult().intent;
		assertEquals("com.yeepay.android.action.PAY", started.getAction());
		assertEquals(50, started.getIntExtra("amount", 0));
		String order = started.getStringExtra("orderId");
		// The order id is 32 lowercase hex characters, then _ and the user id; the pay tests check
		// this shape.
		assertTrue(order.matches("[0-9a-f]{32}_" + user.UserId));
		if (markPaid)
			YeepayPayScreen.markPaid(order);
		Activity channel = Robolectric.buildActivity(YeepayPayScreen.class,
			new Intent(started).setClass(RuntimeEnvironment.getApplication(), YeepayPayScreen.class)).setup().get();
		// receiveResult delivers the screen's result code and intent to the amount screen's
		// onActivityResult, as the system would when that screen finishes.
		shadowOf(amounts).receiveResult(started, shadowOf(channel).getResultCode(), shadowOf(channel).getResultIntent());
		// Waits until exactly one visit for the pay module has been recorded.
		waitFor(() -> server.visits("module:PayYeepay") == 1);
		return amounts;
	}

	// Opens the shop as the shortage dialogs do (a preselected item), then buys the named item
	private static Activity openShopAndBuy(String itemName, int quantity)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingActivity.class);
		// Item id 2 is preselected, the way the shortage dialogs open the shop, whatever name is
		// bought below.
		intent.putExtra(SelectedItemIdKey.Int_SelectedItemId.name(), 2);
		Activity shop = Robolectric.buildActivity(ShoppingActivity.class, intent).setup().get();
		ListView list = (ListView) shop.findViewById(R.id.listview);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		// Each row is built fresh with a null convertView. Every row whose name matches gets its
		// buy button clicked, so two rows with the same name would both be clicked.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
		{
			View row = list.getAdapter().getView(i, null, list);
			if (itemName.equals(((TextView) row.findViewById(R.id.ItemName)).getText().toString()))
				row.findViewById(R.id.buyButton).performClick();
		}
		pickNumber(quantity);
		return shop;
	}

	private static void pickNumber(int number)
	{
		// The number picker is taken to be the latest dialog, so it must be called right after the
		// click that opened it.
		Dialog picker = ShadowDialog.getLatestDialog();
		View root = picker.getWindow().getDecorView();
		((EditText) root.findViewById(R.id.timepicker_input)).setText(String.valueOf(number));
		// Clicks every button under the picker's window whose text is the confirm label; if none
		// matches, nothing is submitted.
		for (Button b : (List<Button>) ViewUtils.findChildrenByClass(root, Button.class))
			if ("确定".equals(b.getText().toString()))
				b.performClick();
	}

	/**
	 * Asks the server for the user's goods and returns the count of the first entry with this item
	 * id, or 0 when the user holds none.
	 */
	private static int count(int userId, int itemId)
	{
		GetUserGoodsItemsRequest request = new GetUserGoodsItemsRequest();
		request.setPid(userId);
		for (UserGoodsItem item : ((UserGoodsItemsResponse) call(request)).getUserGoodsItems())
			if (item.ItemId == itemId)
				return item.ItemCount;
		return 0;
	}
}
