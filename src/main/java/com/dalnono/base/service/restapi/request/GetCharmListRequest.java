/*
 * Requests one page of the charm ranking filtered by sex; CharmListActivity fills pno and sex
 * through the setters before sending it.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.CharmListResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetCharmListRequest implements ApiRequest {

	private int sex;
	private int pno;

	public final void setSex(int sex) {
		this.sex = sex;
	}

	public final void setPno(int pno) {
		this.pno = pno;
	}

	@Override
	public final String GetApiPath() {
		return "api/user/GetCharmList";
	}

	@Override
	public final Map GetParameters() {
		Map map = new HashMap();
		// Both values are ints sent as decimal text, e.g. pno 0 and sex 2 give pno "0" and sex
		// "2".
		map.put("pno", String.valueOf(pno));
		map.put("sex", String.valueOf(sex));
		return map;
	}

	@Override
	public final Class getResponseClass() {
		return CharmListResponse.class;
	}
}
