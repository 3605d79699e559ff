/*
 * Collects the R.layout ids of the SDK's pages and list rows under the names its code inflates
 * them by; the values are the host app's compile-time constants, so they are fixed for each build
 * and need no setup at run time.
 */
package com.nd.commplatform.res;

import com.dalnono.base.R;

/** Layouts of the platform SDK, in the app's R. */
public final class LayoutIds {
	public static final int ACCOUNT_HISTORY_ITEM = R.layout.nd_sdk_account_history_item;
	public static final int ACCOUNT_LOGIN_LAYOUT = R.layout.nd_sdk_account_login;
	/**
	 * LIST_BLANK and list_blank, like LIST_FOOTER and list_footer below, hold one and the same
	 * layout id, so a view inflated from either name is identical.
	 */
	public static final int LIST_BLANK = R.layout.nd_sdk_list_blank;
	public static final int LIST_FOOTER = R.layout.nd_sdk_list_footer;
	public static final int LIST_VIEW = R.layout.nd_sdk_list_view;
	public static final int PAY_RECORD_DETAIL = R.layout.nd_sdk_pay_record_detail;
	public static final int THIRD_PARTY_PLATFORM = R.layout.nd_sdk_third_party_platform;
	public static final int THIRD_PARTY_WEB_LAYOUT = R.layout.nd_sdk_third_party_web;
	/**
	 * WEB_PAY and pay_web_page refer to two different layout resources despite their similar
	 * names.
	 */
	public static final int WEB_PAY = R.layout.nd_sdk_web_pay;
	public static final int accountRegisterLayout = R.layout.nd_sdk_account_register;
	public static final int account_info = R.layout.nd_sdk_account_info;
	/**
	 * This, more_about, pay_template and user_message point at layouts prefixed nd_ rather than
	 * nd_sdk_, so a rename of the resources has to cover both prefixes.
	 */
	public static final int app_feedback = R.layout.nd_app_feedback;
	public static final int app_version = R.layout.nd_sdk_app_version;
	public static final int downloadProgress = R.layout.nd_sdk_download_progress;
	public static final int goods_list_item = R.layout.nd_sdk_goods_list_item;
	public static final int goods_list_page = R.layout.nd_sdk_goods_list_page;
	public static final int helpLayout = R.layout.nd_sdk_help;
	/**
	 * Duplicate of LIST_BLANK; both names stay valid.
	 */
	public static final int list_blank = R.layout.nd_sdk_list_blank;
	public static final int list_footer = R.layout.nd_sdk_list_footer;
	public static final int modify_password = R.layout.nd_sdk_modify_password;
	public static final int more_about = R.layout.nd_more_about;
	public static final int passwordResetLayout = R.layout.nd_sdk_password_reset;
	public static final int pay_record_list = R.layout.nd_sdk_pay_record_list;
	public static final int pay_template = R.layout.nd_pay_template;
	public static final int pay_web_page = R.layout.nd_sdk_pay_web_page;
	public static final int personal_center = R.layout.nd_sdk_personal_center;
	public static final int personal_center_item = R.layout.nd_sdk_personal_center_item;
	public static final int phoneBindLayout = R.layout.nd_sdk_phone_bind;
	public static final int phoneRegisterLayout = R.layout.nd_sdk_phone_register;
	public static final int phoneVerifyLayout = R.layout.nd_sdk_phone_verify;
	public static final int platform_panel = R.layout.nd_sdk_platform_panel;
	public static final int product_detail = R.layout.nd_sdk_product_detail;
	public static final int recharge_detail = R.layout.nd_sdk_recharge_detail;
	public static final int record_list_item = R.layout.nd_sdk_record_list_item;
	public static final int reset_password = R.layout.nd_sdk_reset_password;
	public static final int simple_action = R.layout.nd_sdk_simple_action;
	public static final int supportLayout = R.layout.nd_sdk_support;
	public static final int third_account_bind = R.layout.nd_sdk_third_account_bind;
	public static final int tipsLayout = R.layout.nd_sdk_tips;
	public static final int user_list_item = R.layout.nd_sdk_user_list_item;
	public static final int user_message = R.layout.nd_user_message;
}
