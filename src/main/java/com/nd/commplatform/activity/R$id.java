/*
 * Gives each named view identifier of the nd_ interface its own public static int, in the form of
 * an Android R.id class, so code can refer to a view by field name instead of by a raw number. The
 * class holds no methods or logic; every member is a field set once when the class loads. Values
 * run from 2131165184 to 2131165538, but they are not declared in ascending order, so a field's
 * position in the list says nothing about its number. The layout and raw classes use separate
 * number ranges, so a name that appears in two of them maps to two unrelated values.
 */
package com.nd.commplatform.activity;

/**
 * The fields are static but not final, so Java does not treat them as compile-time constants.
 * Other classes read the current value at run time instead of having the number copied in when
 * they compile. None of these fields can serve as a case label in a switch. Any code in the
 * program may assign a new value, and every later reader then sees that value.
 */
public final class R$id {
	/**
	 * 2131165184 is the lowest value in the class. Counting this one, 355 fields are declared down
	 * to nd_time, whose 2131165538 lies exactly 354 above it.
	 */
	public static int nd_left_btn_id = 2131165184;
	public static int nd_right_btn_id = 2131165185;
	/**
	 * nd_title_txt_id (2131165186), nd_title_bar_title (2131165212) and nd_title (2131165535) are
	 * three separate fields with three different numbers, so code must name the exact field it
	 * means.
	 */
	public static int nd_title_txt_id = 2131165186;
	public static int nd_title_progress_bar_id = 2131165187;
	public static int nd_account_bind_layout = 2131165188;
	public static int nd_account_bind_no = 2131165190;
	public static int nd_account_bind_bind_layout = 2131165191;
	/**
	 * Declared after nd_account_bind_no yet numbered one lower, 2131165189 against 2131165190,
	 * which shows values were not handed out in declaration order; an ID can never be derived by
	 * adding an offset to a neighbouring field.
	 */
	public static int nd_account_bind_yes = 2131165189;
	public static int nd_account_bind_bind_account = 2131165192;
	public static int nd_account_bind_bind_more = 2131165193;
	public static int nd_account_bind_bind_password = 2131165194;
	public static int nd_account_bind_bind_content = 2131165195;
	public static int nd_account_bind_register_layout = 2131165196;
	public static int nd_account_bind_register_account = 2131165197;
	public static int nd_account_bind_register_nickname = 2131165198;
	public static int nd_account_bind_register_password = 2131165199;
	public static int nd_account_bind_register_is_agree = 2131165200;
	public static int nd_account_bind_register_agreement = 2131165201;
	public static int nd_account_bind_register_send_sms = 2131165202;
	public static int nd_account_email_item_title = 2131165203;
	public static int nd_account_login_layout = 2131165204;
	public static int nd_account_login_item_layout = 2131165205;
	public static int nd_account_login_item_delete = 2131165206;
	public static int nd_account_login_item_title = 2131165207;
	public static int nd_account_login_item_checked = 2131165208;
	/**
	 * nd_account_login_layout_land is 2131165209, while nd_account_login_layout_portrait, declared
	 * five lines later, is 2131165226, seventeen apart, with the title bar and login field IDs
	 * numbered in between.
	 */
	public static int nd_account_login_layout_land = 2131165209;
	public static int nd_title_bar_layout = 2131165210;
	public static int nd_title_bar_button_left = 2131165211;
	public static int nd_title_bar_title = 2131165212;
	public static int nd_title_bar_button_right = 2131165213;
	/**
	 * 2131165226 breaks the run here: the field above ends at 2131165213 and the next resumes at
	 * 2131165214, so in numeric order this value sits just after nd_account_login_forget_password
	 * (2131165225).
	 */
	public static int nd_account_login_layout_portrait = 2131165226;
	public static int nd_account_login_account = 2131165214;
	public static int nd_account_login_more = 2131165215;
	public static int nd_account_login_password = 2131165216;
	public static int nd_account_login_log = 2131165217;
	public static int nd_account_login_reg_tips = 2131165218;
	public static int nd_account_login_reg = 2131165219;
	public static int nd_account_login_autologin = 2131165220;
	public static int nd_account_login_is_autologin = 2131165221;
	public static int nd_account_login_other_layout = 2131165222;
	public static int nd_account_login_other = 2131165223;
	public static int nd_forget_password_layout = 2131165224;
	/**
	 * nd_account_bind_bind_complete takes 2131165227, although the next field declared,
	 * nd_account_login_forget_password, holds the lower 2131165225; a field's number is
	 * independent of where its line stands.
	 */
	public static int nd_account_bind_bind_complete = 2131165227;
	public static int nd_account_login_forget_password = 2131165225;
	public static int nd_account_register_titlebar = 2131165228;
	public static int nd_tips = 2131165229;
	public static int nd_account_register_account = 2131165230;
	public static int nd_account_register_password = 2131165231;
	public static int nd_guest_regist = 2131165232;
	public static int nd_login = 2131165233;
	public static int nd_account_register_is_agree = 2131165234;
	public static int nd_account_register_agreement = 2131165235;
	public static int nd_account_register_nickname = 2131165236;
	public static int nd_account_other_login_layout = 2131165237;
	public static int nd_account_other_login_unbinded_group = 2131165238;
	public static int nd_account_other_login_group = 2131165239;
	public static int nd_account_other_login_cannot_unbinded_group = 2131165240;
	public static int nd_account_register_layout = 2131165241;
	public static int nd_account_register_login = 2131165242;
	public static int nd_account_register_complete = 2131165243;
	public static int nd_account_register_quick = 2131165244;
	public static int nd_account_register_agreement_layout = 2131165245;
	public static int nd_account_register_agreement_content = 2131165246;
	public static int nd_account_register_phone_layout = 2131165247;
	public static int nd_account_register_phone_phone = 2131165248;
	public static int nd_account_register_phone_password = 2131165249;
	public static int nd_account_register_phone_code = 2131165250;
	public static int nd_account_register_phone_is_agree = 2131165251;
	public static int nd_account_register_phone_agreement = 2131165252;
	public static int nd_account_register_phone_gain = 2131165253;
	public static int nd_account_secret_find_layout = 2131165254;
	public static int nd_account_secret_set_layout = 2131165256;
	public static int nd_account_sina_layout = 2131165257;
	public static int nd_account_sina_account = 2131165258;
	public static int nd_account_sina_password = 2131165259;
	public static int nd_account_sina_content = 2131165260;
	/**
	 * nd_web_load_progress (2131165255) fills the number skipped between
	 * nd_account_secret_find_layout (2131165254) and nd_account_secret_set_layout (2131165256),
	 * even though it is declared after the four nd_account_sina_ fields.
	 */
	public static int nd_web_load_progress = 2131165255;
	public static int nd_appname_txt = 2131165261;
	public static int nd_servicephone_txt = 2131165262;
	public static int nd_feedback_type_group = 2131165263;
	public static int nd_enhance_advice_btn = 2131165264;
	public static int nd_problem_feedback_btn = 2131165265;
	/**
	 * Declared first but numbered 2131165267, one above nd_feedback_edit at 2131165266.
	 */
	public static int nd_tel_number_edit = 2131165267;
	public static int nd_feedback_edit = 2131165266;
	public static int nd_banner_title = 2131165268;
	public static int nd_bind_phone_number_layout = 2131165269;
	public static int nd_lottery_tip = 2131165270;
	public static int nd_lottery_exit = 2131165271;
	public static int nd_server_tel = 2131165272;
	public static int nd_bind_group_code = 2131165273;
	public static int nd_bind_edit_phone_number = 2131165274;
	public static int nd_number_gain_text = 2131165275;
	public static int nd_bind_phone_number_gain = 2131165276;
	public static int nd_bind_phone_number_bind_group_phone_number = 2131165277;
	public static int nd_bind_edit_code = 2131165278;
	public static int nd_bind_phone_number_bind = 2131165279;
	public static int nd_bind_phone_result = 2131165280;
	public static int nd_bind_phone_lottery = 2131165281;
	public static int nd_activityinfo = 2131165282;
	public static int nd_empty_listview_txt = 2131165286;
	public static int nd_empty_listview_no_data_txt = 2131165287;
	/**
	 * nd_control_center here is 2131165295, while the layout class field of the same name is
	 * 2130903070. Both are plain int, so passing this value where a layout number is expected, or
	 * the reverse, yields an unrelated number rather than a compile error.
	 */
	public static int nd_control_center = 2131165295;
	/**
	 * nd_join, nd_leave and nd_bind hold 2131165283 to 2131165285, below the 2131165286 and
	 * 2131165287 declared above them, while nd_find_password_layout picks up at 2131165296, right
	 * after nd_control_center.
	 */
	public static int nd_join = 2131165283;
	public static int nd_leave = 2131165284;
	public static int nd_bind = 2131165285;
	public static int nd_find_password_layout = 2131165296;
	public static int nd_find_password_tips = 2131165297;
	public static int nd_find_password_bind_edit_account = 2131165298;
	public static int nd_find_password_bind_edit_phone_number = 2131165299;
	public static int nd_find_password_gain_text = 2131165300;
	public static int nd_find_password_gain = 2131165301;
	public static int nd_find_password_bind_edit_code = 2131165302;
	public static int nd_find_password_bind = 2131165303;
	/**
	 * From here to nd_down_tips, declared order and numeric order differ: nd_new_app_desc is
	 * 2131165288 and nd_app_name is 2131165289, while nd_topbar and nd_titlepanel, declared among
	 * them, jump ahead to 2131165304 and 2131165305.
	 */
	public static int nd_topbar = 2131165304;
	public static int nd_app_name = 2131165289;
	public static int nd_new_app_desc = 2131165288;
	public static int nd_laster_version = 2131165290;
	public static int nd_titlepanel = 2131165305;
	public static int nd_version_size = 2131165291;
	public static int nd_merchantInfo = 2131165292;
	public static int nd_app_image = 2131165293;
	public static int nd_down_tips = 2131165294;
	public static int nd_goods_price_rl = 2131165307;
	public static int nd_content = 2131165306;
	public static int nd_goods_detail_left_rl = 2131165308;
	public static int nd_goods_icon = 2131165309;
	public static int nd_goods_count_rl = 2131165310;
	/**
	 * nd_goods_detail_right_rl, at 2131165314, is declared before nd_reduce_goods, nd_goods_count
	 * and nd_add_goods, which hold the lower 2131165311 to 2131165313.
	 */
	public static int nd_goods_detail_right_rl = 2131165314;
	public static int nd_reduce_goods = 2131165311;
	public static int nd_goods_count = 2131165312;
	public static int nd_add_goods = 2131165313;
	public static int nd_goods_name = 2131165315;
	public static int nd_goods_price_org_txt = 2131165316;
	public static int nd_goods_price_sale_txt = 2131165317;
	public static int nd_to_buy = 2131165318;
	public static int nd_goods_desc_title = 2131165319;
	public static int nd_goods_desc_rl = 2131165320;
	public static int nd_goods_valid_time_txt = 2131165321;
	public static int nd_goods_use_time_txt = 2131165322;
	public static int nd_goods_buy_time_txt = 2131165323;
	public static int nd_goods_buy_max_txt = 2131165324;
	public static int nd_goods_desc_txt = 2131165325;
	public static int nd_payprogress = 2131165326;
	public static int nd_goods_listview = 2131165327;
	public static int nd_head_rl = 2131165328;
	public static int nd_goods_image = 2131165329;
	public static int nd_goods_flag_image = 2131165330;
	public static int nd_goods_action_btn = 2131165331;
	public static int nd_goods_item_content_rl = 2131165332;
	public static int nd_goods_name_txt = 2131165333;
	public static int nd_goods_price_txt = 2131165334;
	public static int nd_goods_content = 2131165335;
	public static int nd_listview_footer_txt = 2131165336;
	public static int nd_footer_more_loading = 2131165337;
	/**
	 * nd_listview_template here is 2131165338, whereas the layout class field with the same name
	 * is 2130903078; the name alone does not say which number a reference gets, only the class it
	 * is qualified with does.
	 */
	public static int nd_listview_template = 2131165338;
	public static int nd_appname = 2131165339;
	public static int nd_appversion = 2131165340;
	public static int nd_company = 2131165341;
	public static int nd_debug = 2131165342;
	public static int nd_sdkname = 2131165343;
	public static int nd_sdkversion = 2131165344;
	public static int nd_sdkcompany = 2131165345;
	public static int nd_more_account_layout = 2131165346;
	public static int nd_more_account_account_id = 2131165347;
	public static int nd_more_more_layout_list = 2131165348;
	public static int nd_more_account_password = 2131165349;
	public static int nd_more_account_password_title = 2131165350;
	public static int nd_more_account_other = 2131165351;
	public static int nd_more_account_other_icon = 2131165352;
	public static int nd_more_account_bind_layout = 2131165353;
	public static int nd_more_account_other_title = 2131165354;
	public static int nd_more_account_other_binded_title = 2131165355;
	public static int nd_more_account_cannot_bind_layout = 2131165356;
	public static int nd_more_account_cannot_bind_title = 2131165357;
	public static int nd_more_account_bind_phonenumber_new = 2131165358;
	public static int nd_more_account_bind_phonenumber_label = 2131165359;
	public static int nd_more_account_bind_phonenumber_status = 2131165360;
	public static int nd_more_account_bind_switch = 2131165361;
	public static int nd_more_account_is_autologin = 2131165362;
	public static int nd_91bean_manage_layout = 2131165363;
	public static int nd_more_consume_detail_layout = 2131165364;
	public static int nd_more_consume_detail_item_order = 2131165365;
	public static int nd_more_consume_detail_item_date = 2131165366;
	public static int nd_more_consume_detail_item_app = 2131165367;
	public static int nd_more_consume_detail_item_product = 2131165368;
	public static int nd_more_consume_detail_item_number = 2131165369;
	public static int nd_more_consume_detail_item_money = 2131165370;
	public static int nd_more_consume_layout = 2131165371;
	public static int nd_more_info_layout = 2131165372;
	public static int nd_more_info_portrait_layout = 2131165373;
	public static int nd_more_info_portrait_add = 2131165374;
	public static int nd_more_info_portrait = 2131165375;
	public static int nd_more_info_portrait_edit = 2131165376;
	public static int nd_more_info_real_name = 2131165377;
	public static int nd_more_info_nickname = 2131165378;
	public static int nd_more_info_sex = 2131165379;
	public static int nd_more_info_date = 2131165380;
	public static int nd_more_info_address = 2131165381;
	public static int nd_local_album_btn = 2131165382;
	public static int nd_pz_btn = 2131165383;
	public static int nd_cancel_btn = 2131165384;
	public static int nd_return = 2131165385;
	public static int nd_more_more_layout = 2131165386;
	public static int nd_more_more_info = 2131165387;
	public static int nd_more_more_info_line = 2131165388;
	public static int nd_more_more_account = 2131165389;
	public static int nd_more_more_account_line = 2131165390;
	public static int nd_more_more_permission = 2131165391;
	public static int nd_more_more_permission_line = 2131165392;
	public static int nd_more_more_recharge = 2131165393;
	public static int nd_more_more_recharge_line = 2131165394;
	public static int nd_more_more_sys_msg = 2131165395;
	public static int nd_more_more_sys_msg_line = 2131165396;
	public static int nd_more_more_records = 2131165397;
	public static int nd_more_more_records_title = 2131165398;
	public static int nd_more_more_records_line = 2131165399;
	public static int nd_more_change_account = 2131165400;
	public static int nd_more_more_update = 2131165401;
	public static int nd_more_more_update_line = 2131165402;
	public static int nd_more_more_feekback = 2131165403;
	public static int nd_more_more_feekback_line = 2131165404;
	public static int nd_more_more_about = 2131165405;
	public static int nd_more_more_version = 2131165406;
	public static int nd_more_more_item_separator = 2131165407;
	public static int nd_more_more_item_layout = 2131165408;
	public static int nd_more_more_item_icon = 2131165409;
	public static int nd_more_more_item_title = 2131165410;
	public static int nd_more_no_password_layout = 2131165411;
	public static int nd_more_no_password_old = 2131165412;
	public static int nd_more_no_password_new = 2131165413;
	public static int nd_more_password_layout = 2131165414;
	public static int nd_more_password_old = 2131165415;
	public static int nd_more_password_new = 2131165416;
	public static int nd_more_permission_layout = 2131165417;
	public static int nd_more_permission_check = 2131165418;
	public static int nd_more_permission_check_tip = 2131165419;
	public static int nd_more_permission_yes = 2131165420;
	public static int nd_more_permission_yes_tip = 2131165421;
	public static int nd_more_permission_no = 2131165422;
	public static int nd_more_permission_no_tip = 2131165423;
	public static int nd_more_permission_pay_pwd_check = 2131165424;
	public static int nd_more_recharge_detail_layout = 2131165425;
	public static int nd_more_recharge_detail_item_date = 2131165426;
	public static int nd_more_recharge_detail_item_type = 2131165427;
	public static int nd_more_recharge_detail_item_money = 2131165428;
	public static int nd_more_recharge_layout = 2131165429;
	public static int nd_more_records_layout = 2131165430;
	public static int nd_more_records_recharges = 2131165431;
	public static int nd_more_records_consumes = 2131165432;
	public static int nd_records_item_id = 2131165433;
	public static int nd_type_text = 2131165434;
	public static int nd_count_text = 2131165435;
	public static int nd_money_text = 2131165436;
	public static int nd_time_text = 2131165437;
	public static int nd_error_image = 2131165438;
	public static int nd_error_desc = 2131165439;
	public static int nd_pay_pass_layout = 2131165440;
	public static int nd_pay_pass_goto_consumes = 2131165441;
	public static int nd_pay_pass_exit = 2131165442;
	public static int nd_pay_success_tips = 2131165443;
	public static int nd_pay_password_check_layout = 2131165444;
	public static int nd_pay_password_check_text = 2131165445;
	public static int nd_pay_password_check_edit = 2131165446;
	/**
	 * The four fields from nd_frist_id to nd_fourth_id hold the consecutive values 2131165447 to
	 * 2131165450 in the order they are declared.
	 */
	public static int nd_frist_id = 2131165447;
	public static int nd_second_id = 2131165448;
	public static int nd_third_id = 2131165449;
	public static int nd_fourth_id = 2131165450;
	public static int nd_pay_select_friend_layout = 2131165451;
	public static int nd_pay_select_friend_list = 2131165452;
	public static int nd_pay_template_layout = 2131165453;
	public static int nd_pay_template_order_list = 2131165454;
	public static int nd_pay_template_recharges = 2131165455;
	public static int nd_pay_template_product = 2131165456;
	public static int nd_pay_template_count = 2131165457;
	public static int nd_pay_template_money = 2131165458;
	public static int nd_curren_account = 2131165459;
	public static int nd_pay_template_current_balance = 2131165460;
	public static int nd_confirm_pay = 2131165461;
	public static int nd_nickname_label = 2131165462;
	public static int nd_nickname = 2131165463;
	public static int nd_name_label = 2131165464;
	public static int nd_name = 2131165465;
	public static int nd_sex_label = 2131165466;
	public static int nd_sex = 2131165467;
	public static int nd_borndata_label = 2131165468;
	public static int nd_borndata = 2131165469;
	public static int nd_address_label = 2131165470;
	public static int nd_address = 2131165471;
	public static int nd_remarks_layout = 2131165472;
	public static int nd_remarks_label = 2131165473;
	public static int nd_remarks = 2131165474;
	public static int nd_switch_image = 2131165475;
	public static int nd_softwareName_txt = 2131165476;
	public static int nd_softwaredownloadpercent_txt = 2131165477;
	public static int nd_progressBarHorizontal = 2131165478;
	public static int nd_cancle_download = 2131165479;
	public static int nd_recharge_count_rl = 2131165480;
	public static int nd_recharge_count_txt = 2131165481;
	public static int nd_recharge_time_txt = 2131165482;
	public static int nd_recharge_desc_txt = 2131165483;
	public static int nd_set_password_layout = 2131165484;
	public static int nd_set_password_old = 2131165485;
	public static int nd_set_password_new = 2131165486;
	public static int nd_set_password_confirm = 2131165487;
	public static int nd_share_account_txt = 2131165488;
	public static int nd_share_account_switch = 2131165489;
	public static int nd_photo_share = 2131165490;
	public static int nd_write_message = 2131165491;
	public static int nd_bind_third_account = 2131165492;
	public static int nd_bind_third_account_timeout_parent = 2131165493;
	public static int nd_bind_third_account_timeout = 2131165494;
	public static int nd_unbind_third_account_parent = 2131165495;
	public static int nd_unbind_third_account = 2131165496;
	public static int nd_unbind_tip_txt = 2131165497;
	public static int nd_sysmessage_head_layout = 2131165498;
	public static int nd_sysmessge_content_rl = 2131165499;
	public static int nd_sysmessge_content = 2131165500;
	public static int nd_sysmessge_time = 2131165501;
	public static int nd_sysmessage_action_rl = 2131165502;
	public static int nd_sysmessage_head_rl = 2131165503;
	public static int nd_sysmessage_head_image = 2131165504;
	public static int nd_sysmessage_user_nickname = 2131165505;
	public static int nd_sysmessage_head_switch_image = 2131165506;
	public static int nd_sysmessage_head_switch = 2131165507;
	public static int nd_sina_sperator_line_id = 2131165508;
	public static int nd_invite_sinafriend_layout = 2131165509;
	public static int nd_sina_image_id = 2131165510;
	public static int nd_name_id = 2131165511;
	/**
	 * nd_swtich_image (2131165512) and nd_switch_image (2131165475) are separate fields with
	 * separate values, so choosing one in place of the other yields a different number.
	 */
	public static int nd_swtich_image = 2131165512;
	public static int nd_title_bar_progressbar = 2131165513;
	public static int nd_unbind_phone_number_layout = 2131165514;
	public static int nd_unbind_phone_number_tips = 2131165515;
	public static int nd_unbind_phone_number_bind_edit_phone_number = 2131165516;
	public static int nd_unbind_phone_number_gain_text = 2131165517;
	public static int nd_unbind_phone_number_gain = 2131165518;
	public static int nd_unbind_phone_number_bind_edit_code = 2131165519;
	public static int nd_unbind_phone_number_bind = 2131165520;
	public static int nd_user_image = 2131165521;
	public static int nd_user_action_btn = 2131165522;
	public static int nd_user_item_content_rl = 2131165523;
	public static int nd_user_name_txt = 2131165524;
	public static int nd_user_content = 2131165525;
	public static int nd_user_content_rl = 2131165526;
	public static int nd_new_message_flag = 2131165527;
	public static int nd_user_name_rl = 2131165528;
	public static int nd_message_time_txt = 2131165529;
	public static int nd_message_content = 2131165530;
	public static int nd_message_switcher_root_rl = 2131165531;
	public static int nd_user_message_title_bar_rl = 2131165532;
	public static int nd_message_back = 2131165533;
	public static int nd_message_refresh_btn = 2131165534;
	public static int nd_title = 2131165535;
	/**
	 * nd_version_update here is 2131165536, while the layout of the same name is 2130903120; code
	 * holding one of these ints cannot tell which class it came from.
	 */
	public static int nd_version_update = 2131165536;
	public static int nd_progress_tip = 2131165537;
	/**
	 * nd_time closes the class with the highest value, 2131165538. A field added with a number
	 * already used here could not be told apart from the existing field wherever IDs are compared
	 * as int.
	 */
	public static int nd_time = 2131165538;
}
