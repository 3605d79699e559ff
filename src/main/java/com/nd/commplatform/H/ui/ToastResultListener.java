/*
 * Completion callback for the new-password submit, which reads the result object as a String
 * message.
 */
package com.nd.commplatform.H.ui;

import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.util.CacheCleaner;

final class ToastResultListener extends NdCallbackListener {

	ToastResultListener(AccountResetContent owner) {
		this.owner = owner;
	}

	@Override
	public final void callback(int code, Object result) {
		String message = (String) result;
		owner.submitView.setEnabled(true);
		owner.notifyLoadStatus(false);
		switch (code) {
		// Success shows the reset-success toast and then calls ExitHelper.exit with null.
		case 0:
			Toast.makeText(owner.getContext(), StringIds.resetSuccess,
					Toast.LENGTH_LONG).show();
			ExitHelper.exit(null);
			break;
		default:
			// On failure the returned message is shown even if it is empty, because only a null
			// message falls back to showError.
			if (message != null) {
				Toast.makeText(owner.getContext(), message,
						Toast.LENGTH_LONG).show();
			} else {
				CacheCleaner.showError(owner.getContext(), code);
			}
			break;
		}
	}

	final AccountResetContent owner;
}
