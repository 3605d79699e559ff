/*
 * Switches account without a restart. It reports the switch with code -50 and logs out through the
 * platform facade with type 1. It then clears the stored login state and leaves the owning page
 * through ExitHelper.exit.
 */
package com.nd.commplatform.G.pay;

import android.content.DialogInterface;

import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.PlatformApiFacade;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.session.ExitHelper;

class SwitchAccountConfirmListener implements
		DialogInterface.OnClickListener {
	final PersonalCenterContent owner;

	SwitchAccountConfirmListener(PersonalCenterContent c) {
		owner = c;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		NdMiscCallbackListener.onSwitchAccount(-50);
		PlatformApiFacade.getInstance().logout(1, owner.getContext());
		PlatformManager.getInstance().clearLoginState(owner.getContext(),
				false);
		ExitHelper.exit(owner);
	}
}
