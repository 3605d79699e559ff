/*
 * Handles the combined first load of the love wall. MapResultCallback delivers a map keyed by the
 * request objects, and from it this callback reads the goods items, the user's goods items and the
 * first page of papers. It stores them on the activity, sets up the pager, enables the add-paper
 * button, and then requests the module information.
 */
package com.dalnono.base.ui;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ModuleNames;
import com.dalnono.base.model.restapi.LoveWallPaper;
import com.dalnono.base.service.restapi.MapResultCallback;
import com.dalnono.base.service.restapi.request.GetGoodsItemsRequest;
import com.dalnono.base.service.restapi.request.GetLoveWallPapersRequest;
import com.dalnono.base.service.restapi.request.GetUserGoodsItemsRequest;
import com.dalnono.base.service.restapi.response.GoodsItemsResponse;
import com.dalnono.base.service.restapi.response.LoveWallPapersPageResponse;
import com.dalnono.base.service.restapi.response.UserGoodsItemsResponse;
import com.dalnono.base.util.ModuleRequestHelper;

import java.util.Map;

final class WallDataCallback extends MapResultCallback {
	WallDataCallback(LoveWallActivity loveWallActivity,
			GetGoodsItemsRequest request, GetUserGoodsItemsRequest ulov, GetLoveWallPapersRequest wlreq) {
		this.activity=loveWallActivity;
		this.userRequest = request;
		this.lovewallRequest=ulov;
		this.pageRequest=wlreq;
	}

	@Override
	public void onResult(Map results) {
		// 道具数据
		GoodsItemsResponse goodsItems = (GoodsItemsResponse) results.get(userRequest);
		// Results are looked up by request object, so each field must be the same instance that
		// was submitted in the batch.
		activity.goodsItems = goodsItems.getGoodsItems();
		UserGoodsItemsResponse myUserGoodsItems = (UserGoodsItemsResponse) results.get(lovewallRequest);
		activity.userGoodsItems=myUserGoodsItems.getUserGoodsItems();

		// 取回第一页数据
		LoveWallPapersPageResponse response = (LoveWallPapersPageResponse) results.get(pageRequest);
		// Without a first page, the pager is not set up and the page counter is not shown. The
		// button and module steps below still run.
		if (response != null && response.getPapers() != null) {
			activity.pageCount = response.getTotalPages();
			LoveWallPaper[] papers = response.getPapers();
			// Page 0 is cached before the adapter is created. WallPagerAdapter counts pages from
			// this map and only fetches pages that are missing from it.
			activity.map.put(0, papers);

			activity.paperViewPager.setAdapter(new WallPagerAdapter(activity));
			activity.paperViewPager.setCurrentItem(0);
			// currentPage is read as it stands, so on a fresh activity this reads "1/total".
			activity.setSaveText(new StringBuilder().append(
					activity.currentPage + 1).append("/").append(
					activity.pageCount).toString());
		}

		// The add-paper button is switched to its active background whether or not the page
		// loaded.
		activity.addPaperButton.setBackgroundResource(R.drawable.love_wall_radio_btn);

		// 获取模块信息
		ModuleRequestHelper.requestModule(activity, ModuleNames.LoveWall);
	}

	final LoveWallActivity activity;
	private final GetGoodsItemsRequest userRequest;
	private final GetUserGoodsItemsRequest lovewallRequest;
	private final GetLoveWallPapersRequest pageRequest;
}
