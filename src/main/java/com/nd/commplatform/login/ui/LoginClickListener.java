package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.account.helper.LoginDialogHelper;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.ProcessStateStore;

/** The login panel's login button: the typed account and password, with the auto-login box. */
final class LoginClickListener implements View.OnClickListener {
	final QuickLoginContent owner;

	LoginClickListener(QuickLoginContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		String account = owner.accountInput.getText().toString();
		String password = owner.passwordInput.getText().toString();
		if (!owner.checkAccountFields(account, password)) {
			return;
		}
		NdCallbackListener callback = new NdCallbackListener() {
			@Override
			public void callback(int code, Object data) {
				owner.notifyLoadStatus(false);
				if (code == 0) {
					// states 1 and 3 carry the login result to the app when the panel closes
					ProcessStateStore.setState(1, 0);
					ProcessStateStore.setState(3, 0);
					// the next panel asks the server again for the accounts used here, this one first
					ProcessStateStore.accountHistory = null;
					LoginDialogHelper.show(owner, new LoginDialogHelper.CompletionCallback() {
						public void onComplete() {
							ExitHelper.finish();
						}
					});
				} else {
					CacheCleaner.showError(owner.getContext(), code);
				}
			}
		};
		owner.add(3, callback, true);
		owner.notifyLoadStatus(true);
		PlatformManager.getInstance().login(0, account, password, owner.autoLoginCheck.isChecked(),
				owner.getContext(), callback);
	}
}
