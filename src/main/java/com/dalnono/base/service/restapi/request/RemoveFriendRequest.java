/*
 * Describes the remove-friend call: setFriendId fills the friend, and GetParameters sends it as
 * fid with uid and token, naming RestApiResponse as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class RemoveFriendRequest implements ApiRequest {
	private int userId;
	private int friendId;
	private String token;
	
	@Override
	public final String GetApiPath() { return "/api/User/removefriend"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		// An unset friend id is sent as "0".
		parameters.put("fid", String.valueOf(friendId));
		parameters.put("token", token);
		return parameters;
	}

	public final void setFriendId(int value) {
		friendId = value;
	}

	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }
}
