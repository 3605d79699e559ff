package com.dalnono.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.DefaultRestApiClient;
import com.dalnono.base.service.restapi.request.CheckLoginRequest;
import com.dalnono.base.util.PrefsKeys;
import com.dalnono.stubs.RestServer;
import com.dalnono.stubs.XmppServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4, 6-9: register, log in (then XMPP), log out, session invalid. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest
{
	private static final String MAIL = "ann@example.com", PWD = "secret1";
	private RestServer rest;
	private XmppServer xmpp;

	@Before
	public void servers() throws Exception
	{
		rest = new RestServer().start();
		xmpp = XmppServer.start();
		rest.setChat(xmpp);
		System.setProperty("dalnono.rest.url", rest.getBaseUrl());
		System.setProperty("xmpp.host", "127.0.0.1");
		System.setProperty("xmpp.port", String.valueOf(xmpp.getPort()));
		UserSession.getInstance().clear();
	}

	@After
	public void stop()
	{
		DalnoNoApplication.releaseChatManager();
		UserSession.getInstance().clear();
		rest.stop();
		xmpp.stop();
	}

	@Test
	public void registerLandsOnLoggedInGrid() throws Exception
	{
		Intent main = register("Ann");
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertTrue(UserSession.getInstance().getLoggedIn());
		MainActivity grid = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		assertEquals(View.GONE, grid.findViewById(R.id.loginBar).getVisibility());
	}

	@Test
	public void loginConnectsChatThenOpensGrid() throws Exception
	{
		register("Ann");
		UserSession.getInstance().clear();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// registering saved the account, which fills the form
		assertEquals(MAIL, ((EditText) login.findViewById(R.id.login_username_text)).getText().toString());
		login.findViewById(R.id.bnLogin).performClick();
		assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
		assertTrue(login.isFinishing());
		assertFalse(((DalnoNoApplication) login.getApplication()).getOrCreateChatManager().isDisconnected());
	}

	@Test
	public void wrongPasswordShowsMappedErrorAndStays() throws Exception
	{
		register("Ann");
		UserSession.getInstance().clear();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_password_text)).setText("wrong1");
		login.findViewById(R.id.bnLogin).performClick();
		idleUntil(() -> "Email地址或密码无效!".equals(ShadowToast.getTextOfLatestToast()));
		long end = System.currentTimeMillis() + 3000;
		idleUntil(() -> System.currentTimeMillis() > end);
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}

	@Test
	public void overlongNicknameIsRefused() throws Exception
	{
		Intent step2 = new Intent().putExtra(ProfileExtraKey.Int_UserId.name(), 10001);
		RegisterSetPasswordActivity set = Robolectric.buildActivity(RegisterSetPasswordActivity.class, step2).setup().get();
		fill(set, "abcdefghijklmnopqrstu");
		assertEquals("昵称长度必须大于1且小于20！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(set).getNextStartedActivity());
	}

	@Test
	public void logoutReturnsLoggedOutGrid() throws Exception
	{
		register("Ann");
		MoreItemsActivity more = Robolectric.buildActivity(MoreItemsActivity.class).setup().get();
		idleUntil(() -> more.userProfile != null);
		more.findViewById(R.id.root_items).findViewWithTag("logout").performClick();
		assertFalse(UserSession.getInstance().getLoggedIn());
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(more).getString(PrefsKeys.passwordPrefKey, null));
		Intent main = shadowOf(more).getNextStartedActivity();
		MainActivity grid = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		assertEquals(View.VISIBLE, grid.findViewById(R.id.loginBar).getVisibility());
	}

	@Test
	public void tokenInvalidOffersRelogin() throws Exception
	{
		register("Ann");
		// the account logs in elsewhere: the new token ends this session's
		CheckLoginRequest elsewhere = new CheckLoginRequest();
		elsewhere.setMail(MAIL);
		elsewhere.setPassword(PWD);
		assertEquals(0, (int) DefaultRestApiClient.getInstance().execute(null, elsewhere).getCode());
		MyLovewallActivity wall = Robolectric.buildActivity(MyLovewallActivity.class).setup().get();
		// the request for the user's notes answers TokenIsInvalid
		idleUntil(() -> "该账户已在别处登录，是否需要重新登录？".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(LoginActivity.class.getName(), next(wall).getComponent().getClassName());
	}

	/** Registers MAIL through both register screens; returns the intent the second one starts. */
	private Intent register(String nickname) throws Exception
	{
		RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((TextView) reg.findViewById(R.id.register_username_text)).setText(MAIL);
		reg.findViewById(R.id.register_check_name_button).performClick();
		Intent step2 = next(reg);
		RegisterSetPasswordActivity set = Robolectric.buildActivity(RegisterSetPasswordActivity.class, step2).setup().get();
		fill(set, nickname);
		return next(set);
	}

	private static void fill(RegisterSetPasswordActivity set, String nickname)
	{
		((EditText) set.findViewById(R.id.userName)).setText(nickname);
		((TextView) set.findViewById(R.id.register_set_password_text)).setText(PWD);
		((RadioButton) set.findViewById(R.id.sex_female)).setChecked(true);
		set.findViewById(R.id.birthday).performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		((DatePicker) shadowOf(picker).getView()).updateDate(1995, 2, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		set.findViewById(R.id.register_set_password_btn).performClick();
	}

	private static Intent next(Activity activity) throws InterruptedException
	{
		Intent[] started = new Intent[1];
		idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}

	private static void idleUntil(BooleanSupplier done) throws InterruptedException
	{
		boolean ok = false;
		for (int i = 0; i < 1000 && !(ok = done.getAsBoolean()); i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(ok);
	}
}
