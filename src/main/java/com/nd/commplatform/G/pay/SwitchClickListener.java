/*
 * Click handler for the account settings page, covering payPasswordSwitch and the add-friend
 * options.
 */
package com.nd.commplatform.G.pay;

import android.view.View;

import com.nd.commplatform.PlatformManager;

final class SwitchClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		if (v == owner.payPasswordSwitch) {
			// The state tested is the one at click time. An unchecked switch is checked at once
			// and the new state is passed to setPayPasswordRequired. A checked switch is left as
			// is and opens the set-password page when no password exists yet, otherwise the
			// change-password page.
			if (!(owner.payPasswordSwitch.isChecked())) {
				owner.payPasswordSwitch.setChecked(!owner.payPasswordSwitch
						.isChecked());
				owner.setPayPasswordRequired(owner.payPasswordSwitch
						.isChecked());
			} else if (!PlatformManager.getInstance().hasPayPassword()) {
				owner.openSetPasswordPage();
			} else {
				owner.openChangePasswordPage();
			}
		} else {
			// Any other view is passed to onOptionClicked.
			owner.onOptionClicked(v);
		}
	}
	private SwitchClickListener(AccountSettingsContent owner) {
		this.owner = owner;
	}
	SwitchClickListener(AccountSettingsContent owner, byte unused) {
		this(owner);
	}
	final AccountSettingsContent owner;
}
