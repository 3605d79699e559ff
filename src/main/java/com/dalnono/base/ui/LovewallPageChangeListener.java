/*
 * Keeps the love-wall navigation in step with the pager. When a page is selected, it greys out the
 * next and previous buttons at the ends, records the page as the activity's currentPage, and shows
 * "current/total".
 */
package com.dalnono.base.ui;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.dalnono.base.R;

final class LovewallPageChangeListener implements OnPageChangeListener {

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int pageIndex) {
		// Example with pageCount 3: page 0 gets a grey previous button and an active next button.
		// Page 2 gets an active previous button and a grey next button.
		if (pageIndex < activity.pageCount - 1)
			activity.nextButton
					.setBackgroundResource(R.drawable.love_wall_radio_btn);
		else
			activity.nextButton
					.setBackgroundResource(R.drawable.love_wall_gray_btn);

		if (pageIndex > 0)
			activity.prevButton
					.setBackgroundResource(R.drawable.love_wall_radio_btn);
		else
			activity.prevButton
					.setBackgroundResource(R.drawable.love_wall_gray_btn);

		activity.currentPage = pageIndex;
		// Page indexes are 0-based, so the display adds one: index 2 of 3 reads "3/3".
		activity.setSaveText(new StringBuilder().append(activity.currentPage + 1)
				.append("/").append(activity.pageCount).toString());

	}

	LovewallPageChangeListener(LoveWallActivity loveWallActivity) {
		this.activity = loveWallActivity;
	}

	final LoveWallActivity activity;
}
