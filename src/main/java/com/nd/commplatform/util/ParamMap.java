package com.nd.commplatform.util;

import java.util.HashMap;

/** The parameters of one request, name to value. */
public class ParamMap extends HashMap<String, String> {
	public void add(String key, String value) {
		put(key, value);
	}

	public void addParam(String key, String value) {
		put(key, value);
	}

	public void putParam(String key, String value) {
		put(key, value);
	}
}
