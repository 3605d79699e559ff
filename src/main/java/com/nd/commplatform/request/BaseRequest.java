/*
 * Holds the context and callback the request subclasses share, and passes a result through
 * ErrorCodeMapper to the listener only when one is set and not destroyed.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.util.ErrorCodeMapper;

public class BaseRequest {
	protected final String tag = getClass().getSimpleName();

	protected Context context;

	protected NdCallbackListener listener;

	public void notifyResult(int result, Object obj) {
		if (listener != null && !listener.isDestroy()) {
			result = ErrorCodeMapper.map(result);
			listener.callback(result, obj);
		}
	}
}
