/*
 * Requests dating quizzes for a user, selected by a qids string, and names QuizzesResponse as the
 * reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.QuizzesResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetDatingQuizzesRequest implements ApiRequest{
	private int uid;
	private String token; 
	private String qids;
	@Override
	public final String GetApiPath() {
		return "/api/Cupid/GetDatingQuizzes";
	}

	@Override
	public final Map GetParameters() {
		Map map = new HashMap(); 
		map.put("uid", String.valueOf(uid));
		map.put("token", token); 
		// qids is sent as one string, exactly as it was passed to setQids; whatever list format it
		// holds is left to the caller.
		map.put("qids", qids);
		return map;
	}

	@Override
	public final Class getResponseClass() {
		return QuizzesResponse.class;
	}

	public final void setQids(String qids) {
		this.qids = qids;
	}
}
