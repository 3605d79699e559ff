package com.nd.net.api.model;

/** A result value handed on to the caller. */
public class ValueResponse {
	private final Object value;

	public ValueResponse(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
