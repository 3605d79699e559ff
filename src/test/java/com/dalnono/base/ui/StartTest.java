/*
 * Robolectric tests of launch and exit. With a network, the splash finishes and its started intent
 * is passed to MainActivity, whose grid and login bar are then checked for a logged-out user. With
 * no active network, the splash shows an alert whose OK finishes it. On the main screen, back
 * followed by OK finishes the activity. Each test builds its own activities.
 */
package com.dalnono.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalnono.base.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher, with and without a network, the logged-out grid, and exit. */
public class StartTest extends AppUsers
{
	@Test
	public void launchOpensLoggedOutGrid() throws Exception
	{
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The one-slot array keeps the intent once it is seen. getNextStartedActivity removes it
		// from the queue, so a later poll would return null.
		Intent[] next = new Intent[1];
		idleUntil(() -> next[0] != null || (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		assertTrue(splash.isFinishing());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridview);
		// The grid has fifteen cells. Cell 4 is built through the adapter's getView, and that same
		// view is passed to performItemClick below.
		assertEquals(15, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(4, null, grid);
		assertEquals("消息中心", ((TextView) cell.findViewById(R.id.ItemText)).getText().toString());
		assertEquals(View.VISIBLE, main.findViewById(R.id.loginBar).getVisibility());
		assertEquals("注册", ((TextView) main.findViewById(R.id.bnRegist)).getText().toString());
		// With no session, clicking a cell is expected to end in the toast checked next.
		grid.performItemClick(cell, 0, 0);
		assertEquals("您还没有登录!", ShadowToast.getTextOfLatestToast());
		main.findViewById(R.id.bnLogin).performClick();
		// The login button starts LoginActivity. The intent is read from the main activity's own
		// started queue.
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void noNetworkShowsDialog()
	{
		// With the active network info cleared, the splash finds no network at startup, so the
		// dialog is shown and no main screen is started.
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity");
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("您尚未连接互联网，请联网后重试！", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs whatever the OK handler posted to the main looper before finishing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backThenOkExits()
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Back is sent straight to onKeyDown. The exit confirmation comes from there, not from a
		// key dispatch through the window.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("确定要退出吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
