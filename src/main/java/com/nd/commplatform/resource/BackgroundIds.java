package com.nd.commplatform.resource;

import com.dalnono.base.R;

/** Backgrounds of the platform SDK, in the app's R. */
public final class BackgroundIds {
	public static final int topBarBackground = R.drawable.nd_sdk_top_bar_background;
}
