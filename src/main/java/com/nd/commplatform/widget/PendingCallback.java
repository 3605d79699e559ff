/*
 * Value pair that holds an integer code together with the NdCallbackListener it belongs to.
 */
package com.nd.commplatform.widget;

import com.nd.commplatform.NdCallbackListener;

final class PendingCallback {

	public PendingCallback(int code, NdCallbackListener callback) {
		super();
		this.code = code;
		this.callback = callback;
	}

	public int code;
	public NdCallbackListener callback;

}
