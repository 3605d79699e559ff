/*
 * Tests SystemUtil.checkUpdate for market 3 and the SDK's startup statistics event against one
 * SdkServerStub per class. setUp marks a fresh activity's package with market_id 3, mounts
 * external storage and resets statistics and the session. It records how many events the server
 * holds, then initialises the SDK with the app registered on the server and waits for a session.
 * Each test publishes a version relative to the app's own version and drives the toast or dialog
 * that follows. waitFor pumps the main looper because the SDK answers from other threads.
 */
package com.dalnono.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.ProgressBar;

import com.google.gson.JsonObject;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.dialog.DownloadProgressDialog;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.statistics.StatisticsDeliverHelper;
import com.nd.commplatform.util.DeviceInfo;
import com.nd.stubs.SdkServerStub;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The update check through the SDK (market 3) and the statistics upload, against the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SdkUpdateTest {
	private static final int APP_ID = 4343;
	private static SdkServerStub server;
	private Activity activity;
	/**
	 * The server lives for the whole class, so events pile up across tests. This count lets a test
	 * look only at the ones sent after its own setUp.
	 */
	private int eventsBefore;

	@BeforeClass
	public static void startServer() throws Exception {
		System.setProperty("nd.sdk.key", "test-wire-key");
		server = SdkServerStub.start();
		server.registerApp(APP_ID, "update-app-key", "Update app");
	}

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		Bundle meta = new Bundle();
		meta.putInt("market_id", 3);
		// The market id is placed in the package's application meta-data, where it can be read
		// through the package manager.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = meta;
		// Mounted storage gives the download a place to write. The download test then reads the
		// file back from the install intent's path.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		StatisticsDeliverHelper.release();
		// With sessionId reset, the waitFor below waits for this initialisation's session rather
		// than one from an earlier test.
		SessionState.sessionId = null;
		eventsBefore = server.events().size();
		// the test's own app, behind the app-credential check the app's own call fails (-5)
		NdAppInfo info = new NdAppInfo();
		info.setAppId(APP_ID);
		info.setAppKey("update-app-key");
		info.setCtx(activity);
		assertEquals(0, NdCommplatform.getInstance().initial(0, info));
		waitFor(() -> SessionState.sessionId != null);
	}

	@Test
	public void startupEventReachesServerAfterInit() {
		waitFor(() -> server.events().size() > eventsBefore);
		List<JsonObject> events = server.events();
		// The newest event must carry the installed app version as a string.
		assertEquals(String.valueOf(DeviceInfo.getAppVersion(activity)), events.get(events.size() - 1).get("Version").getAsString());
	}

	@Test
	public void noUpdateSaysLatest() {
		// Publishing the installed version itself should end in the up-to-date toast. The last
		// argument is 2 here, the same as the recommended-update test, while the forced test uses
		// 1.
		server.publishVersion(DeviceInfo.getAppVersion(activity), "1.0", new byte[1], 2);
		SystemUtil.checkUpdate(activity, true);
		waitFor(() -> "已为最新版本！".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void forcedUpdateLaterClosesActivity() {
		// A version one above the installed one, published with 1, and the negative button chosen,
		// must finish the activity.
		server.publishVersion(DeviceInfo.getAppVersion(activity) + 1, "2.0", new byte[1], 1);
		AlertDialog dialog = checkAndGetUpdateDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> activity.isFinishing());
	}

	@Test
	public void recommendedUpdateDownloadsWithProgress() throws Exception {
		// The file is 300 KB with one non-zero byte, so the byte comparison checks content and not
		// only length.
		byte[] apk = new byte[300 * 1024];
		apk[7] = 42;
		server.publishVersion(DeviceInfo.getAppVersion(activity) + 1, "2.0", apk, 2);
		checkAndGetUpdateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the positive button's work open the progress dialog.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(progress instanceof DownloadProgressDialog && ShadowDialog.getShownDialogs().contains(progress));
		Intent[] install = new Intent[1];
		// The install intent is started through the application, so it is read from the
		// application's queue and kept once seen.
		waitFor(() -> install[0] != null || (install[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
		// The finished download leaves the bar at 100 and the progress dialog dismissed.
		assertEquals(100, ((ProgressBar) progress.findViewById(ViewIds.progressBar)).getProgress());
		assertFalse(progress.isShowing());
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		// The file the install intent points to must hold exactly the published bytes.
		assertArrayEquals(apk, Files.readAllBytes(new File(install[0].getData().getPath()).toPath()));
		assertFalse(activity.isFinishing());
	}

	/** The manual check of market 3: the SDK asks the stand-in and shows its update dialog. */
	private AlertDialog checkAndGetUpdateDialog() {
		// The earlier dialog is remembered so the wait below cannot be satisfied by a dialog from
		// before this check.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		SystemUtil.checkUpdate(activity, true);
		// the app's "checking" ProgressDialog comes first, then the SDK's update dialog
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void waitFor(BooleanSupplier done) {
		// The loop runs at most 200 rounds of idle plus a 20 ms sleep, about 4 s, and then checks
		// done once more.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		assertTrue("timed out", done.getAsBoolean());
	}
}
