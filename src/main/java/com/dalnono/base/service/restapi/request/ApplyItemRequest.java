/*
 * Describes the apply-item call: setters fill the item, page and count, and GetParameters sends
 * them with uid and token as the string entries uid, iid, pid, count and token. RestApiResponse is
 * named as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class ApplyItemRequest implements ApiRequest {
	private int userId;
	private int itemId;
	private int pageId;
	private int count;
	private String token;
	
	@Override
	public final String GetApiPath() { return "/api/items/apply"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("iid", String.valueOf(itemId));
		parameters.put("pid", String.valueOf(pageId));
		// count is turned into text as is, so 3 becomes "3", and zero or negative values pass
		// through unchanged because no range check is made here.
		parameters.put("count", String.valueOf(count));
		parameters.put("token", token);
		return parameters;
	}

	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	public final void setItemId(int value) {
		itemId = value;
	}

	public final void setPageId(int value) {
		pageId = value;
	}

	public final void setCount(int value) {
		count = value;
	}
}
