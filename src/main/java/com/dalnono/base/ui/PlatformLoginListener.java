/*
 * Callback for the NdCommplatform login process. A result code of 0 enters the platform from
 * MoreItemsActivity, and any other code does nothing.
 */
package com.dalnono.base.ui;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;

final class PlatformLoginListener implements OnLoginProcessListener {
	
	final MoreItemsActivity activity;
	
	PlatformLoginListener(MoreItemsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void finishLoginProcess(int resultCode) {
		if (resultCode == 0) {
			NdCommplatform.getInstance().ndEnterPlatform(0, activity);				
		}
	}
}
