/*
 * Describes the friend-verify call: all four fields have setters, and GetParameters sends uid,
 * token, fid and allow, converting the three ints with String.valueOf.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class VerifyFriendRequest implements ApiRequest {
	private int userId;
	private int allow;
	private int friendId;
	private String token;
	
	public final void setUserId(int value) {
		userId = value;
	}

	public final void setToken(String value) {
		token = value;
	}

	public final void setFriendId(int value) {
		friendId = value;
	}

	public final void setAllow(int value) {
		allow = value;
	}
	
	@Override
	public final String GetApiPath() { return "/api/user/verifyfriend"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("token", token);
		parameters.put("fid", String.valueOf(friendId));
		// allow is an int, not a boolean, so whatever value is set, such as 1 or 0, goes out as
		// its digits.
		parameters.put("allow", String.valueOf(allow));
		return parameters;
	}
	
	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }
}
