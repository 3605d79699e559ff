/*
 * Gives tests real accounts on a RestServer. start points the app at the server through a system
 * property and resets the session and chat manager, and stop undoes both. register sends the email
 * check, the initial-user request and the login request in that order through
 * DefaultRestApiClient, then user adds signIn. signIn stores the token and a freshly fetched
 * profile in UserSession. sdkSignIn does the same for the platform SDK against an SdkServerStub,
 * and waitFor pumps the main looper while background answers arrive.
 */
package com.dalnono.base.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.UserPassport;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.DefaultRestApiClient;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.request.CheckEmailRequest;
import com.dalnono.base.service.restapi.request.CheckLoginRequest;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;
import com.dalnono.base.service.restapi.request.InitialUserRequest;
import com.dalnono.base.service.restapi.request.SetUserProfileByFieldRequest;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;
import com.dalnono.base.service.restapi.response.UserPassportResponse;
import com.dalnono.base.service.restapi.response.UserTokenResponse;
import com.dalnono.stubs.RestServer;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.PlatformService;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.stubs.SdkServerStub;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test-side accounts on the REST replacement: register and sign in through the app's own request classes. */
final class TestAccounts
{
	static RestServer start() throws Exception
	{
		RestServer server = new RestServer().start();
		// This property is set before any request, so later calls go to this server's base URL.
		System.setProperty("dalnono.rest.url", server.getBaseUrl());
		// Clearing the session and releasing the chat manager keeps state from an earlier test out
		// of this one.
		UserSession.getInstance().clear();
		DalnoNoApplication.releaseChatManager();
		return server;
	}

	static void stop(RestServer server)
	{
		server.stop();
		UserSession.getInstance().clear();
		DalnoNoApplication.releaseChatManager();
	}

	static RestApiResponse call(ApiRequest request)
	{
		// No context is passed. Callers cast the response to the type they expect, so a different
		// answer type fails with ClassCastException.
		return DefaultRestApiClient.getInstance().execute(null, request);
	}

	/** A registered, signed-in user (sex 1 man, 2 woman); the session holds its token and profile. */
	static UserToken user(String name, int sex)
	{
		UserSession.getInstance().clear();
		// Every account made here gets the same fixed birthday.
		UserToken token = register(name, sex, "19900101");
		signIn(token);
		return token;
	}

	/** RegisterActivity's two steps (sex 1 male, 2 female), then the login request: the user's token. */
	static UserToken register(String name, int sex, String birth)
	{
		CheckEmailRequest check = new CheckEmailRequest();
		check.setEmail(name + "@example.com");
		// The passport carries a server-made id and password. The init request uses them to
		// identify the account and replaces the password with "secret1", which the login below
		// uses.
		UserPassport passport = ((UserPassportResponse) call(check)).getUserPassport();
		InitialUserRequest init = new InitialUserRequest();
		init.setUserId(passport.UserId);
		init.setOldPassword(passport.Password);
		init.setNewPassword("secret1");
		init.setUsername(name);
		init.setSex(String.valueOf(sex));
		init.setBirthday(birth);
		call(init);
		CheckLoginRequest login = new CheckLoginRequest();
		login.setMail(name + "@example.com");
		login.setPassword("secret1");
		return ((UserTokenResponse) call(login)).getUserToken();
	}

	static void signIn(UserToken token)
	{
		UserSession.getInstance().setToken(token);
		// The profile is read back from the server after the token is stored, so the session holds
		// the server's version of it.
		UserSession.getInstance().setProfile(profile(token.UserId));
	}

	static UserProfile profile(int userId)
	{
		GetSimpleProfileRequest request = new GetSimpleProfileRequest();
		request.setPid(userId);
		return ((SimpleUserProfileResponse) call(request)).getSimpleUserProfile();
	}

	/** Fills the fields a complete profile needs, as the signed-in user. */
	static void completeProfile()
	{
		// Seven field and value pairs are sent, one request each.
		String[][] fields = { { "Avatar", "http://127.0.0.1/a.png" }, { "JobCityCode", "1001" }, { "Stature", "170" },
			{ "Weight", "60" }, { "DegreeCode", "3" }, { "MarryStatusCode", "1" }, { "SalaryCode", "2" } };
		for (String[] f : fields)
		{
			SetUserProfileByFieldRequest request = new SetUserProfileByFieldRequest();
			request.setField(f[0]);
			request.setValue(f[1]);
			call(request);
		}
		// The profile is fetched again so the session shows the new fields. This needs a signed-in
		// token, or getToken() is null here.
		UserSession.getInstance().setProfile(profile(UserSession.getInstance().getToken().UserId));
	}

	/** The platform SDK set up with a test app's own credentials, and an account of it logged in. */
	static SdkServerStub sdkSignIn(String name) throws Exception
	{
		// The wire key property is set before the stub starts and before the SDK is initialised.
		System.setProperty("nd.sdk.key", "test-wire-key");
		SdkServerStub sdk = SdkServerStub.start();
		sdk.registerApp(4242, "test-app-key", "DalnoNo");
		// Clearing the session first stops a login left from an earlier test from counting.
		PlatformManager.getInstance().clearSession();
		NdAppInfo info = new NdAppInfo();
		info.setAppId(4242);
		info.setAppKey("test-app-key");
		info.setCtx(RuntimeEnvironment.getApplication());
		NdCommplatform.getInstance().initial(0, info);
		// initial returns before a session exists, so the test waits for sessionId.
		waitFor(() -> SessionState.sessionId != null);
		// MIN_VALUE marks "no answer yet". Slot 0 is for register and slot 1 for login. Register
		// accepts any code, so an existing name still proceeds to the login, which must answer 0.
		int[] code = { Integer.MIN_VALUE, Integer.MIN_VALUE };
		PlatformService.getInstance().register(name, "secret1", RuntimeEnvironment.getApplication(), sdkListener(code, 0));
		waitFor(() -> code[0] != Integer.MIN_VALUE);
		PlatformManager.getInstance().login(0, name, "secret1", true, RuntimeEnvironment.getApplication(), sdkListener(code, 1));
		waitFor(() -> code[1] == 0);
		return sdk;
	}

	private static NdCallbackListener sdkListener(int[] code, int i)
	{
		return new NdCallbackListener()
		{
			public void callback(int c, Object data)
			{
				// Each listener writes only its own slot, so the two answers never overwrite each
				// other.
				code[i] = c;
			}
		};
	}

	static void clickOk(android.app.Dialog dialog)
	{
		((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the OK handler's posted work before the caller checks its effect.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until done holds (the app's requests answer on timer threads). */
	static void waitFor(BooleanSupplier done)
	{
		// The loop runs at most 300 rounds of idle plus a 20 ms sleep, about 6 s. A final idle
		// lets work posted by the last answer run before the assert.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			try
			{
				Thread.sleep(20);
			}
			catch (InterruptedException e)
			{
				throw new RuntimeException(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("timed out", done.getAsBoolean());
	}
}
