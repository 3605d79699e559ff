/*
 * Records a visit along with device and client details: each setter fills one field, and
 * GetParameters maps them to the short keys imei, sys, type, ver, imsi, m, c, net and uid. Only
 * userId is an int and is turned into text. The other eight String fields go in as given, or as
 * null if unset.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class SystemVisitRequest implements ApiRequest {
	private int userId;
	private String type;
	private String system;
	private String imei;
	private String imsi;
	private String mode;
	private String version;
	private String channel;
	private String network;
	
	@Override
	public final String GetApiPath() { return "api/system/visit"; }

	public final void setMode(String value) {
		mode = value;
	}

	public final void setChannel(String value) {
		channel = value;
	}

	public final void setImsi(String value) {
		imsi = value;
	}

	public final void setImei(String value) {
		imei = value;
	}

	public final void setSystem(String value) {
		system = value;
	}

	public final void setType(String value) {
		type = value;
	}

	public final void setVersion(String value) {
		version = value;
	}

	public final void setNetwork(String value) {
		network = value;
	}

	public final void setUserId(int value) {
		userId = value;
	}

	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("imei", imei);
		// The keys differ from the field names, with system under sys and network under net, so
		// renaming a field does not change what is sent.
		parameters.put("sys", system);
		parameters.put("type", type);
		parameters.put("ver", version);
		parameters.put("imsi", imsi);
		parameters.put("m", mode);
		parameters.put("c", channel);
		parameters.put("net", network);
		parameters.put("uid", String.valueOf(userId));
		return parameters;
	}
}
