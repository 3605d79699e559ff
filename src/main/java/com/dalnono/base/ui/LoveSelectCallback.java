/*
 * Receives the results of two requests, the full goods list and the user's owned goods, in a map
 * keyed by the request objects. When both results are present, it keeps only items of the two
 * APPLY_FOR_OTHERS types and stores them in the listener's goodsItems. It then shows a tracked
 * dialog whose list uses a GoodsPropAdapter built from those items, the owned items and the target
 * profile. If either result is missing, it shows a network error toast instead.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.GoodsItemTypes;
import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.model.restapi.UserGoodsItem;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.MapResultCallback;
import com.dalnono.base.service.restapi.request.GetGoodsItemsRequest;
import com.dalnono.base.service.restapi.request.GetUserGoodsItemsRequest;
import com.dalnono.base.service.restapi.response.GoodsItemsResponse;
import com.dalnono.base.service.restapi.response.UserGoodsItemsResponse;

import java.util.ArrayList;
import java.util.Map;

final class LoveSelectCallback extends MapResultCallback {
	final DatingRoomXmppListener listener;
	private final UserProfile profile;
	/**
	 * Both request objects are kept because they are the keys into the result map.
	 */
	private final GetUserGoodsItemsRequest userGoodsRequest;
	private final GetGoodsItemsRequest goodsListRequest;

	LoveSelectCallback(DatingRoomXmppListener listener,
			GetGoodsItemsRequest goodsListRequest,
			GetUserGoodsItemsRequest userGoodsRequest, UserProfile profile) {
		this.listener = listener;
		this.userGoodsRequest = userGoodsRequest;
		this.goodsListRequest = goodsListRequest;
		this.profile = profile;
	}

	@Override
	public final void onResult(Map map) {
		// A response absent from the map comes back as null, which the check below treats as a
		// failed fetch.
		GoodsItemsResponse response = (GoodsItemsResponse) map
				.get(goodsListRequest);
		UserGoodsItemsResponse response2 = (UserGoodsItemsResponse) map
				.get(userGoodsRequest);
        if (response != null && response2 != null) {
        	// The listener's list is replaced on every result rather than appended to.
        	listener.goodsItems = new ArrayList();            
            for (GoodsItems item : response.getGoodsItems()) {
                // Types are compared by ordinal. For example, an ItemType equal to
                // FREE_ITEMS_APPLY_FOR_OTHERS.ordinal() passes, while items of any other type are
                // left out.
                if (item.ItemType == GoodsItemTypes.FREE_ITEMS_APPLY_FOR_OTHERS.ordinal()
                		|| item.ItemType == GoodsItemTypes.PAY_ITEMS_APPLY_FOR_OTHERS.ordinal()) {
                	listener.goodsItems.add(item);
                }
            }
            UserGoodsItem[] userItems = response2.getUserGoodsItems();
            
            
            //displays the dialog
			final Dialog dialog = new Dialog(listener.mDatingRoomActivity);
			dialog.setTitle("请选择您想表达心意的礼物");
			dialog.setContentView(R.layout.love_wall_select_paper_dialog);
			ListView paperListView = (ListView) dialog.findViewById(R.id.paper_list_listview);
			// The filtered list is turned into an array for the adapter. The dialog itself is
			// passed too, so a row's apply button can dismiss it.
			paperListView.setAdapter(new GoodsPropAdapter(listener, listener.mDatingRoomActivity, (GoodsItems[])listener.goodsItems.toArray(new GoodsItems[listener.goodsItems.size()]), userItems, dialog, profile));
			dialog.show();
			// Tracking registers this dialog with the dating room activity;
			// GoodsApplyClickListener untracks it when it closes it.
			listener.mDatingRoomActivity.trackDialog(dialog);
        }
        else
        {
        	Toast.makeText(listener.mDatingRoomActivity, "网络异常，获取礼物列表失败！", Toast.LENGTH_LONG).show();
        }
	}
}
