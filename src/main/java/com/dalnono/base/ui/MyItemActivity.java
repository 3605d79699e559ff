/*
 * Lists the session user's items and lets one be applied. The item request is sent from onResume
 * rather than onCreate, so the list reloads each time the screen comes to the front. useItem sends
 * one unit of an item to the server.
 */
package com.dalnono.base.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetUserGoodsItemsRequest;
import com.dalnono.base.service.restapi.request.ApplyItemRequest;

/**
 * 
 * 我的道具
 * 
 */
public class MyItemActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setLayout(R.layout.list_activity);
		setTitle2("我的道具");

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, including the first after onCreate, so changes made on other
		// screens appear on return.
		loadItems();
	}

	final void loadItems() {
		ListView listView = (ListView) findViewById(R.id.listview);

		GetUserGoodsItemsRequest req = new GetUserGoodsItemsRequest();

		req.setPid(UserSession.getInstance().getToken().UserId);

		RestApiTasks.request(this, req, new ItemListCallback(this, listView));
	}

	/**
	 * The item id is sent to the server, and ItemUseCallback handles the reply.
	 */
	final void useItem(int itemId) {
		ApplyItemRequest req = new ApplyItemRequest();

		req.setItemId(itemId);
		// Always one unit per call; using several means calling useItem several times.
		req.setCount(1);

		RestApiTasks.request(this, req, new ItemUseCallback(this));
	}
}
