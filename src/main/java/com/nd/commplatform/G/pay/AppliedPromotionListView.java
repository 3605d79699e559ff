/*
 * Creates a TextView and, in the constructor, requests the app's promotion text for the current
 * balance state. The text is set only when the request succeeds; otherwise the view stays empty.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;

/** The app's current promotion, loaded from the server. */
final class AppliedPromotionListView {
	private final TextView view;

	AppliedPromotionListView(Context context) {
		view = new TextView(context);
		PlatformManager pm = PlatformManager.getInstance();
		pm.getAppPromotion(pm.getBalanceState(), context, new NdCallbackListener() {
			@Override
			public void callback(int error, Object data) {
				if (error == 0) {
					view.setText((String) data);
				}
			}
		});
	}

	View getView() {
		return view;
	}
}
