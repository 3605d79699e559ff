package com.dalnono.base.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.provider.MessageProvider;
import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.DefaultRestApiClient;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.stubs.RestServer;
import com.dalnono.stubs.XmppServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

// Users registered through the register screens' requests, one of them logged in to the app, against the stand-ins
@RunWith(RobolectricTestRunner.class)
public abstract class AppUsers
{
	protected RestServer rest;
	protected XmppServer xmpp;

	@Before
	public void servers() throws Exception
	{
		rest = new RestServer().start();
		xmpp = XmppServer.start();
		rest.setChat(xmpp);
		System.setProperty("dalnono.rest.url", rest.getBaseUrl());
		System.setProperty("xmpp.host", "127.0.0.1");
		System.setProperty("xmpp.port", String.valueOf(xmpp.getPort()));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		UserSession.getInstance().clear();
		// DbHelper keeps its databases open for the process, so stored messages outlive a test
		RuntimeEnvironment.getApplication().getContentResolver().delete(MessageProvider.CONTENT_URI, null, null);
	}

	@After
	public void stop()
	{
		DalnoNoApplication.releaseChatManager();
		UserSession.getInstance().clear();
		rest.stop();
		xmpp.stop();
	}

	/** RegisterActivity's two steps (sex 1 male, 2 female), then the login request: the user's token. */
	protected static UserToken register(String name, int sex, String birth)
	{
		return TestAccounts.register(name, sex, birth);
	}

	/** One request sent from the given user's device (null: no session). */
	protected static RestApiResponse call(UserToken user, ApiRequest request)
	{
		UserSession session = UserSession.getInstance();
		UserToken own = session.getToken();
		boolean in = session.getLoggedIn();
		if (user != null)
			session.setToken(user);
		try
		{
			return DefaultRestApiClient.getInstance().execute(null, request);
		}
		finally
		{
			if (in)
				session.setToken(own);
			else if (user != null)
				session.clear();
		}
	}

	/** Logs in as LoginTask does and opens the main grid as its chat listener does; returns once the profile is loaded. */
	protected static MainActivity login(UserToken user) throws Exception
	{
		UserSession.getInstance().setToken(user);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idleUntil(() -> UserSession.getInstance().getProfile() != null);
		return main;
	}

	/** Taps grid item i of the main screen and opens the activity it starts. */
	protected static <T extends Activity> T grid(MainActivity main, int i) throws Exception
	{
		GridView grid = (GridView) main.findViewById(R.id.gridview);
		grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
		return next();
	}

	/** Creates and resumes the activity started last. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T next() throws Exception
	{
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	protected static <T extends Activity> T open(Class<T> type, String key, int value)
	{
		return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value)).setup().get();
	}

	protected static Dialog dialog()
	{
		return ShadowDialog.getLatestDialog();
	}

	/** Waits for an alert (not a progress dialog) to show. */
	protected static AlertDialog alert() throws InterruptedException
	{
		idleUntil(() -> dialog() instanceof AlertDialog && !(dialog() instanceof ProgressDialog) && dialog().isShowing());
		return (AlertDialog) dialog();
	}

	/** The first shown view under root whose text is text (null: none). */
	protected static View find(View root, String text)
	{
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
			{
				View found = find(((ViewGroup) root).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	protected static String text(View v)
	{
		return ((TextView) v).getText().toString();
	}

	protected static void idleUntil(BooleanSupplier done) throws InterruptedException
	{
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		assertTrue(done.getAsBoolean());
	}
}
