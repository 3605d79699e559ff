package com.dalnono.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnono.base.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start command (not a test; the README runs it with -Dtest=StartScreen): starts the stand-ins,
 * opens the launcher SplashActivity and prints the visible texts of each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen
{
	@Test
	public void start() throws Exception
	{
		RestServer rest = new RestServer().start();
		XmppServer xmpp = XmppServer.start();
		rest.setChat(xmpp);
		DatingGameServer game = DatingGameServer.start(xmpp, rest, 10, 60);
		System.setProperty("dalnono.rest.url", rest.getBaseUrl());
		System.setProperty("xmpp.host", "127.0.0.1");
		System.setProperty("xmpp.port", String.valueOf(xmpp.getPort()));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
		print(screen);
		Intent next = null;
		for (int i = 0; i < 1000 && next == null; i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(screen).getNextStartedActivity();
		}
		if (next != null)
			print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
		game.stop();
		rest.stop();
		xmpp.stop();
	}

	private static void print(Activity a)
	{
		System.out.println("== " + a.getClass().getSimpleName());
		print(a.getWindow().getDecorView());
	}

	private static void print(View v)
	{
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("  " + ((TextView) v).getText());
		if (v instanceof AdapterView && ((AdapterView<?>) v).getChildCount() == 0 && ((AdapterView<?>) v).getAdapter() != null)
			for (int i = 0; i < ((AdapterView<?>) v).getAdapter().getCount(); i++)
				print(((AdapterView<?>) v).getAdapter().getView(i, null, (ViewGroup) v));
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
