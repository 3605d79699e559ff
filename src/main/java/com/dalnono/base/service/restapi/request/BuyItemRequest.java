/*
 * Describes the buy-item call: setItemId and setCount fill the fields, and GetParameters sends
 * uid, token, count and iid as strings, naming RestApiResponse as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class BuyItemRequest implements ApiRequest {
	private int userId;
	private int itemId;
	private int count;
	private String token;
	
	public final void setItemId(int value) {
		itemId = value;
	}

	public final void setCount(int value) {
		count = value;
	}

	@Override
	public final String GetApiPath() { return "/api/items/buy"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("token", token);
		// count and iid are turned into text at call time, so the map reflects the latest setter
		// calls.
		parameters.put("count", String.valueOf(count));
		parameters.put("iid", String.valueOf(itemId));;
		return parameters;
	}
	
	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

}
