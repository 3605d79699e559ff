/*
 * Describes the call that adds a memo to a room: setRoomId and setMemo fill the fields, and
 * GetParameters sends them with uid and token under the keys uid, token, rid and memo.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class AddMemoRequest implements ApiRequest {
	private int userId;
	private String token;
	private int roomId;
	private String memo;
	
	@Override
	public final String GetApiPath() { return "/api/LoverRoom/AddMemo"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("token", token);
		// Ints go through String.valueOf, so a room id of 12 is sent as "12" and an unset one as
		// "0".
		parameters.put("rid", String.valueOf(roomId));
		parameters.put("memo", memo);
		return parameters;
	}
	
	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	public final void setRoomId(int value) {
		roomId = value;
	}

	public final void setMemo(String value) {
		memo = value;
	}
}
