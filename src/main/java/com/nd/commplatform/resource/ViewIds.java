/*
 * Lists the view ids looked up in the title bar and in goods and user list rows; goods rows and
 * user rows each have their own content, flag, head and name ids, and only goods rows have a price
 * id.
 */
package com.nd.commplatform.resource;

import com.dalnono.base.R;

/** View ids of the platform SDK, in the app's R. */
public final class ViewIds {
	public static final int goodsContent = R.id.nd_sdk_goods_content;
	public static final int goodsFlag = R.id.nd_sdk_goods_flag;
	public static final int goodsHead = R.id.nd_sdk_goods_head;
	public static final int goodsName = R.id.nd_sdk_goods_name;
	public static final int goodsPrice = R.id.nd_sdk_goods_price;
	public static final int titleBarLeft = R.id.nd_sdk_title_bar_left;
	public static final int titleBarRight = R.id.nd_sdk_title_bar_right;
	public static final int titleBarTitle = R.id.nd_sdk_title_bar_title;
	public static final int userContent = R.id.nd_sdk_user_content;
	public static final int userFlag = R.id.nd_sdk_user_flag;
	public static final int userHeader = R.id.nd_sdk_user_header;
	public static final int userName = R.id.nd_sdk_user_name;
}
