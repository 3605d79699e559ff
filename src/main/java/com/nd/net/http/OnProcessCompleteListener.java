package com.nd.net.http;

/** Told when the whole answer of a request is in its ResponseHolder. */
public interface OnProcessCompleteListener {
	void onProcessComplete(int requestId, int length);
}
