package com.nd.commplatform.login.ui;

import android.view.View;
import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.account.helper.LoginDialogHelper;
import com.nd.commplatform.res.Res;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.ProcessStateStore;

/** The title bar's right button: logs in with the account and password, as the chosen platform's when one was passed. */
final class RightButtonListener implements View.OnClickListener {
	final AccountLoginContent2 owner;

	RightButtonListener(AccountLoginContent2 owner, byte unused) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		String account = owner.accountInput.getText().toString();
		String password = owner.passwordInput.getText().toString();
		if (AccountFormatChecker.checkAccountFormat(account) != 0 || password.length() == 0) {
			Toast.makeText(owner.getContext(), password.length() == 0 ? Res.string.password_empty
					: Res.string.account_invalid, Toast.LENGTH_LONG).show();
			return;
		}
		NdCallbackListener callback = new NdCallbackListener() {
			@Override
			public void callback(int code, Object data) {
				owner.notifyLoadStatus(false);
				if (code == 0) {
					ProcessStateStore.setState(1, 0);
					ProcessStateStore.setState(3, 0);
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
		owner.add(2, callback, true);
		owner.notifyLoadStatus(true);
		PlatformManager.getInstance().login(owner.platform == null ? 0 : Integer.parseInt(owner.platform.getType()),
				account, password, false, owner.getContext(), callback);
	}
}
