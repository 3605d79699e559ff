/*
 * Builds a screen as a RelativeLayout that holds the shared title bar pinned to the top and the
 * given page layout filling the space below it.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalnono.base.R;

public final class TitleBarContainer extends RelativeLayout
{
	public TitleBarContainer(Context context, int layoutId)
	{
		super(context);
		
		float density = getResources().getDisplayMetrics().density;
		// Converts dp to pixels with rounding: at density 1.33, 30 × 1.33 = 39.9, adding 0.5 gives
		// 40.4, and the cast truncates that to 40.
		int height = (int)(30 * density + 0.5f);

		LayoutInflater inflater = (LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout titleBar = (RelativeLayout) inflater.inflate(R.layout.titlebar,
				null);
		RelativeLayout.LayoutParams tbParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, height);
		tbParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		addView(titleBar, tbParams);

		RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		final View page = inflater.inflate(layoutId, null);
		// Anchors the page under the view with id lyTitleBar, so the root of R.layout.titlebar
		// must carry that id or the page will overlap the bar.
		contentParams.addRule(RelativeLayout.BELOW, R.id.lyTitleBar);
		addView(page, contentParams);
	}
	
	public TitleBarContainer(Context context, int layoutId, byte type)
	{
		super(context);
		
		float density = getResources().getDisplayMetrics().density;
		// The same build as the two-argument form, but with a 40 dp bar.
		int height = (int)(40 * density + 0.5f);

		LayoutInflater inflater = (LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout titleBar = (RelativeLayout) inflater.inflate(R.layout.titlebar,
				null);
		RelativeLayout.LayoutParams tbParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, height);
		tbParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		addView(titleBar, tbParams);

		RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		final View page = inflater.inflate(layoutId, null);
		contentParams.addRule(RelativeLayout.BELOW, R.id.lyTitleBar);
		addView(page, contentParams);
	}

}
