package com.nd.net.http;

/** Receives the whole answer body of one request. */
public class ResponseHolder {
	private volatile byte[] data;

	public byte[] getData() {
		return data;
	}

	void setData(byte[] data) {
		this.data = data;
	}
}
