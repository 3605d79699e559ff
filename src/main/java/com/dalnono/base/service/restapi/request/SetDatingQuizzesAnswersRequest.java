/*
 * Describes the call that submits quiz answers: setters fill the answer string, a start value and
 * a session id, and GetParameters sends them as quizAnswers, start and sid alongside uid and
 * token.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class SetDatingQuizzesAnswersRequest implements ApiRequest {
	private int userId;
	private String token;
	private String quizAnswers;
	private int start;
	private int sessionId;
	
	@Override
	public final String GetApiPath() { return "/api/Cupid/SetDatingQuizzesAnswers"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("token", token);
		// quizAnswers is sent exactly as the caller built it, with no encoding or splitting done
		// here.
		parameters.put("quizAnswers", quizAnswers);
		parameters.put("start", String.valueOf(start));
		// sessionId goes out under sid, so 7 becomes "7".
		parameters.put("sid", String.valueOf(sessionId));
		return parameters;
	}
	
	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	public final void setQuizAnswers(String value) {
		quizAnswers = value;
	}

	public final void setStart(int value) {
		start = value;
	}

	public final void setSessionId(int value) {
		sessionId = value;
	}
}
