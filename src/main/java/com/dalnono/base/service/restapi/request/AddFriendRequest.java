/*
 * Describes the add-friend call: setFriendId and setMessage fill the fields, and each
 * GetParameters call packs the current values into a new map under uid, token, fid and msg.
 * RestApiResponse is named as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class AddFriendRequest implements ApiRequest {
	private int userId;
	private int friendId;
	private String message;
	private String token;
	
	public final void setMessage(String value) {
		message = value;
	}

	@Override
	public final String GetApiPath() { return "/api/User/AddFriend"; }

	@Override
	public final Map GetParameters() {
		// A new map is built on every call, so a value set after one call shows up in the next.
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("token", token);
		parameters.put("fid", String.valueOf(friendId));
		parameters.put("msg", message);
		return parameters;
	}

	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	public final void setFriendId(int value) {
		friendId = value;
	}
}
