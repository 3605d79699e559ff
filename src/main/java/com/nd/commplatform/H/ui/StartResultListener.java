/*
 * Completion callback for the verify page's request. After it re-enables sendButton and clears
 * loading, success passes the result's content to TipsContent.openTipsPage.
 */
package com.nd.commplatform.H.ui;

import android.widget.Toast;

import com.nd.api.model.result.StartResult;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.util.CacheCleaner;

final class StartResultListener extends NdCallbackListener {

	StartResultListener(PhoneVerifyContent owner) {
		this.owner = owner;
	}

	@Override
	public final void callback(int code, Object result) {
		StartResult response = (StartResult) result;
		owner.sendButton.setEnabled(true);
		owner.notifyLoadStatus(false);
		switch (code) {
		case 0:
			TipsContent.openTipsPage(response.getContent());
			break;
		default:
			// On failure, a server message that still has text after trimming is shown as a toast,
			// and a null or blank message falls back to showError with the code.
			if (response.getMessage() == null
					|| response.getMessage().trim()
							.equals("".trim()))
				CacheCleaner.showError(owner.getContext(), code);
			else {
				Toast.makeText(owner.getContext(), response.getMessage(),
						Toast.LENGTH_LONG).show();
			}
			break;
		}
	}

	final PhoneVerifyContent owner;
}
