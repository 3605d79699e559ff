/*
 * Starts the gift flow from the profile screen. Logged-out users get a toast. Otherwise two
 * requests are built, one for the goods catalogue of a single type and one for the viewer's own
 * goods. Both run together through requestAll, and GiftListCallback receives both results in one
 * map.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.Toast;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.GoodsItemTypes;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetGoodsItemsRequest;
import com.dalnono.base.service.restapi.request.GetUserGoodsItemsRequest;

final class GiftClickListener implements android.view.View.OnClickListener {

		final MyDetailsActivity activity;

		GiftClickListener(MyDetailsActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(View v) {
			if (!UserSession.getInstance().getLoggedIn()) {
				Toast.makeText(activity, "您尚未登录！",
						Toast.LENGTH_SHORT).show();
			} else {
				GetGoodsItemsRequest goodsItemsRequest = new GetGoodsItemsRequest();
				// The goods type is sent as an enum ordinal.
				goodsItemsRequest
						.setType(GoodsItemTypes.PAY_ITEMS_APPLY_FOR_OTHERS
								.ordinal());
				GetUserGoodsItemsRequest userGoodsItemsRequest = new GetUserGoodsItemsRequest();
				// The pid is the viewer's own id from the session token, because the viewer's
				// stock decides how many gifts can be sent.
				userGoodsItemsRequest.setPid(UserSession.getInstance()
						.getToken().UserId);
				// The same two request instances also go to the callback, which uses them as keys
				// to find each response in the result map.
				RestApiTasks.requestAll(activity, new GiftListCallback(this,
						goodsItemsRequest, userGoodsItemsRequest),
						goodsItemsRequest, userGoodsItemsRequest);

			}
		}
	}
