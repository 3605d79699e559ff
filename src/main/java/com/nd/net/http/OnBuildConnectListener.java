package com.nd.net.http;

/** Told when the connection for a request could not be made (status != 0). */
public interface OnBuildConnectListener {
	void onBuildConnect(int requestId, int status);
}
