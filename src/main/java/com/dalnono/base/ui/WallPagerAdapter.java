/*
 * Pager adapter for the love wall. Each page is a five-column grid of papers. Pages are cached in
 * activity.map by 0-based index, and a page that is not yet cached is fetched synchronously when
 * its view is built. The count exposes the cached pages plus one more while the server reports
 * more pages, so the wall grows one page at a time. No state is saved or restored.
 */
package com.dalnono.base.ui;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.LoveWallPaper;
import com.dalnono.base.service.restapi.DefaultRestApiClient;
import com.dalnono.base.service.restapi.request.GetLoveWallPapersRequest;
import com.dalnono.base.service.restapi.response.LoveWallPapersPageResponse;

final class WallPagerAdapter extends PagerAdapter {
	WallPagerAdapter(LoveWallActivity loveWallActivity) {
		this.activity=loveWallActivity;
		inflater=activity.getLayoutInflater();
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getCount() {
		// Example: with 2 cached pages and pageCount 5, the count is 3. Once all 5 are cached, it
		// stays at 5.
		int count = activity.map.size();
		if (activity.map.size() < activity.pageCount)
			count++;

		return count;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		FrameLayout view = (FrameLayout) inflater.inflate(R.layout.lovewall_item, null);
		GridView gridview = (GridView) view.findViewById(R.id.gridview);
		ProgressBar loading = (ProgressBar) view.findViewById(R.id.galleryLoading);

		// The fetch runs on the call that builds the page view, and the progress bar is hidden
		// again in the same call.
		if (!activity.map.containsKey(position)) {
			loading.setVisibility(View.VISIBLE);
			GetLoveWallPapersRequest request = new GetLoveWallPapersRequest();
			// The server's page numbers start at 1, while the pager's positions start at 0.
			request.setPno(position + 1);
			LoveWallPapersPageResponse response = (LoveWallPapersPageResponse) DefaultRestApiClient
					.getInstance().execute(activity, request);
			if (response != null) {
				LoveWallPaper[] loveWallPapers = response
						.getPapers();
				// A null response leaves the page uncached, so the grid below gets whatever the
				// map holds for this position.
				activity.map.put(position, loveWallPapers);
			}
			loading.setVisibility(View.GONE);
		}

		gridview.setNumColumns(5);
		gridview.setAdapter(new LoveWallPaperAdapter(activity, activity,
				(LoveWallPaper[]) activity.map.get(Integer.valueOf(position))));
		// Grid taps go to the activity's pagerAdapter field, which handles item clicks for every
		// page.
		gridview.setOnItemClickListener(activity.pagerAdapter);

		((ViewPager) container).addView(view, 0);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so a page matches its key only by identity
		// with that view.
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public Parcelable saveState() {
		// Returning null means no pager state is kept across recreation. restoreState has nothing
		// to read.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}

	@Override
	public void finishUpdate(View container) {
	}

	private LayoutInflater inflater;
	final LoveWallActivity activity;
}
