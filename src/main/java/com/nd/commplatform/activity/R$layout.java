/*
 * Gives each nd_ layout resource a public static int, in the form of an Android R.layout class, so
 * code can name a layout by field rather than by number. Unlike the view identifiers, these values
 * rise by exactly one per declaration, and the names run in alphabetical order. As a result, each
 * layout's number follows from its position in the list.
 */
package com.nd.commplatform.activity;

/**
 * As in the id class, the fields are static but not final. They are therefore not compile-time
 * constants: other classes read them at run time, they cannot be switch case labels, and any code
 * can reassign them.
 */
public final class R$layout {
	/**
	 * 2130903040 is the base. nd_more_records_item, 55 lines below, holds 2130903040 + 55 =
	 * 2130903095, and the last field, nd_version_update, holds 2130903120, making 81 layouts in
	 * all.
	 */
	public static int nd_account_bind = 2130903040;
	public static int nd_account_bind_bind = 2130903041;
	public static int nd_account_bind_register = 2130903042;
	public static int nd_account_email_item = 2130903043;
	public static int nd_account_login = 2130903044;
	public static int nd_account_login_item = 2130903045;
	public static int nd_account_login_land = 2130903046;
	public static int nd_account_login_other_item = 2130903047;
	public static int nd_account_login_portrait = 2130903048;
	public static int nd_account_oauth_bind = 2130903049;
	public static int nd_account_official = 2130903050;
	public static int nd_account_official_landscape = 2130903051;
	public static int nd_account_official_portrait = 2130903052;
	public static int nd_account_other_login = 2130903053;
	public static int nd_account_register = 2130903054;
	public static int nd_account_register_agreement = 2130903055;
	public static int nd_account_register_phone = 2130903056;
	public static int nd_account_register_quick = 2130903057;
	public static int nd_account_secret_find = 2130903058;
	public static int nd_account_secret_set = 2130903059;
	public static int nd_account_sina = 2130903060;
	public static int nd_app_feedback = 2130903061;
	public static int nd_banner_layout = 2130903062;
	public static int nd_bind_phone_lottery = 2130903063;
	public static int nd_bind_phone_number = 2130903064;
	public static int nd_bind_phone_number_result = 2130903065;
	public static int nd_bind_phone_number_tip = 2130903066;
	public static int nd_bind_phone_number_unactivity_tip = 2130903067;
	public static int nd_blank_listview = 2130903068;
	public static int nd_check_version = 2130903069;
	/**
	 * This value (2130903070) shares its name with a view ID of 2131165295. The two numbers are
	 * unrelated, and an int parameter accepts either without complaint.
	 */
	public static int nd_control_center = 2130903070;
	public static int nd_empty_listview = 2130903071;
	public static int nd_find_password = 2130903072;
	public static int nd_frame = 2130903073;
	public static int nd_goods_detail = 2130903074;
	public static int nd_goods_list = 2130903075;
	public static int nd_goods_list_item = 2130903076;
	public static int nd_listview_footer_ext = 2130903077;
	/**
	 * nd_listview_template and nd_listview_template_no_divider are adjacent, at 2130903078 and
	 * 2130903079, and remain two distinct layouts.
	 */
	public static int nd_listview_template = 2130903078;
	public static int nd_listview_template_no_divider = 2130903079;
	public static int nd_more_about = 2130903080;
	public static int nd_more_account = 2130903081;
	public static int nd_more_bean_recharge = 2130903082;
	public static int nd_more_consume_detail = 2130903083;
	public static int nd_more_consumes = 2130903084;
	public static int nd_more_info = 2130903085;
	public static int nd_more_info_edit_head_dialog = 2130903086;
	public static int nd_more_more = 2130903087;
	public static int nd_more_more_item = 2130903088;
	public static int nd_more_no_password = 2130903089;
	public static int nd_more_password = 2130903090;
	public static int nd_more_permission = 2130903091;
	public static int nd_more_recharge_detail = 2130903092;
	public static int nd_more_recharges = 2130903093;
	public static int nd_more_records = 2130903094;
	public static int nd_more_records_item = 2130903095;
	public static int nd_network_error = 2130903096;
	public static int nd_pay_pass = 2130903097;
	public static int nd_pay_password_check = 2130903098;
	public static int nd_pay_products_item = 2130903099;
	public static int nd_pay_select_friend = 2130903100;
	public static int nd_pay_template = 2130903101;
	public static int nd_person_info_detail = 2130903102;
	public static int nd_personinfo = 2130903103;
	public static int nd_progressbar = 2130903104;
	public static int nd_recharge_record = 2130903105;
	public static int nd_set_password = 2130903106;
	public static int nd_share_bind_account_item = 2130903107;
	public static int nd_share_sina = 2130903108;
	public static int nd_share_unbind_account_item = 2130903109;
	public static int nd_sysmessage_detail_action = 2130903110;
	public static int nd_sysmessage_detail_no_action = 2130903111;
	public static int nd_sysmessage_head_reg = 2130903112;
	public static int nd_thirdplatform_item = 2130903113;
	public static int nd_title_bar = 2130903114;
	public static int nd_unbind_phone_number = 2130903115;
	public static int nd_user_item = 2130903116;
	public static int nd_user_item_divider = 2130903117;
	public static int nd_user_message = 2130903118;
	public static int nd_user_message_switcher = 2130903119;
	public static int nd_version_update = 2130903120;
}
