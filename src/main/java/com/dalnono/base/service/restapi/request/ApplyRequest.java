/*
 * Builds the parameter map for the Cupid apply call from uid, token and a caller-supplied filter
 * map. Filter entries are copied as they are, except min_ and max_ bounds, which are folded into
 * pipe-joined range strings. The reply type is the generic RestApiResponse.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ApplyRequest implements ApiRequest{
	private Integer uid;
	private String token; 
	private Map filters;
	@Override
	public final String GetApiPath() {
		return "/api/Cupid/Apply";
	}

	@Override
	public final Map GetParameters() {
		Map map = new HashMap(); 
		map.put("uid", String.valueOf(uid));
		map.put("token", token); 
		// Bounds are skipped here because they are sent only as the combined ranges below; keys
		// and values are cast to String.
		for (String key : (Set<String>) filters.keySet()) {
			if (key.startsWith("min_") || key.startsWith("max_")){
				continue;
			}
			map.put(key, (String) filters.get(key));
		}
		
		// Each range is min|max, e.g. min_age "20" and max_age "30" give "20|30"; a missing bound
		// is concatenated as the text null. Stature and weight keys are capitalised as written.
		String ageRange = ((String) filters.get("min_age")) + "|" + ((String) filters.get("max_age"));
		String statureRange = ((String) filters.get("min_Stature")) + "|" + ((String) filters.get("max_Stature"));
		String weightRange = ((String) filters.get("min_Weight")) + "|" + ((String) filters.get("max_Weight"));
		map.put("ageRange", ageRange);
		map.put("statureRange", statureRange);
		map.put("weightRange",  weightRange);
		return map;
	}

	@Override
	public final Class getResponseClass() {
		return RestApiResponse.class;
	}

	public final void setFilters(Map filters) {
		this.filters = filters;
	}
}
