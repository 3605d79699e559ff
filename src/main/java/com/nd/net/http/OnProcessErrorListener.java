package com.nd.net.http;

/** Told when a request failed after the connection was made (code != 0). */
public interface OnProcessErrorListener {
	void onProcessError(int requestId, int code, Exception e);
}
