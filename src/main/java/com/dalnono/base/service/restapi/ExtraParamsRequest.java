/*
 * A request whose second parameter map DefaultRestApiClient also sends.
 */
package com.dalnono.base.service.restapi;

import java.util.Map;

public interface ExtraParamsRequest extends ApiRequest {
	public Map getExtraParameters();
}
