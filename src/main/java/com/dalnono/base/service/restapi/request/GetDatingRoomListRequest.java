/*
 * Requests the list of dating rooms for a user by uid and token and names DatingRoomsResponse as
 * the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.DatingRoomsResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetDatingRoomListRequest implements ApiRequest{
	private int uid;
	private String token; 
	@Override
	public final String GetApiPath() {
		return "/api/Dating/GetDatingRoomList";
	}

	@Override
	public final Map GetParameters() {
		Map map = new HashMap(); 
		// Because uid is a primitive int, it is always sent as decimal text.
		map.put("uid", String.valueOf(uid));
		map.put("token", token); 
		return map;
	}

	@Override
	public final Class getResponseClass() {
		return DatingRoomsResponse.class;
	}
}
