package com.nd.net.api.model;

/** A result value with the session the server answered under. */
public class SessionResult extends ValueResponse {
	private final String session;

	public SessionResult(String session, Object value) {
		super(value);
		this.session = session;
	}

	public String getSession() {
		return session;
	}
}
