/*
 * Tests the SDK's personal centre, payments, virtual shop and phone binding against one
 * SdkServerStub per class. Before each test the session is cleared and the SDK is initialised. A
 * new user named user1, user2 and so on is then registered and logged in, so server data a test
 * adds belongs only to that user. SDK entry calls start SNSControlCenterActivity through the
 * application, and host() builds it from that intent. Pages are reached through ExitHelper's
 * current content and driven with click, find, row and shown, while waitFor pumps the main looper.
 */
package com.nd.commplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.G.pay.DirectPayContent;
import com.nd.commplatform.G.pay.PersonalCenterContent;
import com.nd.commplatform.G.pay.WebPayView;
import com.nd.commplatform.H.ui.HelpContent;
import com.nd.commplatform.H.ui.PhoneVerifyContent;
import com.nd.commplatform.H.ui.TipsContent;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.stubs.SdkServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** The personal centre and its rows, switching account, paying, the virtual shop and binding a phone, against the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "h1200dp")
public class SdkCentrePayTest {
	private static final int APP_ID = 4545;
	private static SdkServerStub server;
	/**
	 * This counter is static, so it keeps rising across the tests of the class and every setUp
	 * gets an unused name.
	 */
	private static int users;
	/**
	 * The controller is kept static so that leave() can tear down whatever host() built last,
	 * including from inside a test.
	 */
	private static ActivityController<SNSControlCenterActivity> centre;
	private Activity activity;
	private String name;

	@BeforeClass
	public static void startServer() throws Exception {
		System.setProperty("nd.sdk.key", "test-wire-key");
		server = SdkServerStub.start();
		server.registerApp(APP_ID, "centre-app-key", "Centre app");
	}

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Clearing the session stops a login from the previous test from being reused.
		PlatformManager.getInstance().clearSession();
		NdAppInfo info = new NdAppInfo();
		info.setAppId(APP_ID);
		info.setAppKey("centre-app-key");
		info.setCtx(activity.getApplicationContext());
		assertEquals(0, NdCommplatform.getInstance().initial(0, info));
		waitFor(() -> SessionState.sessionId != null);
		name = "user" + (++users);
		// A code of 1 means no answer yet, and both register and login must answer 0.
		int[] code = {1};
		PlatformService.getInstance().register(name, "secret1", activity, listener(code));
		waitFor(() -> code[0] == 0);
		// The reset is needed because the slot still holds register's 0, which would satisfy the
		// next wait at once.
		code[0] = 1;
		PlatformManager.getInstance().login(0, name, "secret1", false, activity, listener(code));
		waitFor(() -> code[0] == 0);
	}

	/** Leaves the last centre opened, as its user would: its pending results are delivered. */
	@After
	public void leave() {
		if (centre != null) {
			// Setting the field to null makes a second call, from @After after a test already
			// called leave(), do nothing.
			centre.pause().stop().destroy();
			centre = null;
		}
	}

	@Test
	public void centreShowsAccountAndRechargeRecordThenSwitchesAccount() {
		// The server is given a recharge of 25 by "card" for this user before the centre opens, so
		// the record list shows it.
		server.addRecharge(name, 25, "card");
		assertEquals(0, NdCommplatform.getInstance().ndEnterPlatform(0, activity));
		SNSControlCenterActivity centre = host();
		click(page(), ViewIds.person_info);
		assertTrue(shown().contains(name));
		ExitHelper.goBack();
		click(page(), ViewIds.recharge_consume);
		click(page(), ViewIds.first_button);
		waitFor(() -> shown().contains("card"));
		// -1 clicks the matched text view itself, or its nearest clickable ancestor.
		click(row("card"), -1);
		assertTrue(shown().contains("25.00"));
		ExitHelper.goBack();
		// Three back steps undo the three page changes made since the previous goBack, returning
		// to the page that has the switch-account row.
		ExitHelper.goBack();
		ExitHelper.goBack();
		click(page(), ViewIds.switch_account);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Confirming the switch logs the user out and finishes the centre.
		assertFalse(PlatformManager.getInstance().isLoggedIn());
		assertTrue(centre.isFinishing());
	}

	@Test
	public void centreRowsShowPermitsMessagesFeedbackAndAbout() {
		server.addMessage(name, "Welcome", "Hello " + name);
		server.addMessage(name, "Gift", "A rose for " + name);
		assertEquals(0, NdCommplatform.getInstance().ndEnterPlatform(0, activity));
		SNSControlCenterActivity centre = host();
		click(page(), ViewIds.permit_manage);
		// Permissions arrive from the server later, so the test waits for the text instead of
		// reading it at once.
		waitFor(() -> shown().contains("Who may add me as a friend: Everyone"));
		ExitHelper.goBack();
		click(page(), ViewIds.system_message);
		waitFor(() -> shown().contains("Hello " + name) && shown().contains("A rose for " + name));
		ExitHelper.goBack();
		click(page(), ViewIds.feedback);
		((EditText) page().findViewById(ViewIds.feedback_edit)).setText("More roses, " + name);
		// The Submit button is searched for from the window's decor view, not from the current
		// page.
		find(centre.getWindow().getDecorView(), Button.class, "Submit").performClick();
		// Once the feedback is sent, the current page is the personal centre again.
		waitFor(() -> page() instanceof PersonalCenterContent);
		assertEquals("More roses, " + name, server.feedback(name).get(0).get("Content").getAsString());
		click(page(), ViewIds.about);
		// The about page shows the app name registered on the server and the SDK version.
		assertTrue(shown().contains("Centre app") && shown().contains(PlatformManager.getInstance().getSdkVersion()));
	}

	@Test
	public void centreWithoutLoginAnswersMinus11() {
		PlatformManager.getInstance().logout(activity);
		// Entering the centre while logged out answers -11 and opens nothing.
		assertEquals(-11, NdCommplatform.getInstance().ndEnterPlatform(0, activity));
	}

	@Test
	public void coinOrderStaysUnpaidUntilMarkedPaid() {
		String serial = "coins-" + name;
		// The serial includes the user name, so orders from different tests never share one.
		assertEquals(0, NdCommplatform.getInstance().ndUniPayForCoin(serial, 50, "", activity));
		host();
		WebView web = find(page(), WebView.class);
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		// (?s) lets . match newlines. \W* allows non-word characters between the serial and the
		// colon, as in "coins-user3: waiting for payment".
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.matches("(?s).*" + serial + "\\W*: waiting for payment.*"));
		// The order stays unpaid, FALSE, until the server marks it paid.
		assertEquals(Boolean.FALSE, paySuccess(serial));
		server.markPaid(serial);
		assertEquals(Boolean.TRUE, paySuccess(serial));
	}

	@Test
	public void buyAboveBalanceOpensRechargePage() {
		// At a price of 5 and a count of 2 the total is 10, above the new user's balance.
		assertEquals(0, NdCommplatform.getInstance().ndUniPay(buy(5), activity, null));
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		// The started intent must carry intent_view 1114.
		assertEquals(1114, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
				.getIntExtra("intent_view", -1));
		host();
		WebView web = find(page(), WebView.class);
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.matches("(?s).*buy-" + name + "\\W*: waiting for payment.*"));
	}

	@Test
	public void buyWithinBalanceIsPaidFromIt() {
		server.addRecharge(name, 25, "card");
		int[] result = {1};
		// The listener stores the result code. 1 means no answer yet.
		assertEquals(0, NdCommplatform.getInstance().ndUniPay(buy(5), activity, code -> result[0] = code));
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		SNSControlCenterActivity host = host();
		// shown() joins texts with '|'. Count 2 × price 5 gives a total of 10.0 against a balance
		// of 25.0.
		assertTrue(shown().contains("Gem|Count: 2|Total: 10.0|Balance: 25.0"));
		click(page(), ViewIds.confirm_pay);
		waitFor(host::isFinishing);
		// leave() is called here rather than left to @After because result[0] is checked next.
		leave();
		assertEquals(0, result[0]);
		// The 25 recharged minus the 10 paid leaves 15.0.
		assertEquals(15.0, answer(l -> PlatformManager.getInstance().checkBalance(activity, l)));
		assertEquals(Boolean.TRUE, paySuccess("buy-" + name));
	}

	@Test
	public void priceBelowMinimumIsRefused() {
		// A price of 0.001 is refused at once with -5.
		assertEquals(-5, NdCommplatform.getInstance().ndUniPay(buy(0.001), activity, null));
	}

	@Test
	public void virtualShopListsGoodsAndOpensDetail() {
		server.addGoods("Flowers", "g-" + name, "Rose of " + name, 3);
		NdCommplatform.getInstance().ndEnterVirtualShop(null, 0, 0, activity);
		host();
		waitFor(() -> shown().contains("Rose of " + name));
		click(row("Rose of " + name), -1);
		assertTrue(page() instanceof com.nd.commplatform.product.ProductDetailPage);
		assertTrue(shown().contains("Rose of " + name));
	}

	/** Scrolling to the end of the shop's list loads the next page; the goods listed stay meanwhile. */
	@Test
	public void shopListLoadsNextPageAndKeepsTheFirst() {
		// Eleven goods are added, and the list must hold more than ten rows before the scroll is
		// simulated.
		for (int i = 0; i < 11; i++) {
			server.addGoods("Flowers", "p" + i + "-" + name, "Page " + i + " of " + name, 3);
		}
		NdCommplatform.getInstance().ndEnterVirtualShop(null, 0, 0, activity);
		host();
		ListView list = find(page(), ListView.class);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 10);
		// A scroll whose first item is 0, with 11 visible out of 11 in total, reaches the end of
		// the list and asks for the next page.
		shadowOf(list).getOnScrollListener().onScroll(list, 0, 11, 11);
		// Right after the request, the rows already listed are still there.
		assertTrue(list.getAdapter().getCount() > 10);
		// The load has ended when no footer remains, and the rows are still more than ten.
		waitFor(() -> list.getFooterViewsCount() == 0 && list.getAdapter().getCount() > 10);
	}

	@Test
	public void shopPurchaseLowersBalanceUntilItIsTooLow() {
		// The shop is priced in the app's own currency "gem". With 5 recharged, one buy at 3
		// leaves 2.0, and a second buy at 3 is then too much.
		server.ownCurrency(APP_ID, "gem");
		server.addRecharge(name, 5, "card");
		buyInShop("Pearl of " + name);
		waitFor(() -> "Paid".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2.0, answer(l -> NdCommplatform.getInstance().ndGetVirtualBalance(activity, l)));
		click(page(), ViewIds.buy_button);
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		assertEquals("The balance is too low. Recharge now?", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		// The refused second buy leaves the balance unchanged at 2.0.
		assertEquals(2.0, answer(l -> NdCommplatform.getInstance().ndGetVirtualBalance(activity, l)));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Accepting the recharge offer opens the pay page.
		assertTrue(page() instanceof WebPayView);
	}

	@Test
	public void shopPurchaseInCoinWithinBalanceIsPaidFromIt() {
		// With no own currency, the shop is paid in coin through DirectPayContent. 5 minus 3
		// leaves 2.0.
		server.ownCurrency(APP_ID, null);
		server.addRecharge(name, 5, "card");
		buyInShop("Amber of " + name);
		waitFor(() -> page() instanceof DirectPayContent);
		click(page(), ViewIds.confirm_pay);
		waitFor(() -> "Paid".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2.0, answer(l -> PlatformManager.getInstance().checkBalance(activity, l)));
	}

	@Test
	public void shopPurchaseInCoinAboveBalanceOpensRechargePage() {
		// This user has recharged nothing, so any price is above the balance.
		server.ownCurrency(APP_ID, null);
		buyInShop("Coral of " + name);
		waitFor(() -> page() instanceof WebPayView);
		WebView web = find(page(), WebView.class);
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("waiting for payment"));
		// The centre is torn down first, so that host() in the called test builds from the next
		// started intent, for the same user.
		leave();
		// a later pay above the balance shows its own order, not the shop's
		buyAboveBalanceOpensRechargePage();
	}

	@Test
	public void rechargeRowShowsPayPage() throws Exception {
		assertEquals(0, NdCommplatform.getInstance().ndEnterPlatform(0, activity));
		host();
		click(page(), ViewIds.bean91_charge);
		// The page's URL is taken from the WebView without loading it.
		String url = shadowOf(find(page(), WebView.class)).getLastLoadedUrl();
		// Robolectric's WebView loads nothing: fetch the page it was sent to
		try (InputStream in = new URL(url).openStream()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Recharge for " + name));
		}
	}

	@Test
	public void helpBindsPhoneThroughToTips() {
		// The suffix follows the user count, so each test's phone is different, for example user 3
		// gives 13700000103.
		String phone = "13700000" + (100 + users);
		HelpContent.openHelpPage(activity);
		host();
		click(page(), ViewIds.refreshButton);
		((EditText) page().findViewById(ViewIds.bindPhoneEdit)).setText(phone);
		click(page(), ViewIds.bindSendCodeButton);
		// The server records the code it texts, and the test types that code back in.
		waitFor(() -> server.textedCode(phone) != null);
		((EditText) page().findViewById(ViewIds.bindCodeEdit)).setText(server.textedCode(phone));
		click(page(), ViewIds.bindSubmitButton);
		waitFor(() -> page() instanceof PhoneVerifyContent);
		click(page(), ViewIds.verifySendButton);
		waitFor(() -> page() instanceof TipsContent);
		assertTrue(shown().contains("Phone " + phone + " is bound to " + name));
	}

	/** Opens the virtual shop on new goods (price 3) and clicks their buy button. */
	private void buyInShop(String goods) {
		// The goods id and name are both the given text, so row(goods) can find it in the list.
		server.addGoods("Flowers", goods, goods, 3);
		NdCommplatform.getInstance().ndEnterVirtualShop(null, 0, 0, activity);
		host();
		waitFor(() -> shown().contains(goods));
		click(row(goods), -1);
		click(page(), ViewIds.buy_button);
	}

	private NdBuyInfo buy(double price) {
		NdBuyInfo buy = new NdBuyInfo();
		// Both the direct-buy serial and the order on the recharge page are named "buy-" plus the
		// user.
		buy.setSerial("buy-" + name);
		buy.setProductId("p1");
		buy.setProductName("Gem");
		buy.setProductPrice(price);
		// With a count of 2, the total is twice the price.
		buy.setCount(2);
		return buy;
	}

	private Object paySuccess(String serial) {
		// The wait ends only when the callback's data is non-null, and that data is what is
		// returned.
		Object[] result = {null};
		NdCommplatform.getInstance().ndCheckPaySuccess(serial, activity, new NdCallbackListener() {
			public void callback(int code, Object data) {
				result[0] = data;
			}
		});
		waitFor(() -> result[0] != null);
		return result[0];
	}

	/** What the SDK call answers its listener. */
	private static Object answer(Consumer<NdCallbackListener> call) {
		// Slot 0 holds the boxed code and slot 1 the data. The wait is on the code, so an answer
		// whose data is null still ends it.
		Object[] result = {null, null};
		call.accept(new NdCallbackListener() {
			public void callback(int code, Object data) {
				result[1] = data;
				result[0] = code;
			}
		});
		waitFor(() -> result[0] != null);
		return result[1];
	}

	private static SNSControlCenterActivity host() {
		// getNextStartedActivity removes the intent, so each call to host() consumes the next
		// activity the SDK started.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		centre = Robolectric.buildActivity(SNSControlCenterActivity.class, intent).setup();
		idle();
		return centre.get();
	}

	private static View page() {
		return ExitHelper.getInstance().getCurrentContent();
	}

	/**
	 * Idling first lets pending UI updates show. Each visible text is then added followed by '|'.
	 */
	private static String shown() {
		idle();
		StringBuilder b = new StringBuilder();
		texts(page(), b);
		return b.toString();
	}

	private static void texts(View v, StringBuilder b) {
		// Only text views that are shown contribute, and groups are searched child by child, depth
		// first.
		if (v instanceof TextView && v.isShown()) {
			b.append(((TextView) v).getText()).append('|');
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			texts(((ViewGroup) v).getChildAt(i), b);
		}
	}

	/** The shown text view that says text. */
	private static View row(String text) {
		return find(page(), TextView.class, text);
	}

	/** Clicks the view id under root (or root itself for -1, else its nearest clickable ancestor). */
	private static void click(View root, int id) {
		// The loop climbs from the target to the first view with a click listener.
		View v = id == -1 ? root : root.findViewById(id);
		while (!v.hasOnClickListeners()) {
			v = (View) v.getParent();
		}
		v.performClick();
		idle();
	}

	private static <T extends View> T find(View v, Class<T> type) {
		return find(v, type, null);
	}

	private static <T extends View> T find(View v, Class<T> type, String text) {
		// When text is given, the match is cast to TextView, so text must only be passed with a
		// TextView type. The search is depth first and returns the first match in child order, or
		// null.
		if (type.isInstance(v) && (text == null || ((TextView) v).getText().toString().contains(text))) {
			return type.cast(v);
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T t = find(((ViewGroup) v).getChildAt(i), type, text);
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	private static NdCallbackListener listener(int[] code) {
		return new NdCallbackListener() {
			public void callback(int c, Object data) {
				code[0] = c;
			}
		};
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void waitFor(BooleanSupplier done) {
		// The loop runs at most 250 rounds of idle plus a 20 ms sleep, about 5 s, and then checks
		// done once more.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		assertTrue("timed out", done.getAsBoolean());
	}
}
