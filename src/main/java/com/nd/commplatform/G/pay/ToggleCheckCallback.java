/*
 * Reports a save of the pay password switch. On success it only toasts save_success. On error it
 * sets the switch to the opposite of enabled and shows the error.
 */
package com.nd.commplatform.G.pay;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.CacheCleaner;

final class ToggleCheckCallback extends NdCallbackListener {
	@Override
	public final void callback(int error, Object data) {
		owner.notifyLoadStatus(false);
		if (error == 0) {
			CacheCleaner.showToast(owner.getContext(), StringIds.save_success);
		} else {
			// With enabled true the switch ends unchecked, and with enabled false it ends checked.
			owner.payPasswordSwitch.setChecked(enabled ?  false : true);
			CacheCleaner.showError(owner.getContext(), error);
		}
	}
	private final boolean enabled;

	ToggleCheckCallback(AccountSettingsContent owner, boolean enabled) {
		super();
		this.owner = owner;
		this.enabled = enabled;
	}

	final AccountSettingsContent owner;
}
