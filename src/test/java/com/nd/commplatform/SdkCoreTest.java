/*
 * Robolectric tests that drive PlatformManager and PlatformService against an SdkServerStub
 * started once for the class, with app 4242 registered on it. setUp clears the session,
 * initialises the SDK and blocks until SessionState.sessionId is set. It initialises through
 * NdCommplatform.initial, called by reflection, or straight through PlatformManager when that
 * class can't be loaded. Each asynchronous call reports through an NdCallbackListener that writes
 * its code into a one-element array preset to Integer.MIN_VALUE. waitFor polls that array while
 * idling the main looper.
 */
package com.nd.commplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.util.SharedPrefs;
import com.nd.stubs.SdkServerStub;

import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SDK's own requests reach the SDK server's stand-in and their answers take effect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkCoreTest {
	/**
	 * The same id and key are registered on the server in startServer and given to the SDK in
	 * setUp, so the server recognises the app.
	 */
	private static final int APP_ID = 4242;
	private static final String APP_KEY = "test-app-key";
	private static SdkServerStub server;
	private Context context;

	@BeforeClass
	public static void startServer() throws Exception {
		System.setProperty("nd.sdk.key", "test-wire-key");
		// The server is static and never stopped, so accounts created by one test stay for the
		// next; each test therefore uses its own user name.
		server = SdkServerStub.start();
		server.registerApp(APP_ID, APP_KEY, "Test app");
	}

	@Before
	public void setUp() throws Exception {
		context = RuntimeEnvironment.getApplication();
		PlatformManager.getInstance().clearSession();
		NdAppInfo info = new NdAppInfo();
		info.setAppId(APP_ID);
		info.setAppKey(APP_KEY);
		info.setCtx(context);
		Object sdk = sdk();
		if (sdk != null) {
			// initial must answer 0 for the registered credentials, unlike app id 0 with the key
			// "YOUR_APP_KEY", which gives -5 (see appsOwnCredentialsAnswerMinus5).
			assertEquals(0, initial(sdk, info));
		} else {
			// what initialize does once the facade accepts the arguments
			PlatformManager.getInstance().setAppId(APP_ID);
			PlatformManager.getInstance().setAppKey(APP_KEY);
			PlatformManager.getInstance().init(context);
		}
		// Every test starts with a session id in place; setUp fails here if none arrives within
		// waitFor's limit of about 4 seconds.
		waitFor(() -> SessionState.sessionId != null);
	}

	@Test
	public void initialiseWithOwnCredentialsOpensSession() {
		assertEquals(APP_ID, PlatformManager.getInstance().getBalanceState());
		// The name comes from the server, which was given "Test app" in registerApp.
		assertEquals("Test app", PlatformManager.getInstance().getAppName());
	}

	@Test
	public void loginReachesServerAndSetsSession() {
		// The account must exist on the server before login can succeed.
		int[] code = register("amy", "secret1");
		assertEquals(0, code[0]);
		assertTrue(server.hasAccount("amy"));

		int[] login = login("amy", "secret1");
		assertEquals(0, login[0]);
		assertTrue(PlatformManager.getInstance().isLoggedIn());
		assertEquals("amy", PlatformManager.getInstance().getUserName());
		assertNotNull(PlatformManager.getInstance().getUserId());
		// After a successful login the name is also saved in SharedPrefs, and the login config
		// holds a password.
		assertEquals("amy", SharedPrefs.getUserName(context));
		assertNotNull(PlatformManager.getInstance().getLoginConfig(context).getPassword());
	}

	@Test
	public void wrongPasswordGivesErrorCode() {
		register("bob", "secret2");
		int[] login = login("bob", "nope999");
		// The test expects code 101 from the listener and no login state.
		assertEquals(101, login[0]);
		assertFalse(PlatformManager.getInstance().isLoggedIn());
	}

	/** A logout ends the server session; asking for a texted code opens a new one, as login does. */
	@Test
	public void codeIsTextedAfterLogout() {
		register("cat", "secret3");
		login("cat", "secret3");
		PlatformManager.getInstance().logout(context);
		// Integer.MIN_VALUE means no callback yet; any code the listener writes ends the wait.
		int[] code = {Integer.MIN_VALUE};
		PlatformManager.getInstance().requestRegisterCode("13800000009", context, listener(code));
		waitFor(() -> code[0] != Integer.MIN_VALUE);
		assertEquals(0, code[0]);
		assertNotNull(server.textedCode("13800000009"));
	}

	@Test
	public void appsOwnCredentialsAnswerMinus5() throws Exception {
		Object sdk = sdk();
		// When sdk() gives null, the test is skipped rather than failed.
		Assume.assumeTrue("NdCommplatform is not in the build yet", sdk != null);
		NdAppInfo info = new NdAppInfo();
		info.setAppId(0);
		info.setAppKey("YOUR_APP_KEY");
		info.setCtx(context);
		assertEquals(-5, initial(sdk, info));
	}

	private int[] register(String name, String password) {
		int[] code = {Integer.MIN_VALUE};
		// Registration goes through PlatformService, while login goes through PlatformManager.
		PlatformService.getInstance().register(name, password, context, listener(code));
		waitFor(() -> code[0] != Integer.MIN_VALUE);
		return code;
	}

	private int[] login(String name, String password) {
		int[] code = {Integer.MIN_VALUE};
		PlatformManager.getInstance().login(0, name, password, true, context, listener(code));
		waitFor(() -> code[0] != Integer.MIN_VALUE);
		return code;
	}

	/**
	 * Only the code is kept and data is ignored; if the listener fires twice, the last code wins.
	 */
	private static NdCallbackListener listener(int[] code) {
		return new NdCallbackListener() {
			public void callback(int c, Object data) {
				code[0] = c;
			}
		};
	}

	/** NdCommplatform once its pages compile; null before. */
	private static Object sdk() throws Exception {
		try {
			// Reflection keeps this class free of a compile-time reference to NdCommplatform;
			// getInstance is static, so invoke takes null.
			return Class.forName("com.nd.commplatform.NdCommplatform").getMethod("getInstance").invoke(null);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	private static int initial(Object sdk, NdAppInfo info) throws Exception {
		// The app id is read from info's field and passed as the first argument, so both arguments
		// agree.
		return (Integer) sdk.getClass().getMethod("initial", int.class, NdAppInfo.class).invoke(sdk, info.appId, info);
	}

	private static void waitFor(java.util.function.BooleanSupplier done) {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		// Checked once more after the loop, so a condition still false after the last round fails
		// with this message.
		assertTrue("no answer from the SDK server", done.getAsBoolean());
	}
}
