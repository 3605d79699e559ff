package com.dalnono.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.stubs.RestServer;
import com.dalnono.stubs.XmppServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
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
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void stop()
	{
		DalnoNoApplication.releaseChatManager();
		rest.stop();
		xmpp.stop();
	}

	@Test
	public void launchOpensLoggedOutGrid() throws Exception
	{
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent[] next = new Intent[1];
		idleUntil(() -> next[0] != null || (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		assertTrue(splash.isFinishing());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridview);
		assertEquals(15, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(4, null, grid);
		assertEquals("消息中心", ((TextView) cell.findViewById(R.id.ItemText)).getText().toString());
		assertEquals(View.VISIBLE, main.findViewById(R.id.loginBar).getVisibility());
		assertEquals("注册", ((TextView) main.findViewById(R.id.bnRegist)).getText().toString());
		grid.performItemClick(cell, 0, 0);
		assertEquals("您还没有登录!", ShadowToast.getTextOfLatestToast());
		main.findViewById(R.id.bnLogin).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void noNetworkShowsDialog()
	{
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity");
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("您尚未连接互联网，请联网后重试！", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backThenOkExits()
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("确定要退出吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	private static void idleUntil(BooleanSupplier done) throws InterruptedException
	{
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
