/*
 * Receives both gift request results as one map keyed by the request objects. If either result is
 * missing, it shows a network-error toast. Otherwise it builds a dialog around a list view, fills
 * the list through GiftListAdapter with the catalogue and the viewer's goods, and shows the
 * dialog.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.model.restapi.UserGoodsItem;
import com.dalnono.base.service.restapi.MapResultCallback;
import com.dalnono.base.service.restapi.request.GetGoodsItemsRequest;
import com.dalnono.base.service.restapi.request.GetUserGoodsItemsRequest;
import com.dalnono.base.service.restapi.response.GoodsItemsResponse;
import com.dalnono.base.service.restapi.response.UserGoodsItemsResponse;

import java.util.Map;

final class GiftListCallback extends MapResultCallback {

		private final GetGoodsItemsRequest itemsRequest;
		private final GetUserGoodsItemsRequest userItemsRequest;
		final GiftClickListener listener;

		GiftListCallback(GiftClickListener listener,
				GetGoodsItemsRequest itemsRequest,
				GetUserGoodsItemsRequest userItemsRequest) {
			super();
			this.listener = listener;
			this.itemsRequest = itemsRequest;
			this.userItemsRequest = userItemsRequest;
		}

		@Override
		public final void onResult(
				Map results) {
			// Lookups use the exact request instances that GiftClickListener passed to both
			// requestAll and this constructor.
			GoodsItemsResponse giftResponse = (GoodsItemsResponse) results
					.get(itemsRequest);
			UserGoodsItemsResponse userGiftResponse = (UserGoodsItemsResponse) results
					.get(userItemsRequest);
			// Both responses are required. The rows need the catalogue for their content and the
			// user's goods for their counts, so one missing result cancels the whole dialog.
			if (giftResponse == null || userGiftResponse == null) {
				Toast.makeText(listener.activity, "网络异常，获取礼物列表失败！",
						Toast.LENGTH_LONG).show();
			} else {
				GoodsItems[] giftList = giftResponse.getGoodsItems();
				UserGoodsItem[] userGiftList = userGiftResponse
						.getUserGoodsItems();
				// The dialog goes to the adapter so that a send click can dismiss it before the
				// quantity picker appears.
				final Dialog paperList = new Dialog(listener.activity);
				paperList.setTitle("请选择您想表达心意的礼物");
				paperList
						.setContentView(R.layout.love_wall_select_paper_dialog);
				final ListView giftListView = (ListView) paperList
						.findViewById(R.id.paper_list_listview);
				// The activity is passed twice, once as the owning screen and once as the Context
				// used to inflate rows.
				final GiftListAdapter adapter = new GiftListAdapter(
						listener.activity, listener.activity, giftList,
						userGiftList, paperList);
				giftListView.setAdapter(adapter);
				paperList.show();
			}

		}
	}
