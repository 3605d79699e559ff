/*
 * Gives the SDK's code fixed names for the app's drawables; each value is the R.drawable constant
 * compiled into the app, so a renamed or removed drawable fails the build rather than a lookup at
 * run time.
 */
package com.nd.commplatform.res;

import com.dalnono.base.R;

/** Drawables of the platform SDK, in the app's R. */
public final class DrawableIds {
	public static final int ICON_HINT = R.drawable.nd_sdk_icon_hint;
	public static final int defaultBitmapTypeOne = R.drawable.nd_sdk_default_bitmap_type_one;
	public static final int defaultBitmapTypeTwo = R.drawable.nd_sdk_default_bitmap_type_two;
	public static final int defaultPortraitLarge = R.drawable.nd_sdk_default_portrait_large;
	public static final int defaultPortraitSmall = R.drawable.nd_sdk_default_portrait_small;
	public static final int default_avatar = R.drawable.nd_sdk_default_avatar;
	public static final int flag_discount = R.drawable.nd_sdk_flag_discount;
	public static final int flag_in_stock = R.drawable.nd_sdk_flag_in_stock;
	public static final int flag_limited = R.drawable.nd_sdk_flag_limited;
	public static final int flag_sold_out = R.drawable.nd_sdk_flag_sold_out;
	public static final int goods_default_icon = R.drawable.nd_sdk_goods_default_icon;
	/**
	 * These row backgrounds are drawables, whereas the same rows in res.BackgroundIds are plain
	 * colours from R.color.
	 */
	public static final int list_item_bg_even = R.drawable.nd_sdk_list_item_bg_even;
	public static final int list_item_bg_odd = R.drawable.nd_sdk_list_item_bg_odd;
	public static final int list_item_flag = R.drawable.nd_sdk_list_item_flag;
	public static final int user_item_background = R.drawable.nd_sdk_user_item_background;
}
