package com.nd.commplatform.session;

import java.util.HashMap;

/**
 * Values handed to a page. ExitHelper keeps them under their id, from the call that opens the page
 * until the page takes them.
 */
public class RouteParams {
	final int id;
	private final HashMap<String, Object> values = new HashMap<String, Object>();

	public RouteParams(int id) {
		this.id = id;
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public Object get(String key) {
		return values.get(key);
	}
}
