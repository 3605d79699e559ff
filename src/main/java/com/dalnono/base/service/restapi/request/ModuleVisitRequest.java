/*
 * Reports a visit to one module: setModule stores a ModuleNames value, and GetParameters sends its
 * constant name along with fixed uid and token entries.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.model.enums.ModuleNames;
import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class ModuleVisitRequest implements ApiRequest {

	private ModuleNames module;
	
	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	@Override
	public final String GetApiPath() { return "api/System/ModuleVisit"; }
	public final void setModule(ModuleNames module) { this.module = module; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		// setModule must be called first, because a null module makes name() throw
		// NullPointerException. name() gives the enum constant's declared name.
		parameters.put("module", module.name());
		parameters.put("uid", "");
		parameters.put("token", "");
		return parameters;
	}
}
