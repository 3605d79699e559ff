/*
 * Describes the call that posts a paper: setPaperTypeId and setContent fill the fields, and
 * GetParameters sends them with uid and token as string entries, naming RestApiResponse as the
 * reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class AddPaperRequest implements ApiRequest {
	private int userId;
	private int paperTypeId;
	private String content;
	private String token;
	
	@Override
	public final String GetApiPath() { return "/api/LoveWall/AddPaper"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("token", token);
		// The paper type goes out under the key pTypeId, and an int left unset goes out as "0".
		parameters.put("pTypeId", String.valueOf(paperTypeId));
		parameters.put("content", content);
		return parameters;
	}
	
	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	public final void setPaperTypeId(int value) {
		paperTypeId = value;
	}

	public final void setContent(String value) {
		content = value;
	}
}
