/*
 * Several pairs of names here resolve to the very same R id, so code may use either spelling.
 */
package com.nd.commplatform.res;

import com.dalnono.base.R;

/** Backgrounds of the platform SDK, in the app's R. */
public final class BackgroundIds {
	public static final int LOADING_HINT = R.drawable.nd_sdk_loading_hint;
	public static final int ROW_BG_EVEN = R.color.nd_sdk_row_bg_even;
	public static final int ROW_BG_ODD = R.color.nd_sdk_row_bg_odd;
	/**
	 * Same colour id as ROW_BG_EVEN.
	 */
	public static final int list_item_even_bg = R.color.nd_sdk_row_bg_even;
	public static final int list_item_odd_bg = R.color.nd_sdk_row_bg_odd;
	public static final int loading_hint = R.drawable.nd_sdk_loading_hint;
}
