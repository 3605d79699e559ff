/*
 * Single-method callback that DownloadProgressDialog runs before it cancels itself.
 */
package com.nd.commplatform.dialog;

public interface CancelCallback {
	void onCancel();
}
