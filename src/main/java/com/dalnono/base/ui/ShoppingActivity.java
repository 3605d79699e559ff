/*
 * Item shop list. onCreate reads an optional preselected item id, asks for the Items module and
 * requests the goods list; ShopLoadHandler deals with the response. buyItem sends a purchase
 * request whose result goes to ShopPurchaseHandler.
 */
package com.dalnono.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ModuleNames;
import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.BuyItemRequest;
import com.dalnono.base.service.restapi.request.GetGoodsItemsRequest;
import com.dalnono.base.util.ModuleRequestHelper;

public class ShoppingActivity extends BaseActivity
{
	ListView listView;
	GoodsListAdapter adapter;
	GoodsItems[] items;
	int selectedItemId;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.setLayout(R.layout.list_activity);

		// -1 when the caller did not preselect an item.
		this.selectedItemId = this.getIntent().getIntExtra(SelectedItemIdKey.Int_SelectedItemId.name(), -1);

		this.setTitle2("道具商店");

		this.listView = (ListView) this.findViewById(R.id.listview);
		ModuleRequestHelper.requestModule(this, ModuleNames.Items);
		final GetGoodsItemsRequest request = new GetGoodsItemsRequest();
		request.setType(-1);
		RestApiTasks.request(this, request, new ShopLoadHandler(this));

	}

	/**
	 * The request runs against context, which may differ from the shop activity. The handler
	 * receives both.
	 */
	static void buyItem(ShoppingActivity activity, Activity context, int itemId, int quantity)
	{
		final BuyItemRequest request = new BuyItemRequest();
		request.setItemId(itemId);
		request.setCount(quantity);
		RestApiTasks.request(context, request, new ShopPurchaseHandler(activity, context));
	}
}
