/*
 * Groups the login and register screens' resource ids by kind in nested classes shaped like R's
 * own (Res.id, Res.layout, Res.string and so on), so that each Res.kind.name resolves to the app's
 * R.kind.nd_sdk_name constant.
 */
package com.nd.commplatform.res;

import com.dalnono.base.R;

/** Resources of the SDK's login pages, in the app's R. */
public final class Res {
	/**
	 * StringIds and string both hold R.string ids; these two are kept under their own class, apart
	 * from the validation and settings texts further down.
	 */
	public static final class StringIds {
		public static final int CONFIRM = R.string.nd_sdk_confirm;
		public static final int TITLE = R.string.nd_sdk_title;
	}

	/**
	 * Spacing and size of the third-party platform icons and their section, read from the app's
	 * dimen resources.
	 */
	public static final class dimen {
		public static final int platform_icon_padding = R.dimen.nd_sdk_platform_icon_padding;
		public static final int platform_icon_size = R.dimen.nd_sdk_platform_icon_size;
		public static final int platform_margin = R.dimen.nd_sdk_platform_margin;
	}

	public static final class drawable {
		public static final int platform_more = R.drawable.nd_sdk_platform_more;
	}

	/**
	 * Ids of views inside the login, register and settings layouts; looking one up in a layout
	 * that does not contain it finds no view.
	 */
	public static final class id {
		public static final int account_dropdown = R.id.nd_sdk_account_dropdown;
		public static final int account_item_text = R.id.nd_sdk_account_item_text;
		public static final int agreement_check = R.id.nd_sdk_agreement_check;
		public static final int agreement_text = R.id.nd_sdk_agreement_text;
		public static final int auto_login_check = R.id.nd_sdk_auto_login_check;
		public static final int back_button = R.id.nd_sdk_back_button;
		public static final int back_item = R.id.nd_sdk_back_item;
		public static final int forgot_password = R.id.nd_sdk_forgot_password;
		public static final int guest_hidden_area = R.id.nd_sdk_guest_hidden_area;
		public static final int guest_login_button = R.id.nd_sdk_guest_login_button;
		public static final int help_item = R.id.nd_sdk_help_item;
		public static final int login_account = R.id.nd_sdk_login_account;
		public static final int login_button = R.id.nd_sdk_login_button;
		public static final int login_password = R.id.nd_sdk_login_password;
		public static final int optional_row = R.id.nd_sdk_optional_row;
		public static final int platform_container = R.id.nd_sdk_platform_container;
		public static final int platform_section = R.id.nd_sdk_platform_section;
		public static final int register_account = R.id.nd_sdk_register_account;
		public static final int register_link = R.id.nd_sdk_register_link;
		public static final int register_password = R.id.nd_sdk_register_password;
		public static final int register_submit = R.id.nd_sdk_register_submit;
		public static final int tips_text = R.id.nd_sdk_tips_text;
	}

	/**
	 * Login and register each come as a frame, a plain form and a _land form; which of these gets
	 * inflated is left to the screen using them.
	 */
	public static final class layout {
		public static final int account_item = R.layout.nd_sdk_account_item;
		public static final int login = R.layout.nd_sdk_login;
		public static final int login_frame = R.layout.nd_sdk_login_frame;
		public static final int login_land = R.layout.nd_sdk_login_land;
		public static final int platform_icon = R.layout.nd_sdk_platform_icon;
		public static final int register = R.layout.nd_sdk_register;
		public static final int register_frame = R.layout.nd_sdk_register_frame;
		public static final int register_land = R.layout.nd_sdk_register_land;
		public static final int settings = R.layout.nd_sdk_settings;
	}

	/**
	 * Prompts for account and password checks, plus the agreement, account chooser and settings
	 * texts.
	 */
	public static final class string {
		public static final int account_invalid = R.string.nd_sdk_account_invalid;
		public static final int agreement_link = R.string.nd_sdk_agreement_link;
		public static final int agreement_text = R.string.nd_sdk_agreement_text;
		public static final int cancel = R.string.nd_sdk_cancel;
		public static final int choose_account = R.string.nd_sdk_choose_account;
		public static final int password_empty = R.string.nd_sdk_password_empty;
		public static final int password_invalid = R.string.nd_sdk_password_invalid;
		public static final int settings_right = R.string.nd_sdk_settings_right;
		public static final int settings_title = R.string.nd_sdk_settings_title;
	}
}
