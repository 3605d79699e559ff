/*
 * Describes an image upload that splits its data in two: GetParameters carries the text fields
 * uid, token and desc, while getExtraParameters carries the FileContent under pic. It implements
 * ExtraParamsRequest and names EmptyResponse as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ExtraParamsRequest;
import com.dalnono.base.service.restapi.FileContent;
import com.dalnono.base.service.restapi.response.EmptyResponse;

import java.util.HashMap;
import java.util.Map;

public final class UploadImageRequest implements ExtraParamsRequest {
	private String userId;
	private String token;
	private String description;
	private FileContent file;
	
	@Override
	public final String GetApiPath() { return "/api/image/upload"; }
	

	@Override
	public final Class getResponseClass() { return EmptyResponse.class; }

	public final void setUserId(String value) {
		userId = value;
	}

	public final void setToken(String value) {
		token = value;
	}

	public final void setDescription(String value) {
		description = value;
	}

	public final void setFile(FileContent value) {
		file = value;
	}

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", userId);
		parameters.put("token", token);
		parameters.put("desc", description);
		return parameters;
	}


	@Override
	public final Map getExtraParameters() {
		Map parameters = new HashMap();
		// The file object itself goes into this map, not a string, so this map's values are not
		// all text.
		parameters.put("pic", file);
		return parameters;
	}
}
