/*
 * Walks the account screens end to end on top of AppUsers: registering through two screens,
 * logging in with the saved account, a wrong password, logging out, exiting and launching again,
 * and a session ended by a login elsewhere. registerOnScreens and fill drive both registration
 * screens and return the intent the last one starts, which tests replay as the next activity.
 * started and idleUntil idle the main looper until asynchronous work such as REST calls, the chat
 * connection or toasts has completed. UserSession and the application's chat manager carry state
 * from one screen to the next.
 */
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.BackgroundService;
import com.dalnono.base.service.provider.MessageProvider;
import com.dalnono.base.service.restapi.request.CheckLoginRequest;
import com.dalnono.base.service.restapi.request.SayHelloRequest;
import com.dalnono.base.ui.components.BadgeView;
import com.dalnono.base.util.PrefsKeys;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Exit and launch again, register, log in (then XMPP), log out, session invalid. */
public class LoginTest extends AppUsers
{
	/**
	 * Every test that registers uses this account; tokenInvalidOffersRelogin logs in with it again
	 * outside the app.
	 */
	private static final String MAIL = "ann@example.com", PWD = "secret1";

	@Test
	public void registerLandsOnLoggedInGrid() throws Exception
	{
		// The second registration screen ends by starting MainActivity with the user already
		// logged in.
		Intent main = registerOnScreens();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertTrue(UserSession.getInstance().getLoggedIn());
		MainActivity grid = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		// The login bar is hidden for a logged-in user and shown after logout, as
		// logoutReturnsLoggedOutGrid checks.
		assertEquals(View.GONE, grid.findViewById(R.id.loginBar).getVisibility());
	}

	// tall enough for the grid to lay out all its cells, which the badge waits for
	@Test
	@Config(qualifiers = "h800dp")
	public void registeredUserGetsHiOnGrid() throws Exception
	{
		// bob is registered through REST so he can send the greeting later.
		UserToken bob = register("bob", 1, "19900101");
		DalnoNoApplication app = (DalnoNoApplication) RuntimeEnvironment.getApplication();
		// the logged-out grid connects chat without logging in
		Robolectric.buildActivity(MainActivity.class).setup();
		idleUntil(() -> !app.getOrCreateChatManager().isDisconnected());
		ActivityController<MainActivity> grid = Robolectric.buildActivity(MainActivity.class, registerOnScreens()).setup();
		Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
		// A non-null user on the connection means chat has logged in as the registered account.
		idleUntil(() -> app.getOrCreateChatManager().connection.getUser() != null);
		SayHelloRequest hi = new SayHelloRequest();
		hi.setPageId(UserSession.getInstance().getToken().UserId);
		call(bob, hi);
		// The greeting arrives over chat and is stored as exactly one unread message row.
		idleUntil(() -> app.getContentResolver().query(MessageProvider.CONTENT_URI, null, "readed=0", null, null).getCount() == 1);
		// The grid is paused and resumed so its badge is refreshed after the message is stored.
		grid.pause().resume();
		View cell = find(grid.get().gridView, "消息中心");
		// Each cell's badge is kept as the tag of the cell's parent view.
		assertEquals("1", ((BadgeView) ((View) cell.getParent()).getTag()).getText().toString());
	}

	@Test
	public void exitThenLaunchLogsInAgain() throws Exception
	{
		MainActivity grid = Robolectric.buildActivity(MainActivity.class, registerOnScreens()).setup().get();
		DalnoNoApplication app = (DalnoNoApplication) grid.getApplication();
		idleUntil(() -> !app.getOrCreateChatManager().isDisconnected());
		// Back on the grid asks to exit; confirming and then idling the looper finishes the
		// activity.
		grid.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(grid.isFinishing());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The splash, launched again with the saved account, goes straight to the grid and chat
		// logs in again.
		assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
		idleUntil(() -> app.getOrCreateChatManager().connection.getUser() != null);
	}

	@Test
	public void loginConnectsChatThenOpensGrid() throws Exception
	{
		registerOnScreens();
		// Clearing the session keeps the saved account, which the login form reads.
		UserSession.getInstance().clear();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// registering saved the account, which fills the form
		assertEquals(MAIL, ((EditText) login.findViewById(R.id.login_username_text)).getText().toString());
		login.findViewById(R.id.bnLogin).performClick();
		assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
		assertTrue(login.isFinishing());
		// Chat is already connected once the grid has been started.
		assertFalse(((DalnoNoApplication) login.getApplication()).getOrCreateChatManager().isDisconnected());
	}

	@Test
	public void wrongPasswordShowsMappedErrorAndStays() throws Exception
	{
		registerOnScreens();
		UserSession.getInstance().clear();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_password_text)).setText("wrong1");
		login.findViewById(R.id.bnLogin).performClick();
		idleUntil(() -> "Email地址或密码无效!".equals(ShadowToast.getTextOfLatestToast()));
		// and the form stays: no chat connection follows a failed login into the grid
		long end = System.currentTimeMillis() + 3000;
		idleUntil(() -> System.currentTimeMillis() > end);
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}

	@Test
	public void shortMailPassesTheCheck() throws Exception
	{
		RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((TextView) reg.findViewById(R.id.register_username_text)).setText("jo@example.com");
		reg.findViewById(R.id.register_check_name_button).performClick();
		assertEquals(RegisterSetPasswordActivity.class.getName(), started(reg).getComponent().getClassName());
	}

	@Test
	public void overlongNicknameIsRefused() throws Exception
	{
		// Opens the second step directly, skipping the first screen's check.
		Intent step2 = new Intent().putExtra(ProfileExtraKey.Int_UserId.name(), 10001);
		RegisterSetPasswordActivity set = Robolectric.buildActivity(RegisterSetPasswordActivity.class, step2).setup().get();
		// 21 characters exceed the limit the toast names, so nothing is started.
		fill(set, "abcdefghijklmnopqrstu");
		assertEquals("昵称长度必须大于1且小于20！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(set).getNextStartedActivity());
	}

	@Test
	public void logoutReturnsLoggedOutGrid() throws Exception
	{
		registerOnScreens();
		MoreItemsActivity more = Robolectric.buildActivity(MoreItemsActivity.class).setup().get();
		// The logout item is used only after the screen has loaded the profile.
		idleUntil(() -> more.userProfile != null);
		more.findViewById(R.id.root_items).findViewWithTag("logout").performClick();
		assertFalse(UserSession.getInstance().getLoggedIn());
		// Logging out keeps the password key but empties it.
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(more).getString(PrefsKeys.passwordPrefKey, null));
		Intent main = shadowOf(more).getNextStartedActivity();
		MainActivity grid = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		assertEquals(View.VISIBLE, grid.findViewById(R.id.loginBar).getVisibility());
	}

	@Test
	public void tokenInvalidOffersRelogin() throws Exception
	{
		registerOnScreens();
		// the account logs in elsewhere: the new token ends this session's
		CheckLoginRequest elsewhere = new CheckLoginRequest();
		elsewhere.setMail(MAIL);
		elsewhere.setPassword(PWD);
		// call with a null token sends the request without the app's session; code 0 means that
		// login succeeded.
		assertEquals(0, (int) call(null, elsewhere).getCode());
		MyLovewallActivity wall = Robolectric.buildActivity(MyLovewallActivity.class).setup().get();
		// the request for the user's notes answers TokenIsInvalid
		AlertDialog dialog = alert();
		assertEquals("该账户已在别处登录，是否需要重新登录？", shadowOf(dialog).getMessage().toString());
		// Confirming the dialog sends the user to the login screen.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(LoginActivity.class.getName(), started(wall).getComponent().getClassName());
	}

	/** Registers MAIL through both register screens; returns the intent the second one starts. */
	private Intent registerOnScreens() throws Exception
	{
		RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((TextView) reg.findViewById(R.id.register_username_text)).setText(MAIL);
		reg.findViewById(R.id.register_check_name_button).performClick();
		Intent step2 = started(reg);
		RegisterSetPasswordActivity set = Robolectric.buildActivity(RegisterSetPasswordActivity.class, step2).setup().get();
		// "Ann" passes the nickname length check.
		fill(set, "Ann");
		return started(set);
	}

	private static void fill(RegisterSetPasswordActivity set, String nickname)
	{
		((EditText) set.findViewById(R.id.userName)).setText(nickname);
		((TextView) set.findViewById(R.id.register_set_password_text)).setText(PWD);
		((RadioButton) set.findViewById(R.id.sex_female)).setChecked(true);
		// The birthday field opens a date picker; DatePicker months count from 0, so this sets 1
		// March 1995, and idling after the confirm lets the field update before submit.
		set.findViewById(R.id.birthday).performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		((DatePicker) shadowOf(picker).getView()).updateDate(1995, 2, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		set.findViewById(R.id.register_set_password_btn).performClick();
	}

	/**
	 * Polls until the activity has started another, then removes that intent from the queue, so
	 * the next call waits for a later start.
	 */
	private static Intent started(Activity activity) throws InterruptedException
	{
		idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}
}
