/*
 * Names an image to delete for a user. uid, token and picName are set through the setters and are
 * copied unchanged into the parameter map, all as strings.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class DeleteImageRequest implements ApiRequest {
	private String uid;
	private String token;
	private String picName;

	public final void setUid(String uid) {
		this.uid = uid;
	}

	public final void setToken(String token) {
		this.token = token;
	}

	public final void setPicName(String picName) {
		this.picName = picName;
	}

	@Override
	public final String GetApiPath() {
		return "/api/image/delete";
	}

	@Override
	public final Map GetParameters() {
		// Unlike the int-based requests, nothing is converted here, so any field left unset is
		// stored as a null value.
		Map map = new HashMap();
		map.put("uid", uid);
		map.put("token", token);
		map.put("picName", picName);
		return map;
	}

	@Override
	public final Class getResponseClass() {
		return RestApiResponse.class;
	}
}
