/*
 * Completion callback for phone-bind verification. It resets the submit button and loading, reads
 * the result as a VerifyResult, and reports the outcome either by opening the next page or by
 * showing the owner's confirm dialog.
 */
package com.nd.commplatform.H.ui;

import com.nd.api.model.result.VerifyResult;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.account.helper.LoginDialogHelper;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.CacheCleaner;

final class VerifyResultListener extends NdCallbackListener {

	VerifyResultListener(PhoneBindContent owner, String hashedPhone) {
		this.owner = owner;
		this.hashedPhone = hashedPhone;
	}

	@Override
	public final void callback(int code, Object result) {
		VerifyResult response = (VerifyResult) result;
		owner.submitButton.setEnabled(true);
		owner.notifyLoadStatus(false);
		switch (code) {
		case 0:
			LoginDialogHelper.refresh(owner.getContext());
			// After LoginDialogHelper.refresh, a next step calls
			// PhoneVerifyContent.openPhoneNoPage with hashedPhone. With no next step a non-blank
			// message is shown as is. Otherwise, including a null response, the default text is
			// built from the app name and hashedPhone.
			if (response != null && response.hasNextStep()) {
				PhoneVerifyContent.openPhoneNoPage(hashedPhone);
			} else if (response != null
					&& !response.hasNextStep()
					&& response.getMessage() != null
					&& !response.getMessage().trim()
							.equals("".trim())) {
				owner.showConfirmDialog(true,
						owner.getContext().getString(StringIds.successTitle),
						response.getMessage());
			} else {
				owner.showConfirmDialog(true, owner.getContext()
						.getString(StringIds.successTitle), owner.getContext()
						.getString(StringIds.successMessageFormat,
								PlatformManager.getInstance().getAppName(),
								hashedPhone));
			}
			break;
		default:
			// A failure uses the failure-title dialog only when the response text is not blank; a
			// null response or a blank message falls back to showError with the code.
			if (response != null && response.getMessage() != null
					&& !response.getMessage().trim().equals("".trim())) {
				owner.showConfirmDialog(false, owner.getContext()
						.getString(StringIds.failureTitle), response.getMessage());
			} else {
				CacheCleaner.showError(owner.getContext(), code);
			}
			break;
		}
	}

	final PhoneBindContent owner;
	private final String hashedPhone;
}
