/*
 * Fetches the attention list for the person given by pid, which is the only parameter, and
 * declares AttentionUsersResponse as the response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.AttentionUsersResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetAttentionListRequest implements ApiRequest {

	private Integer pid;

	public final void setPid(Integer pid) {
		this.pid = pid;
	}

	@Override
	public final String GetApiPath() {
		return "/api/user/GetAttentionList";
	}

	@Override
	public final Map GetParameters() {
		Map map = new HashMap();
		 // pid is sent as decimal text; if setPid was never called, the value sent is the text
		 // null.
		 map.put("pid", String.valueOf(pid));  
		return map;
	}

	@Override
	public final Class getResponseClass() {
		return AttentionUsersResponse.class;
	}
}
