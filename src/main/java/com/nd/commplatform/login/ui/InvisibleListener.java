/*
 * Watches the third-party login page being hidden. Only the destroy reason stops the web view, so
 * other reasons leave a page still loading.
 */
package com.nd.commplatform.login.ui;

import com.nd.commplatform.widget.NdFrameInnerContent;

/** The page closed: its web view stops loading. */
final class InvisibleListener implements NdFrameInnerContent.OnInvisibleListener {
	final ThirdPartyWebContent owner;

	InvisibleListener(ThirdPartyWebContent owner) {
		this.owner = owner;
	}

	@Override
	public void onInvisible(int reason) {
		if (reason == NdFrameInnerContent.Invisible_Reason_Destory) {
			owner.webView.stopLoading();
		}
	}
}
