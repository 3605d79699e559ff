/*
 * Sends the app's request classes through DefaultRestApiClient to a RestServer started for each
 * test. The client finds that server through the dalnono.rest.url system property. The UserSession
 * singleton is cleared both before and after each test, so a token set by one test never reaches
 * the next. One test walks a whole account: checking an email gives a passport with a generated id
 * and password, initialising the user replaces that password, logging in returns a token, and that
 * token then authorises a request. The other test shows how an unknown token is rejected.
 */
package com.dalnono.base.service.restapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.RestApiResponseCodes;
import com.dalnono.base.model.restapi.UserPassport;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.restapi.request.CheckEmailRequest;
import com.dalnono.base.service.restapi.request.CheckLoginRequest;
import com.dalnono.base.service.restapi.request.GetIncompleteFieldRequest;
import com.dalnono.base.service.restapi.request.InitialUserRequest;
import com.dalnono.base.service.restapi.response.InCompleteFieldsMsgResponse;
import com.dalnono.base.service.restapi.response.UserPassportResponse;
import com.dalnono.base.service.restapi.response.UserTokenResponse;
import com.dalnono.stubs.RestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The app's request classes and REST client against the REST replacement
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RestApiTest
{
	private RestServer server;

	@Before
	public void start() throws Exception
	{
		server = new RestServer().start();
		// This must be set before the first request so that the client targets this test's server
		// and port.
		System.setProperty("dalnono.rest.url", server.getBaseUrl());
		UserSession.getInstance().clear();
	}

	@After
	public void stop()
	{
		server.stop();
		UserSession.getInstance().clear();
	}

	private static RestApiResponse execute(ApiRequest request)
	{
		// Every request goes through the client's singleton, and each test casts the response to
		// the subclass it expects.
		return DefaultRestApiClient.getInstance().execute(null, request);
	}

	// the answers parse into the response classes, and the issued token is accepted
	@Test
	public void registerAndLoginThenTheSessionTokenPasses()
	{
		CheckEmailRequest check = new CheckEmailRequest();
		check.setEmail("ann@example.com");
		// The passport's Password is the server-generated one, which the next request passes as
		// the old password.
		UserPassport passport = ((UserPassportResponse) execute(check)).getUserPassport();
		assertEquals("ann@example.com", passport.UserMail);

		InitialUserRequest init = new InitialUserRequest();
		init.setUserId(passport.UserId);
		init.setOldPassword(passport.Password);
		init.setNewPassword("secret1");
		init.setUsername("Ann");
		init.setSex("2");
		init.setBirthday("19950301");
		// Code 0 is success here, as it is for the last request of this test.
		assertEquals(0, (int) execute(init).getCode());

		CheckLoginRequest login = new CheckLoginRequest();
		login.setMail("ann@example.com");
		login.setPassword("secret1");
		UserToken token = ((UserTokenResponse) execute(login)).getUserToken();
		// The login token must belong to the same user id that the passport created.
		assertEquals(passport.UserId, token.UserId);

		// The client puts the session's uid and token into the request
		UserSession.getInstance().setToken(token);
		InCompleteFieldsMsgResponse fields = (InCompleteFieldsMsgResponse) execute(new GetIncompleteFieldRequest());
		assertEquals(0, (int) fields.getCode());
		// A user who has just registered has no avatar yet, so the list of incomplete fields
		// includes "头像".
		assertTrue(fields.getInCompleteFieldsMsg().contains("头像"));
	}

	// a token the server does not know
	@Test
	public void unknownTokenGivesTokenIsInvalid()
	{
		UserToken token = new UserToken();
		token.UserId = 10001;
		// The server never issued this token, so the request carries a user id with a token it
		// does not recognise.
		token.Token = "stale";
		UserSession.getInstance().setToken(token);
		RestApiResponse response = execute(new GetIncompleteFieldRequest());
		// The rejection is encoded as the enum's ordinal in the code and its name in the message,
		// so reordering RestApiResponseCodes changes the expected code.
		assertEquals(RestApiResponseCodes.TokenIsInvalid.ordinal(), (int) response.getCode());
		assertEquals(RestApiResponseCodes.TokenIsInvalid.name(), response.getMsg());
	}
}
