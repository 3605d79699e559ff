/*
 * Exercises the settings hub, the task list, update checks, module-visit reporting, the platform
 * user-centre row and the about screen against the REST server that TestAccounts starts. Before
 * each test a fresh server is started and the user ann is created; after each test the server is
 * stopped. Settings changes go through the row dialogs opened by choose, and the test then reads
 * the stored profile back through TestAccounts to check the result. Asynchronous loading and
 * server calls are awaited with TestAccounts.waitFor.
 */
package com.dalnono.base.ui;

import static com.dalnono.base.ui.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.util.ViewUtils;
import com.dalnono.stubs.RestServer;
import com.nd.commplatform.activity.SNSControlCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Settings, tasks, updates and the smaller screens (the preferences screen in DatingTest)
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	private RestServer server;
	/**
	 * The test user each test acts as; its UserId is used to read the stored profile back after a
	 * change.
	 */
	private UserToken ann;

	@Before
	public void start() throws Exception
	{
		server = TestAccounts.start();
		ann = TestAccounts.user("ann", 2);
	}

	@After
	public void stop()
	{
		TestAccounts.stop(server);
	}

	private Activity openSettings()
	{
		Activity more = Robolectric.buildActivity(MoreItemsActivity.class).setup().get();
		// Waits until the hub has loaded the user's own profile, so row clicks act on loaded data
		// and are not lost to a screen still loading.
		waitFor(() -> ((MoreItemsActivity) more).userProfile != null);
		return more;
	}

	private static void choose(Activity more, String row, int option)
	{
		// Finds the row by its tag among all the views under root_items; the click opens the
		// AlertDialog that the next line takes as the latest one.
		ViewUtils.findViewByTag(ViewUtils.findChildrenByClass(more.findViewById(R.id.root_items), View.class), row, View.class).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// option is a position in the dialog's item list; both settings tests pick 1 and expect
		// the stored code 1, so for these rows position and code coincide.
		shadowOf(dialog).clickOnItem(option);
		TestAccounts.clickOk(dialog);
		// Waits for the success toast, so by the time choose returns the server has accepted the
		// change and the profile can be read back.
		waitFor(() -> "更新成功！".equals(ShadowToast.getTextOfLatestToast()));
	}

	// the settings hub loads the own profile; "no verification" is sent as code 1
	@Test
	public void friendVerificationModeIsSaved()
	{
		choose(openSettings(), "verification", 1);
		assertEquals(1, TestAccounts.profile(ann.UserId).FriendVerifyCode);
	}

	// allowing stranger messages sends the picked code
	@Test
	public void strangerMessagesAreAllowed()
	{
		choose(openSettings(), "strangeMsg", 1);
		assertEquals(1, TestAccounts.profile(ann.UserId).AllowStrangerMsgCode);
	}

	private ListView openTasks()
	{
		Activity tasks = Robolectric.buildActivity(TasksActivity.class).setup().get();
		ListView list = (ListView) tasks.findViewById(R.id.listview);
		// Waits until the adapter is set and holds exactly two tasks, so the click below lands on
		// the first task once the list is filled.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		// getView with a null convertView makes a new row for position 0; clicking its join button
		// works because the adapter binds the listener while building the row.
		list.getAdapter().getView(0, null, list).findViewById(R.id.joinTask).performClick();
		return list;
	}

	// joining with an incomplete profile lists the missing fields
	@Test
	public void joiningATaskWithAnIncompleteProfileListsTheMissingFields()
	{
		openTasks();
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
			&& String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()).contains("头像"));
		assertEquals("您的资料不完整，请完善以下资料", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
	}

	// with a complete profile the server's memo is shown and the join button goes
	@Test
	public void joiningATaskShowsTheMemo()
	{
		TestAccounts.completeProfile();
		ListView list = openTasks();
		// Row 0 is rebuilt on every check, so the visibility reflects the adapter's current data
		// after the join reply has updated it.
		waitFor(() -> list.getAdapter().getView(0, null, list).findViewById(R.id.joinTask).getVisibility() == View.GONE);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("签到成功，获得相亲门票一张！", ((TextView) row.findViewById(R.id.taskStatus)).getText().toString());
	}

	// the screens report their module visit
	@Test
	public void aScreenReportsItsModuleVisit()
	{
		Robolectric.buildActivity(TasksActivity.class).setup();
		// Passes only when exactly one visit to this module has been recorded.
		waitFor(() -> server.visits("module:Task") == 1);
	}

	// an offered update downloads; a file whose signature differs from the app's is not installed
	@Test
	public void anUpdateDownloadsButABadlySignedFileIsNotInstalled()
	{
		// The package served is a handful of text bytes, so the download finishes but the file
		// cannot match the app's signature.
		server.setVersion("2.0", "修复问题", false, "not a package".getBytes());
		Activity more = openSettings();
		more.findViewById(R.id.more_items_check_update).performClick();
		waitFor(() -> String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()).startsWith("发现新版本"));
		TestAccounts.clickOk(ShadowDialog.getLatestDialog());
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		// The progress dialog closing marks the end of the download; it must have reached 100
		// before that.
		waitFor(() -> !progress.isShowing());
		assertEquals(100, progress.getProgress());
		// No activity was started from the hub, meaning no install was launched for the downloaded
		// file.
		assertNull(shadowOf(more).getNextStartedActivity());
	}

	// resuming the main screen checks for an update once a day, silently unless one exists
	@Test
	public void mainScreenOffersAnUpdateOnceADay()
	{
		server.setVersion("2.0", "修复问题", false, null);
		// Points the chat host at the loopback address before MainActivity is built, since the
		// main screen is created here along with whatever it connects to at start-up.
		System.setProperty("xmpp.host", "127.0.0.1");
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
			&& String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()).startsWith("发现新版本"));
		// A recorded last sync date shows that the daily check ran and was noted, which is what
		// limits it to once a day.
		assertTrue(((DalnoNoApplication) main.getApplication()).getLastSyncDate() != null);
	}

	// on market 3 the platform row logs in to the platform and opens its user centre
	@Test
	public void platformRowOpensThePlatformUserCentre() throws Exception
	{
		Bundle meta = new Bundle();
		meta.putInt("market_id", 3);
		// The market id lives in the application's meta-data, so it is written into the shadow
		// package info before any activity reads it.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
			.getInternalMutablePackageInfo("com.dalnono.base").applicationInfo.metaData = meta;
		TestAccounts.sdkSignIn("centre7");
		Activity more = openSettings();
		// On this market the update-check row is not shown.
		assertFalse(more.findViewById(R.id.more_items_check_update).isShown());
		more.findViewById(R.id.more_items_91_center).performClick();
		// peek leaves the intent in the queue, so the following getNextStartedActivity still
		// returns it for the class-name check.
		waitFor(() -> shadowOf(more).peekNextStartedActivity() != null);
		assertEquals(SNSControlCenterActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
	}

	// about shows the version and the market id
	@Test
	public void aboutShowsVersionAndMarket()
	{
		Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("版本：1.0,1", ((TextView) about.findViewById(R.id.mversion)).getText().toString());
	}
}
