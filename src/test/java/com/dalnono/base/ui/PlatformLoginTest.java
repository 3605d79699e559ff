/*
 * Drives the platform SDK's login, registration and password-reset screens inside Robolectric and
 * checks what the app does after the SDK reports a login. A local SDK server and a local REST
 * server back the screens. Setup starts both servers, clears any platform session, builds the
 * login activity under the overridden package name, and initialises the SDK before waiting for a
 * session id. Each test reaches the SDK's panel through the platform button (open), fills it in
 * (panel) and submits it (login). It then takes the activity the app starts next from
 * Robolectric's started-intent queue. Every asynchronous step is awaited with idleUntil, which
 * alternates short sleeps with draining the main looper.
 */
package com.dalnono.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalnono.base.R;
import com.dalnono.stubs.RestServer;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.H.ui.PhoneRegisterContent;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.activity.SNSLoginActivity;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.login.ui.AccountLoginContent;
import com.nd.stubs.SdkServerStub;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The platform login, in the build named com.dalnono.for91, the one whose LoginActivity shows the
 * platform button: its click opens the SDK's login panel.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformLoginTest
{
	/**
	 * SDK server for the whole test; tests query it directly for accounts, texted codes and
	 * sessions, so they can check state beyond what the screens show.
	 */
	private SdkServerStub sdk;
	private RestServer rest;
	/**
	 * The activity whose started intents the tests read; open() clicks its platform button and
	 * next() drains its queue.
	 */
	private LoginActivity app;

	/** LoginActivity as the build com.dalnono.for91 runs it: only its package name differs. */
	public static class For91LoginActivity extends LoginActivity
	{
		@Override
		public String getPackageName()
		{
			return "com.dalnono.for91";
		}
	}

	@Before
	public void servers() throws Exception
	{
		// Set before SdkServerStub.start(), the activity and the SDK start up, so anything that
		// reads this property during start-up sees it.
		System.setProperty("nd.sdk.key", "test-wire-key");
		sdk = SdkServerStub.start();
		// The id 4243 and the key registered here are the ones passed to initial below; the
		// assertion of 0 there depends on the two agreeing.
		sdk.registerApp(4243, "login-key", "Dalnono");
		rest = new RestServer().start();
		// Published before the activity is built, so an activity that reads the REST address while
		// it is created gets this server's URL.
		System.setProperty("dalnono.rest.url", rest.getBaseUrl());
		// PlatformManager is a process-wide singleton, so without this a login from an earlier
		// test in the same JVM could still be active.
		PlatformManager.getInstance().clearSession();
		// setup() takes the activity through create, start and resume, so its views, including the
		// platform button, exist from here on.
		app = Robolectric.buildActivity(For91LoginActivity.class).setup().get();
		// the test's own credentials pass the SDK's app check (the app's own answer -5)
		NdAppInfo info = new NdAppInfo();
		info.setAppId(4243);
		info.setAppKey("login-key");
		info.setCtx(app);
		assertEquals(0, NdCommplatform.getInstance().initial(0, info));
		// initial returns 0 before the handshake sets the static session id; waiting here keeps
		// every test from racing that exchange.
		idleUntil(() -> SessionState.sessionId != null);
	}

	@After
	public void stop()
	{
		// Only the REST server is stopped here; the SDK server is left as it is.
		rest.stop();
	}

	@Test
	public void registeredAccountLogsInAndReachesAppServer() throws Exception
	{
		// showWithTips is expected to start an activity from app; Robolectric does not launch it,
		// so next(app) takes that intent and the control-centre activity is built from it by hand.
		AccountLoginContent.showWithTips(app, null, false);
		ActivityController<SNSControlCenterActivity> reg = Robolectric.buildActivity(SNSControlCenterActivity.class, next(app)).setup();
		Activity page = reg.get();
		((EditText) page.findViewById(R.id.nd_sdk_register_account)).setText("player1");
		((EditText) page.findViewById(R.id.nd_sdk_register_password)).setText("secret1");
		page.findViewById(R.id.nd_sdk_register_submit).performClick();
		// Registration is asynchronous; the page finishing is the sign that the SDK has handled
		// the submit.
		idleUntil(page::isFinishing);
		// The finished page is taken through pause, stop and destroy so its lifecycle ends before
		// the next panel opens.
		reg.pause().stop().destroy();
		// Checked on the SDK server itself, not through the UI, so the account must really exist
		// there before the login below.
		assertTrue(sdk.hasAccount("player1"));

		ActivityController<SNSLoginActivity> panel = login("player1", "secret1");
		idleUntil(panel.get()::isFinishing);
		panel.pause().stop().destroy();
		// the app sends uin and session to CheckLoginFor91; a new uin has no profile yet
		Intent register = next(app);
		assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
		assertEquals(NdCommplatform.getInstance().getLoginUin(), register.getStringExtra(RegisterExtraKey.String_Uin.name()));
		assertEquals("您的资料尚未初始化，请设置您的基本资料！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wrongPasswordShowsSdkError() throws Exception
	{
		register("player2", "secret2");
		ActivityController<SNSLoginActivity> panel = login("player2", "wrong22");
		// The wait passes only on this exact toast text; after it, the panel must still be open
		// and the SDK must not report a login.
		idleUntil(() -> "Request failed (101)".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(panel.get().isFinishing());
		assertFalse(NdCommplatform.getInstance().isLogined());
	}

	/** After a login and a logout, the next panel offers that account. */
	@Test
	public void nextPanelOffersTheAccountLoggedIn() throws Exception
	{
		register("player3", "secret3");
		ActivityController<SNSLoginActivity> panel = login("player3", "secret3");
		idleUntil(panel.get()::isFinishing);
		panel.pause().stop().destroy();
		NdCommplatform.getInstance().ndLogout(1, app);
		// open() builds a fresh panel; the wait below passes only once its account field holds the
		// name of the account used in the last login.
		EditText account = (EditText) open().get().findViewById(R.id.nd_sdk_login_account);
		idleUntil(() -> "player3".equals(account.getText().toString()));
	}

	/** Register by phone with the code texted to it; "forgot password" sets a new one through that phone. */
	@Test
	public void phoneRegistersThenResetsPassword() throws Exception
	{
		String phone = "13800000001";
		Activity page = panel("", "").get();
		PhoneRegisterContent.openPhoneRegister(); // no link in the SDK opens this page
		type(page, R.id.nd_sdk_register_phone_edit, phone);
		page.findViewById(R.id.nd_sdk_register_send_code_button).performClick();
		idleUntil(() -> "The verification code was sent".equals(ShadowToast.getTextOfLatestToast()));
		// The verification code is read from the SDK server for this phone number, the way the
		// user would read the text message.
		type(page, R.id.nd_sdk_register_code_edit, sdk.textedCode(phone));
		page.findViewById(R.id.nd_sdk_register_submit_button).performClick();
		idleUntil(page::isFinishing);
		assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
		// The uin and session id the SDK holds after the phone registration are checked against
		// the SDK server, so a session that exists only on the client fails.
		assertTrue(sdk.checkSession(NdCommplatform.getInstance().getLoginUin(), NdCommplatform.getInstance().getSessionId()));

		// The phone number is typed as the account and the password is left empty, since only the
		// forgot-password flow is used on this panel.
		Activity reset = panel(phone, "").get();
		reset.findViewById(R.id.nd_sdk_forgot_password).performClick();
		type(reset, R.id.nd_sdk_account_phone_edit, phone);
		reset.findViewById(R.id.nd_sdk_account_send_code_button).performClick();
		idleUntil(() -> "The verification code was sent".equals(ShadowToast.getTextOfLatestToast()));
		type(reset, R.id.nd_sdk_account_code_edit, sdk.textedCode(phone));
		reset.findViewById(R.id.nd_sdk_account_submit_button).performClick();
		// The new-password field appears only after the texted code is accepted, so waiting for
		// this view marks that step.
		idleUntil(() -> reset.findViewById(R.id.nd_sdk_new_password_edit) != null);
		type(reset, R.id.nd_sdk_new_password_edit, "newpass1");
		type(reset, R.id.nd_sdk_confirm_password_edit, "newpass1");
		reset.findViewById(R.id.nd_sdk_reset_submit_button).performClick();
		idleUntil(reset::isFinishing);
		assertEquals("The password was reset", ShadowToast.getTextOfLatestToast());
		// Logging in with the phone and the new password shows that the reset reached the SDK
		// server, not just the screen.
		ActivityController<SNSLoginActivity> login = login(phone, "newpass1");
		idleUntil(login.get()::isFinishing);
		assertTrue(NdCommplatform.getInstance().isLogined());
	}

	/**
	 * Returns as soon as the button is clicked, without waiting; each caller waits for the outcome
	 * it expects, either the panel finishing or an error toast.
	 */
	private ActivityController<SNSLoginActivity> login(String account, String password) throws Exception
	{
		ActivityController<SNSLoginActivity> panel = panel(account, password);
		panel.get().findViewById(R.id.nd_sdk_login_button).performClick();
		return panel;
	}

	/** The login panel the platform button opens; once it has loaded the saved accounts, the account is typed in. */
	private ActivityController<SNSLoginActivity> panel(String account, String password) throws Exception
	{
		ActivityController<SNSLoginActivity> panel = open();
		// accountHistory is a static field read through the class, so once any panel has loaded
		// the history this wait can pass at once for later panels.
		idleUntil(() -> com.nd.commplatform.util.ProcessStateStore.accountHistory != null);
		type(panel.get(), R.id.nd_sdk_login_account, account);
		type(panel.get(), R.id.nd_sdk_login_password, password);
		return panel;
	}

	/** Clicks the platform button; the SDK's login panel it starts (what the app started before is passed over). */
	private ActivityController<SNSLoginActivity> open() throws Exception
	{
		app.findViewById(R.id.login_91).performClick();
		// One-element array so the lambda can store the intent it pops; the lambda can only
		// capture effectively final locals.
		Intent[] started = new Intent[1];
		// getNextStartedActivity removes each intent it returns, so intents for other classes are
		// thrown away and polling goes on until an SNSLoginActivity intent turns up.
		idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
				&& SNSLoginActivity.class.getName().equals(started[0].getComponent().getClassName()));
		return Robolectric.buildActivity(SNSLoginActivity.class, started[0]).setup();
	}

	private void register(String name, String password) throws Exception
	{
		// Starts at 1 so that only a callback reporting 0 ends the wait; any other code leaves the
		// loop waiting until idleUntil fails.
		int[] code = { 1 };
		com.nd.commplatform.PlatformService.getInstance().register(name, password, app,
				new com.nd.commplatform.NdCallbackListener()
				{
					public void callback(int c, Object data)
					{
						code[0] = c;
					}
				});
		idleUntil(() -> code[0] == 0);
	}

	/**
	 * Throws ClassCastException if the id names a view that is not an EditText, and
	 * NullPointerException if the page has no such view.
	 */
	private static void type(Activity page, int id, String text)
	{
		((EditText) page.findViewById(id)).setText(text);
	}

	/**
	 * Pops the first started intent of any class; that intent is consumed, so a later next() or
	 * getNextStartedActivity() call sees the one after it.
	 */
	private static Intent next(Activity activity) throws InterruptedException
	{
		Intent[] started = new Intent[1];
		idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}

	/**
	 * Checks the condition before each sleep, for up to 1000 rounds of 10 ms each (about 10
	 * seconds plus looper work). A condition already true on the first check returns without
	 * idling the looper at all.
	 */
	private static void idleUntil(BooleanSupplier done) throws InterruptedException
	{
		boolean ok = false;
		// The assignment inside the loop condition keeps the last result, so the assertion below
		// sees whether the final check passed.
		for (int i = 0; i < 1000 && !(ok = done.getAsBoolean()); i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(ok);
	}
}
