/*
 * Builds a page inside the SDK's frame that lists third-party login platforms. configureFrameView
 * sets up the frame's bars, inflate creates an empty vertical LinearLayout, and _initContent fills
 * it on first show from the route params stored under 4001, then removes those params. Each row
 * holds an icon sized from a dimension resource and the platform's name, carries the platform as
 * its tag, and starts an icon fetch whose callback is registered through add.
 */
package com.nd.commplatform.login.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.PlatformService;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.res.Res;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

/**
 * Every third-party platform (page 1005, from the login panel's "more" icon; the list comes under
 * params 4001): an icon and the name each, a tap logs in with that platform.
 */
public class AccountBinder extends NdFrameInnerContent {
	private LinearLayout rows;

	public AccountBinder(Context context) {
		super(context);
	}

	@Override
	protected void configureFrameView() {
		// Title bar with only the left button and no title text; no bottom bar; the content
		// scrolls.
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = null;
		mRightBtnEnable = false;
		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		rows = new LinearLayout(getContext());
		rows.setOrientation(LinearLayout.VERTICAL);
		return rows;
	}

	@Override
	protected void initView(View view) {
	}

	@Override
	protected void _initContent(boolean first, int category) {
		RouteParams params = ExitHelper.getParams(4001);
		// Returns on later calls or when no list was passed, so the rows built the first time stay
		// as they are.
		if (!first || params == null || params.get("list") == null) {
			return;
		}
		// The params are removed once read, so the same list is not picked up again.
		ExitHelper.removeParams(params);
		// Clears any old rows so that platforms are never listed twice.
		rows.removeAllViews();
		// getDimension gives pixels as a float, and the cast drops the fraction; for example, 47.9
		// becomes 47.
		int size = (int) getContext().getResources().getDimension(Res.dimen.platform_icon_size);
		for (Object item : (List) params.get("list")) {
			NdThirdPartyPlatform platform = (NdThirdPartyPlatform) item;
			LinearLayout row = new LinearLayout(getContext());
			ImageView icon = (ImageView) LayoutInflater.from(getContext()).inflate(Res.layout.platform_icon, null);
			row.addView(icon, new LinearLayout.LayoutParams(size, size));
			TextView name = new TextView(getContext());
			name.setText(platform.getName());
			row.addView(name);
			// The tag holds the row's platform, so code given the tapped row can tell which
			// platform it stands for.
			row.setTag(platform);
			row.setOnClickListener(new PlatformClickListener2(this, (byte) 0));
			rows.addView(row);
			// The callback holds this row's ImageView and platform, so each fetch result maps to
			// its own icon.
			IconLoadCallback callback = new IconLoadCallback(this, icon, platform);
			add(callback);
			PlatformService.getInstance().fetchPlatformIcon(platform.getType(), platform.getCheckSum(), getContext(),
					callback);
		}
	}
}
