/*
 * Names the drawables of the SDK's title bar and close button; the left and right bar buttons are
 * separate drawables, so either side can be restyled alone.
 */
package com.nd.commplatform.resource;

import com.dalnono.base.R;

/** Drawables of the platform SDK, in the app's R. */
public final class DrawableIds {
	public static final int closeButton = R.drawable.nd_sdk_close_button;
	public static final int platformLogo = R.drawable.nd_sdk_platform_logo;
	public static final int titleBarBackground = R.drawable.nd_sdk_title_bar_background;
	public static final int titleBarLeftButton = R.drawable.nd_sdk_title_bar_left_button;
	public static final int titleBarRightButton = R.drawable.nd_sdk_title_bar_right_button;
}
