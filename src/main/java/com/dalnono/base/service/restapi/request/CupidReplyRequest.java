/*
 * Carries a reply to a Cupid question about the person pid and flattens it, together with uid and
 * token, into a string map for the CupidReply endpoint.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class CupidReplyRequest implements ApiRequest{
	private int uid;
	private String token;
	private int pid;
	private String reply;
	private String question;
	@Override
	public final String GetApiPath() {
		return "/api/Cupid/CupidReply";
	}

	@Override
	public final Map GetParameters() {
		// The ints are turned into decimal text, so they are never null; reply and question are
		// put exactly as the setters gave them.
		Map map = new HashMap();
		 
		map.put("uid", String.valueOf(uid));
		map.put("token", token);
		map.put("pid", String.valueOf(pid));
		map.put("reply", reply);
		map.put("question", question); 
		return map;
	}

	@Override
	public final Class getResponseClass() {
		return RestApiResponse.class;
	}

	public final void setPid(int pid) {
		this.pid = pid;
	}

	public final void setReply(String reply) {
		this.reply = reply;
	}

	public final void setQuestion(String question) {
		this.question = question;
	}
}
