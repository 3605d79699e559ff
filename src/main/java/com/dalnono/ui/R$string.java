/*
 * A final class that holds named int constants, all public static final with literal values, plus
 * an empty public constructor. Code elsewhere reads a value by field name. Because each
 * initializer is a literal, the Java compiler copies the number into every class that uses it, so
 * a changed value reaches that class only after it is recompiled; the same property lets these
 * fields serve as switch case labels. Fields that share a name prefix often sit in one block of
 * consecutive values, but nothing here enforces either the name order or the value order.
 */
package com.dalnono.ui;

/**
 * Being final, the class cannot be extended, and it has no instance fields, so its whole content
 * is reached statically, for example R$string.app_name. Any instance made through the constructor
 * carries no data.
 */
public final class R$string
{
    /**
     * Names starting with an uppercase letter (ABO, Charm_value, Province, Tierkreiszeichen) come
     * before the lowercase ones, as character codes order them. Values do not follow that order:
     * ABO holds 2131362538 while the next field, Charm_value, holds 2131362531. A constant's
     * position in this list therefore says nothing about its value.
     */
    public static final int ABO = 2131362538;
    public static final int Charm_value = 2131362531;
    /**
     * Province (2131362539), province_title (2131362500) and text_vlaue_province (2131362493) are
     * three separate constants with different values, so picking one by name selects a different
     * entry.
     */
    public static final int Province = 2131362539;
    public static final int Tierkreiszeichen = 2131362536;
    public static final int account_info = 2131362513;
    public static final int account_regist = 2131362504;
    /**
     * add_attention (2131362551) and remove_attention (2131362552) are adjacent in value even
     * though their names sit far apart in the list.
     */
    public static final int add_attention = 2131362551;
    public static final int add_friend_msg_text = 2131362542;
    public static final int add_friend_msg_title = 2131362543;
    public static final int age_title = 2131362496;
    public static final int alread_friend = 2131362488;
    /**
     * app_aboutinfo, app_androidver, app_versions and app_copyright take the consecutive values
     * 2131362553 to 2131362556. They follow directly after remove_attention at 2131362552.
     */
    public static final int app_aboutinfo = 2131362553;
    public static final int app_androidver = 2131362554;
    public static final int app_copyright = 2131362556;
    /**
     * app_name (2131362457) and nd_app_name (2131362179) are distinct values, so code reading one
     * does not get the other.
     */
    public static final int app_name = 2131362457;
    public static final int app_versions = 2131362555;
    public static final int attention = 2131362515;
    public static final int attention_list = 2131362516;
    public static final int attention_offical_or_not = 2131362514;
    public static final int blacklist = 2131362522;
    public static final int blogname = 2131362567;
    public static final int blogtype = 2131362579;
    public static final int blogweb = 2131362568;
    public static final int btn_accountmanager_edit = 2131362511;
    /**
     * button_cancel (2131362528), cancel (2131362575), dialog_cancel (2131362560) and nd_cancel
     * (2131361920) are four different values. Likewise button_ok (2131362527), ok (2131362574) and
     * nd_yes (2131362192) differ.
     */
    public static final int button_cancel = 2131362528;
    public static final int button_ok = 2131362527;
    public static final int bypass = 2131362490;
    public static final int cancel = 2131362575;
    public static final int change = 2131362571;
    public static final int check_net_info = 2131362525;
    public static final int city_myinfo = 2131362540;
    /**
     * city_title (2131362494) begins a run with sex_title 2495, age_title 2496, marry_title 2497,
     * degree_title 2498, salary_title 2499 and province_title 2500. These seven fill 2131362494 to
     * 2131362500 with no gap.
     */
    public static final int city_title = 2131362494;
    public static final int compress = 2131362582;
    public static final int constellation = 2131362537;
    public static final int crush_toast_text = 2131362562;
    public static final int degree_title = 2131362498;
    public static final int dialog_cancel = 2131362560;
    public static final int dialog_picker_title = 2131362561;
    public static final int dialog_set_number = 2131362559;
    /**
     * exit (2131362576), exit_info (2131362526), menu_exit_text (2131362483) and nd_exit_program
     * (2131362446) are four separate constants with unrelated values.
     */
    public static final int exit = 2131362576;
    public static final int exit_info = 2131362526;
    public static final int fans = 2131362518;
    public static final int fans_list = 2131362519;
    public static final int find_friend_with_10 = 2131362491;
    public static final int friends_list = 2131362487;
    public static final int grade = 2131362532;
    public static final int guide_find_friend = 2131362489;
    public static final int have_photo = 2131362586;
    public static final int his_topics = 2131362520;
    public static final int home = 2131362569;
    public static final int imageProcess = 2131362583;
    public static final int imageUpload = 2131362581;
    public static final int integrate = 2131362530;
    public static final int itemmenu_bookmark = 2131362521;
    public static final int license_content_text = 2131362468;
    public static final int license_text = 2131362467;
    public static final int load = 2131362580;
    /**
     * login (2131362565) stands apart from the login_* block, which spans 2131362458 to
     * 2131362463. Within that block login_register_text holds the lowest value, 2458, even though
     * it sorts after login_password_text by name.
     */
    public static final int login = 2131362565;
    public static final int login_check_login_text = 2131362462;
    public static final int login_forgot_password_text = 2131362463;
    public static final int login_password_text = 2131362461;
    public static final int login_register_text = 2131362458;
    public static final int login_text = 2131362459;
    public static final int login_username_hint = 2131362460;
    /**
     * mPhotos 2505, mFriend 2506, mDetails 2507, whoInfo 2508, marrayInfo 2509 and mMoreInfo 2510
     * form one run of values. whoInfo and marrayInfo sit inside it although their names fall
     * elsewhere in the list.
     */
    public static final int mDetails = 2131362507;
    public static final int mFriend = 2131362506;
    public static final int mMoreInfo = 2131362510;
    public static final int mPhotos = 2131362505;
    /**
     * main_at, main_comment and main_message hold 2131362501 to 2131362503, directly after
     * province_title at 2131362500.
     */
    public static final int main_at = 2131362501;
    public static final int main_comment = 2131362502;
    public static final int main_message = 2131362503;
    public static final int marrayInfo = 2131362509;
    public static final int marry_title = 2131362497;
    public static final int menu_dialog_label = 2131362558;
    public static final int menu_exit_text = 2131362483;
    public static final int menu_pref_text = 2131362482;
    public static final int menu_preferences_label = 2131362557;
    public static final int more = 2131362572;
    /**
     * nd_91acount_check (2131361957) comes right after the nd_account_login_* values, which end at
     * 2131361955.
     */
    public static final int nd_91acount_check = 2131361957;
    public static final int nd_91dou_recharge = 2131362184;
    /**
     * The nd_account_bind_* constants lie between 2131361999 and 2131362024, except
     * nd_account_bind_tips, which holds 2131362399 inside the phone-binding range.
     */
    public static final int nd_account_bind_account = 2131362002;
    public static final int nd_account_bind_bind_already_bind = 2131362022;
    public static final int nd_account_bind_bind_button_left = 2131362014;
    public static final int nd_account_bind_bind_button_right = 2131362015;
    public static final int nd_account_bind_bind_complete = 2131362024;
    public static final int nd_account_bind_bind_content = 2131362021;
    public static final int nd_account_bind_bind_content_format = 2131362020;
    public static final int nd_account_bind_bind_hint_account = 2131362017;
    public static final int nd_account_bind_bind_hint_password = 2131362019;
    public static final int nd_account_bind_bind_skip = 2131362023;
    public static final int nd_account_bind_bind_tip_account = 2131362016;
    public static final int nd_account_bind_bind_tip_password = 2131362018;
    public static final int nd_account_bind_bind_title = 2131362013;
    public static final int nd_account_bind_button_left = 2131362000;
    public static final int nd_account_bind_button_right = 2131362001;
    public static final int nd_account_bind_register = 2131362003;
    public static final int nd_account_bind_register_agreement = 2131362011;
    public static final int nd_account_bind_register_already_bind = 2131362012;
    public static final int nd_account_bind_register_button_left = 2131362005;
    public static final int nd_account_bind_register_button_right = 2131362006;
    public static final int nd_account_bind_register_hint_account = 2131362008;
    public static final int nd_account_bind_register_hint_password = 2131362010;
    public static final int nd_account_bind_register_tip_account = 2131362007;
    public static final int nd_account_bind_register_tip_password = 2131362009;
    public static final int nd_account_bind_register_title = 2131362004;
    public static final int nd_account_bind_tips = 2131362399;
    public static final int nd_account_bind_title = 2131361999;
    /**
     * The nd_account_login_* constants span 2131361938 to 2131361955. The _title and _title_land
     * pair takes the two lowest values, 1938 and 1939.
     */
    public static final int nd_account_login_button_left = 2131361940;
    public static final int nd_account_login_button_right = 2131361941;
    public static final int nd_account_login_cancel = 2131361952;
    public static final int nd_account_login_click_to_find = 2131361953;
    public static final int nd_account_login_hint_account = 2131361943;
    public static final int nd_account_login_hint_password = 2131361945;
    public static final int nd_account_login_no_account = 2131361954;
    public static final int nd_account_login_no_account_reg = 2131361955;
    public static final int nd_account_login_tip_account = 2131361942;
    public static final int nd_account_login_tip_auto_login = 2131361946;
    public static final int nd_account_login_tip_find_secret = 2131361948;
    public static final int nd_account_login_tip_forget_password = 2131361949;
    public static final int nd_account_login_tip_other_login = 2131361950;
    public static final int nd_account_login_tip_other_platform = 2131361951;
    public static final int nd_account_login_tip_password = 2131361944;
    public static final int nd_account_login_tip_use_other_login = 2131361947;
    public static final int nd_account_login_title = 2131361938;
    public static final int nd_account_login_title_land = 2131361939;
    public static final int nd_account_other_login_button_left = 2131361987;
    public static final int nd_account_other_login_button_right = 2131361988;
    public static final int nd_account_other_login_other_format = 2131361990;
    public static final int nd_account_other_login_sina = 2131361989;
    public static final int nd_account_other_login_title = 2131361986;
    /**
     * The nd_account_register_* constants span 2131361960 to 2131361985. nd_password_check, at
     * 2131361982, falls inside this range even though its name does not share the prefix.
     */
    public static final int nd_account_register_agreement = 2131361979;
    public static final int nd_account_register_agreement_button_left = 2131361984;
    public static final int nd_account_register_agreement_button_right = 2131361985;
    public static final int nd_account_register_agreement_law = 2131361980;
    public static final int nd_account_register_agreement_title = 2131361983;
    public static final int nd_account_register_button_gain_code = 2131361963;
    public static final int nd_account_register_button_left = 2131361961;
    public static final int nd_account_register_button_right = 2131361962;
    public static final int nd_account_register_button_wait_format = 2131361964;
    public static final int nd_account_register_hint_account = 2131361972;
    public static final int nd_account_register_hint_code = 2131361976;
    public static final int nd_account_register_hint_nickname = 2131361974;
    public static final int nd_account_register_hint_password = 2131361978;
    public static final int nd_account_register_hint_phone = 2131361975;
    public static final int nd_account_register_initial_register = 2131361981;
    public static final int nd_account_register_phone = 2131361965;
    public static final int nd_account_register_phone_tip = 2131361966;
    public static final int nd_account_register_quick = 2131361967;
    public static final int nd_account_register_quick_tip = 2131361968;
    public static final int nd_account_register_tip_account = 2131361969;
    public static final int nd_account_register_tip_code = 2131361971;
    public static final int nd_account_register_tip_nickname = 2131361973;
    public static final int nd_account_register_tip_password = 2131361977;
    public static final int nd_account_register_tip_phone = 2131361970;
    public static final int nd_account_register_title = 2131361960;
    public static final int nd_account_sina_button_left = 2131361992;
    public static final int nd_account_sina_button_right = 2131361993;
    public static final int nd_account_sina_hint_account = 2131361996;
    public static final int nd_account_sina_hint_password = 2131361998;
    public static final int nd_account_sina_tip_account = 2131361995;
    public static final int nd_account_sina_tip_password = 2131361997;
    public static final int nd_account_sina_title = 2131361991;
    public static final int nd_account_sina_title_format = 2131361994;
    /**
     * nd_activity_action_btn_txt_1 and _2 are consecutive, 2131361936 and 2131361937. Only the two
     * fields define the pair.
     */
    public static final int nd_activity_action_btn_txt_1 = 2131361936;
    public static final int nd_activity_action_btn_txt_2 = 2131361937;
    public static final int nd_activity_dispose = 2131361918;
    /**
     * The six nd_add_friend_default_request_N fields take consecutive values, 2131362232 to
     * 2131362237. The declarations themselves do not require that, so a seventh entry means a new
     * field, and each existing one is best reached by its own name.
     */
    public static final int nd_add_friend_default_request_1 = 2131362232;
    public static final int nd_add_friend_default_request_2 = 2131362233;
    public static final int nd_add_friend_default_request_3 = 2131362234;
    public static final int nd_add_friend_default_request_4 = 2131362235;
    public static final int nd_add_friend_default_request_5 = 2131362236;
    public static final int nd_add_friend_default_request_6 = 2131362237;
    public static final int nd_add_success = 2131362262;
    public static final int nd_addfriend_hint = 2131362231;
    public static final int nd_age = 2131361928;
    public static final int nd_age_unit = 2131361925;
    public static final int nd_agree_friend_request = 2131362257;
    public static final int nd_apksize_tip = 2131362373;
    public static final int nd_app_download_confirm = 2131362268;
    /**
     * nd_app_download_progress_1 to _3 hold the consecutive values 2131362289 to 2131362291. The
     * next value, 2292, belongs to nd_version_update_download_percent.
     */
    public static final int nd_app_download_progress_1 = 2131362289;
    public static final int nd_app_download_progress_2 = 2131362290;
    public static final int nd_app_download_progress_3 = 2131362291;
    public static final int nd_app_download_title_tip = 2131362267;
    public static final int nd_app_download_too_big_tip = 2131362270;
    public static final int nd_app_download_too_big_tip_1 = 2131362271;
    public static final int nd_app_feedback_input_hide = 2131362341;
    public static final int nd_app_feedback_input_tip = 2131362274;
    public static final int nd_app_feedback_service_app = 2131362276;
    public static final int nd_app_feedback_service_app_1 = 2131362277;
    public static final int nd_app_feedback_service_phone = 2131362278;
    public static final int nd_app_feedback_sub_type_1 = 2131362272;
    public static final int nd_app_feedback_sub_type_2 = 2131362273;
    public static final int nd_app_feedback_success_tip = 2131362279;
    public static final int nd_app_feedback_title = 2131362275;
    public static final int nd_app_name = 2131362179;
    public static final int nd_balance_not_enough_recharge = 2131362362;
    public static final int nd_balance_pre = 2131362349;
    public static final int nd_banner_title_format = 2131362300;
    public static final int nd_bean91 = 2131362350;
    public static final int nd_bean91_unit = 2131362351;
    public static final int nd_beyond_pay_max_count = 2131362368;
    public static final int nd_beyond_pay_max_money = 2131362367;
    public static final int nd_beyond_pay_max_stock = 2131362369;
    public static final int nd_bind_account_timeout_tip = 2131362337;
    /**
     * The nd_bind_phone_* constants lie between 2131362381 and 2131362410. nd_account_bind_tips
     * (2399), nd_service_phone (2400) and nd_sms_had_send_tip (2401) hold values inside that span
     * despite their different prefixes.
     */
    public static final int nd_bind_phone_desc_title = 2131362384;
    public static final int nd_bind_phone_failure = 2131362402;
    public static final int nd_bind_phone_lottery = 2131362404;
    public static final int nd_bind_phone_number_bind = 2131362389;
    public static final int nd_bind_phone_number_enter_code_tip = 2131362386;
    public static final int nd_bind_phone_number_enter_number_tip = 2131362385;
    public static final int nd_bind_phone_number_error_empty_code = 2131362392;
    public static final int nd_bind_phone_number_error_empty_number = 2131362390;
    public static final int nd_bind_phone_number_error_invalid_number = 2131362391;
    public static final int nd_bind_phone_number_gain_code = 2131362387;
    public static final int nd_bind_phone_number_join = 2131362394;
    public static final int nd_bind_phone_number_leave = 2131362395;
    public static final int nd_bind_phone_number_success = 2131362393;
    public static final int nd_bind_phone_number_wait_format = 2131362388;
    public static final int nd_bind_phone_reason = 2131362396;
    public static final int nd_bind_phone_reason1 = 2131362397;
    public static final int nd_bind_phone_reason2 = 2131362398;
    public static final int nd_bind_phone_result_confirm = 2131362409;
    public static final int nd_bind_phone_result_format_2 = 2131362410;
    public static final int nd_bind_phone_result_success_format = 2131362403;
    public static final int nd_bind_phone_result_tips = 2131362405;
    public static final int nd_bind_phone_result_tips1 = 2131362406;
    public static final int nd_bind_phone_result_tips2 = 2131362407;
    public static final int nd_bind_phone_result_tips3 = 2131362408;
    public static final int nd_bind_phone_title = 2131362381;
    public static final int nd_bind_phone_unactivity_desc = 2131362383;
    public static final int nd_bind_phone_unactivity_tip = 2131362382;
    public static final int nd_bind_third_account_tip = 2131362338;
    /**
     * nd_blance_not_enough (2131362174), nd_balance_not_enough_recharge (2131362362),
     * nd_pay_title_balance_not_enough (2131362199) and nd_sdk_error_balance_not_enough
     * (2131361836) are four distinct constants. Names spelled differently here refer to different
     * values.
     */
    public static final int nd_blance_not_enough = 2131362174;
    public static final int nd_blance_not_enough_desc = 2131362177;
    public static final int nd_blance_not_enough_desc_1 = 2131362178;
    public static final int nd_call = 2131362302;
    public static final int nd_call_phone = 2131362301;
    public static final int nd_cancel = 2131361920;
    public static final int nd_cancel_friend_request = 2131362259;
    public static final int nd_cancel_share_photo = 2131362328;
    public static final int nd_change_account_tis = 2131362375;
    public static final int nd_change_account_tis_no_exit = 2131362447;
    public static final int nd_check_remark = 2131362249;
    public static final int nd_checkupdate = 2131362343;
    public static final int nd_company = 2131362344;
    public static final int nd_company_title = 2131362334;
    public static final int nd_complete = 2131361929;
    /**
     * nd_confim_pay (2131362175) and nd_confrim_pay (2131362378) are two separate fields with
     * different values, so the exact spelling decides which one is read.
     */
    public static final int nd_confim_pay = 2131362175;
    public static final int nd_confrim_pay = 2131362378;
    public static final int nd_curren_account = 2131362377;
    public static final int nd_customer_service = 2131362189;
    public static final int nd_date = 2131362307;
    public static final int nd_debug_model = 2131362342;
    public static final int nd_default_my_emotion = 2131362260;
    public static final int nd_delete = 2131361919;
    public static final int nd_delete_friend = 2131362238;
    public static final int nd_delete_friend_tips = 2131362239;
    public static final int nd_down_lastversion = 2131362370;
    public static final int nd_downapp_failure = 2131362269;
    public static final int nd_downapp_finish_instant = 2131362293;
    public static final int nd_downapp_install_confirm_title = 2131362294;
    public static final int nd_edit_remark = 2131362247;
    public static final int nd_edit_remark_hint = 2131362248;
    public static final int nd_error_account_empty = 2131362252;
    /**
     * The digits in nd_error_code_10000 (2131362116) and nd_error_code_5000 (2131362098) do not
     * relate to the values by arithmetic. The _10000 name also sorts before _5000 because
     * characters are compared one at a time.
     */
    public static final int nd_error_code_10000 = 2131362116;
    public static final int nd_error_code_5000 = 2131362098;
    public static final int nd_error_newpsw_empty = 2131362096;
    public static final int nd_error_newpsw_invalid = 2131362097;
    public static final int nd_error_no_password_code_5000 = 2131362105;
    public static final int nd_error_no_password_newpsw_invalid = 2131362104;
    public static final int nd_error_no_password_no_equal = 2131362103;
    public static final int nd_error_oldpsw_empty = 2131362094;
    public static final int nd_error_oldpsw_invalid = 2131362095;
    public static final int nd_error_password_empty = 2131362253;
    public static final int nd_error_send_message_content_invalid = 2131362173;
    public static final int nd_exit_program = 2131362446;
    public static final int nd_feedback_tel_tip = 2131362330;
    /**
     * The nd_find_password_* constants span 2131362420 to 2131362437, directly after the
     * nd_unbind_phone_* values, which end at 2419.
     */
    public static final int nd_find_password_confirm = 2131362429;
    public static final int nd_find_password_enter_account_tip = 2131362423;
    public static final int nd_find_password_enter_code_tip = 2131362425;
    public static final int nd_find_password_enter_number_tip = 2131362424;
    public static final int nd_find_password_error_empty_account = 2131362430;
    public static final int nd_find_password_error_empty_code = 2131362433;
    public static final int nd_find_password_error_empty_number = 2131362431;
    public static final int nd_find_password_error_invalid_code = 2131362434;
    public static final int nd_find_password_error_invalid_number = 2131362432;
    public static final int nd_find_password_error_not_match = 2131362436;
    public static final int nd_find_password_error_timeout_code = 2131362435;
    public static final int nd_find_password_gain_code = 2131362426;
    public static final int nd_find_password_later = 2131362427;
    public static final int nd_find_password_no_bind_tips = 2131362421;
    public static final int nd_find_password_reset_success = 2131362437;
    public static final int nd_find_password_tips = 2131362420;
    public static final int nd_find_password_title = 2131362422;
    public static final int nd_find_password_wait_format = 2131362428;
    public static final int nd_friend_resources = 2131362243;
    public static final int nd_friend_resources_ext = 2131362244;
    /**
     * The twenty nd_goods_* fields fill every value from 2131362308 to 2131362327 exactly once.
     * nd_goods_list_title takes the lowest and nd_goods_count_limit_min_fmt the highest.
     */
    public static final int nd_goods_buy_count_invalid = 2131362311;
    public static final int nd_goods_buy_now = 2131362315;
    public static final int nd_goods_count_limit_fmt = 2131362326;
    public static final int nd_goods_count_limit_min_fmt = 2131362327;
    public static final int nd_goods_desc_buy_limit_fmt = 2131362322;
    public static final int nd_goods_desc_panel_title = 2131362316;
    public static final int nd_goods_desc_panel_title1 = 2131362317;
    public static final int nd_goods_desc_panel_title2 = 2131362318;
    public static final int nd_goods_desc_panel_title3 = 2131362319;
    public static final int nd_goods_desc_panel_title4 = 2131362320;
    public static final int nd_goods_desc_panel_title5 = 2131362321;
    public static final int nd_goods_desc_use_limit_fmt = 2131362323;
    public static final int nd_goods_desc_use_no_limit = 2131362324;
    public static final int nd_goods_desc_valid_limit_fmt = 2131362325;
    public static final int nd_goods_list_title = 2131362308;
    public static final int nd_goods_no_record = 2131362309;
    public static final int nd_goods_price_fmt = 2131362312;
    public static final int nd_goods_price_invalid = 2131362310;
    public static final int nd_goods_price_org = 2131362313;
    public static final int nd_goods_price_sale = 2131362314;
    public static final int nd_guest_official_tips = 2131362451;
    public static final int nd_guest_official_tips0 = 2131362452;
    public static final int nd_guest_official_tips1 = 2131362453;
    public static final int nd_guest_regist = 2131362454;
    public static final int nd_guest_regist_tips = 2131362456;
    public static final int nd_has_account = 2131362455;
    public static final int nd_importance_tis = 2131362374;
    public static final int nd_instant = 2131362295;
    public static final int nd_invite91_desc = 2131362265;
    public static final int nd_invite_thirdplatform_friend = 2131362246;
    public static final int nd_is_new_desc = 2131362347;
    public static final int nd_is_update_now = 2131362371;
    public static final int nd_laster_version = 2131362345;
    public static final int nd_list_item_loading = 2131361923;
    public static final int nd_list_view_more_record = 2131361924;
    public static final int nd_loaddown = 2131362372;
    public static final int nd_local_album = 2131362064;
    public static final int nd_message_refresh = 2131361921;
    public static final int nd_month = 2131362306;
    /**
     * The nd_more_account_* constants lie between 2131362067 and 2131362086, except the three bind
     * entries, which hold 2107 to 2109.
     */
    public static final int nd_more_account_account_format = 2131362070;
    public static final int nd_more_account_autologin = 2131362071;
    public static final int nd_more_account_bind = 2131362108;
    public static final int nd_more_account_bind_hasactivity_label = 2131362107;
    public static final int nd_more_account_bind_label = 2131362109;
    public static final int nd_more_account_bind_phonenumber = 2131362077;
    public static final int nd_more_account_button_left = 2131362068;
    public static final int nd_more_account_button_right = 2131362069;
    public static final int nd_more_account_cannot_bind = 2131362084;
    public static final int nd_more_account_has_bind = 2131362085;
    public static final int nd_more_account_no_set_password = 2131362073;
    public static final int nd_more_account_not_bind = 2131362086;
    public static final int nd_more_account_other_login = 2131362075;
    public static final int nd_more_account_other_login_account_format = 2131362082;
    public static final int nd_more_account_other_login_account_format_2 = 2131362083;
    public static final int nd_more_account_other_login_format = 2131362076;
    public static final int nd_more_account_password = 2131362072;
    public static final int nd_more_account_secret_set = 2131362074;
    public static final int nd_more_account_set_other_login = 2131362078;
    public static final int nd_more_account_set_other_login_binded = 2131362081;
    public static final int nd_more_account_set_other_login_sina = 2131362079;
    public static final int nd_more_account_set_other_login_success = 2131362080;
    public static final int nd_more_account_title = 2131362067;
    public static final int nd_more_bind_other_platform_fail = 2131362106;
    /**
     * The records pages occupy one unbroken stretch of values: nd_more_records_* 2123–2127,
     * nd_more_recharges_* 2128–2138, nd_more_recharge_detail_* 2139–2145, nd_more_consumes_*
     * 2146–2152 and nd_more_consume_detail_* 2153–2161.
     */
    public static final int nd_more_consume_detail_button_left = 2131362154;
    public static final int nd_more_consume_detail_button_right = 2131362155;
    public static final int nd_more_consume_detail_item_app = 2131362158;
    public static final int nd_more_consume_detail_item_date = 2131362157;
    public static final int nd_more_consume_detail_item_money = 2131362161;
    public static final int nd_more_consume_detail_item_number = 2131362160;
    public static final int nd_more_consume_detail_item_order = 2131362156;
    public static final int nd_more_consume_detail_item_product = 2131362159;
    public static final int nd_more_consume_detail_title = 2131362153;
    public static final int nd_more_consumes_button_left = 2131362147;
    public static final int nd_more_consumes_button_right = 2131362148;
    public static final int nd_more_consumes_item_number = 2131362150;
    public static final int nd_more_consumes_item_title = 2131362149;
    public static final int nd_more_consumes_more = 2131362152;
    public static final int nd_more_consumes_no_consume_tip = 2131362151;
    public static final int nd_more_consumes_title = 2131362146;
    /**
     * The nd_more_info_* constants span 2131362036 to 2131362063, except nd_more_info_photo_add,
     * which holds 2131362329.
     */
    public static final int nd_more_info_add_portrait = 2131362039;
    public static final int nd_more_info_button_left = 2131362037;
    public static final int nd_more_info_button_right = 2131362038;
    public static final int nd_more_info_edit_portrait = 2131362040;
    public static final int nd_more_info_error_code_12000 = 2131362063;
    public static final int nd_more_info_error_code_8000 = 2131362060;
    public static final int nd_more_info_error_nickname_empty = 2131362057;
    public static final int nd_more_info_error_realname_empty = 2131362058;
    public static final int nd_more_info_error_realname_invalid = 2131362059;
    public static final int nd_more_info_hint_address = 2131362050;
    public static final int nd_more_info_hint_date = 2131362048;
    public static final int nd_more_info_hint_nickname = 2131362044;
    public static final int nd_more_info_hint_real_name = 2131362042;
    public static final int nd_more_info_hint_sex = 2131362046;
    public static final int nd_more_info_photo_add = 2131362329;
    public static final int nd_more_info_portrait_add = 2131362061;
    public static final int nd_more_info_portrait_cancel = 2131362053;
    public static final int nd_more_info_portrait_capture = 2131362051;
    public static final int nd_more_info_portrait_edit = 2131362062;
    public static final int nd_more_info_portrait_gallery = 2131362052;
    public static final int nd_more_info_sex_female = 2131362055;
    public static final int nd_more_info_sex_male = 2131362054;
    public static final int nd_more_info_sex_secret = 2131362056;
    public static final int nd_more_info_tip_address = 2131362049;
    public static final int nd_more_info_tip_date = 2131362047;
    public static final int nd_more_info_tip_nickname = 2131362043;
    public static final int nd_more_info_tip_real_name = 2131362041;
    public static final int nd_more_info_tip_sex = 2131362045;
    public static final int nd_more_info_title = 2131362036;
    /**
     * nd_more_more_about (2131362331) lies far from the other nd_more_more_* values, which span
     * 2131362026 to 2131362035.
     */
    public static final int nd_more_more_about = 2131362331;
    public static final int nd_more_more_account = 2131362028;
    public static final int nd_more_more_info = 2131362027;
    public static final int nd_more_more_logout = 2131362035;
    public static final int nd_more_more_permission = 2131362029;
    public static final int nd_more_more_recharge = 2131362030;
    public static final int nd_more_more_records = 2131362032;
    public static final int nd_more_more_records_consume = 2131362034;
    public static final int nd_more_more_records_recharge = 2131362033;
    public static final int nd_more_more_sys_msg = 2131362031;
    public static final int nd_more_more_title = 2131362026;
    public static final int nd_more_no_password_password = 2131362100;
    public static final int nd_more_no_password_password_again = 2131362101;
    public static final int nd_more_no_password_password_content = 2131362102;
    public static final int nd_more_no_password_title = 2131362099;
    public static final int nd_more_password_button_left = 2131362088;
    public static final int nd_more_password_button_right = 2131362089;
    public static final int nd_more_password_hint_new = 2131362093;
    public static final int nd_more_password_hint_old = 2131362091;
    public static final int nd_more_password_tip_new = 2131362092;
    public static final int nd_more_password_tip_old = 2131362090;
    public static final int nd_more_password_title = 2131362087;
    /**
     * The nd_more_permission_* constants span 2131362110 to 2131362122. nd_error_code_10000, at
     * 2116, holds a value inside that span.
     */
    public static final int nd_more_permission_button_left = 2131362111;
    public static final int nd_more_permission_button_right = 2131362112;
    public static final int nd_more_permission_check = 2131362113;
    public static final int nd_more_permission_no = 2131362115;
    public static final int nd_more_permission_pay_pwd = 2131362117;
    public static final int nd_more_permission_pay_pwd_content = 2131362119;
    public static final int nd_more_permission_pay_pwd_tip = 2131362118;
    public static final int nd_more_permission_title = 2131362110;
    public static final int nd_more_permission_verify_password = 2131362120;
    public static final int nd_more_permission_verify_password_empty = 2131362121;
    public static final int nd_more_permission_verify_password_error = 2131362122;
    public static final int nd_more_permission_yes = 2131362114;
    public static final int nd_more_recharge_detail_button_left = 2131362140;
    public static final int nd_more_recharge_detail_button_right = 2131362141;
    public static final int nd_more_recharge_detail_item_date = 2131362143;
    public static final int nd_more_recharge_detail_item_money = 2131362145;
    public static final int nd_more_recharge_detail_item_order = 2131362142;
    public static final int nd_more_recharge_detail_item_type = 2131362144;
    public static final int nd_more_recharge_detail_title = 2131362139;
    public static final int nd_more_recharges_button_left = 2131362129;
    public static final int nd_more_recharges_button_right = 2131362130;
    public static final int nd_more_recharges_item_number = 2131362132;
    public static final int nd_more_recharges_item_title = 2131362131;
    public static final int nd_more_recharges_item_unit = 2131362133;
    public static final int nd_more_recharges_month_cancel = 2131362134;
    public static final int nd_more_recharges_month_complete = 2131362135;
    public static final int nd_more_recharges_month_records_view_by_format = 2131362136;
    public static final int nd_more_recharges_more = 2131362138;
    public static final int nd_more_recharges_no_recharge_tip = 2131362137;
    public static final int nd_more_recharges_title = 2131362128;
    public static final int nd_more_records_button_left = 2131362124;
    public static final int nd_more_records_button_right = 2131362125;
    public static final int nd_more_records_consumes = 2131362127;
    public static final int nd_more_records_recharges = 2131362126;
    public static final int nd_more_records_title = 2131362123;
    public static final int nd_my_message_send = 2131361934;
    public static final int nd_neet_91beans = 2131362181;
    public static final int nd_network_error_content = 2131362256;
    public static final int nd_network_error_title = 2131362255;
    public static final int nd_new_message = 2131362172;
    public static final int nd_newapp_desc = 2131362346;
    public static final int nd_no_constrait_tip = 2131361926;
    public static final int nd_no_message_tip = 2131361927;
    public static final int nd_no_sys_message_tip = 2131361935;
    public static final int nd_notify = 2131362359;
    public static final int nd_null_account = 2131362444;
    public static final int nd_null_msg = 2131362170;
    public static final int nd_passw_desc = 2131362187;
    public static final int nd_password_check = 2131361982;
    public static final int nd_password_null = 2131361958;
    /**
     * Most nd_pay_* values fall between 2131362182 and 2131362228. nd_pay_password_null (1959),
     * the nd_pay_check_* trio (2364 to 2366), nd_pay_button_recharge (2353), nd_pay_pass_exit
     * (2379) and nd_pay_success_tips (2380) lie outside that range.
     */
    public static final int nd_pay_after_recharged = 2131362183;
    public static final int nd_pay_button_back = 2131362201;
    public static final int nd_pay_button_bean_recharge = 2131362206;
    public static final int nd_pay_button_buy = 2131362202;
    public static final int nd_pay_button_next = 2131362203;
    public static final int nd_pay_button_recharge = 2131362353;
    public static final int nd_pay_button_send = 2131362204;
    public static final int nd_pay_button_view_consumes = 2131362205;
    public static final int nd_pay_cannot_pay_by_friend = 2131362211;
    public static final int nd_pay_check_check_password_fail = 2131362366;
    public static final int nd_pay_check_set_password = 2131362364;
    public static final int nd_pay_check_set_password_empty = 2131362365;
    public static final int nd_pay_failure_tips = 2131362195;
    public static final int nd_pay_friend_empty = 2131362228;
    public static final int nd_pay_hint_pay_for_another = 2131362207;
    public static final int nd_pay_hint_pay_for_another_fail = 2131362209;
    public static final int nd_pay_hint_pay_for_another_success = 2131362208;
    public static final int nd_pay_label_app = 2131362213;
    public static final int nd_pay_label_auto_buy = 2131362218;
    public static final int nd_pay_label_buy_success = 2131362222;
    public static final int nd_pay_label_check_pay_no_password = 2131362225;
    public static final int nd_pay_label_check_pay_password = 2131362224;
    public static final int nd_pay_label_count = 2131362215;
    public static final int nd_pay_label_current_balance = 2131362210;
    public static final int nd_pay_label_money = 2131362216;
    public static final int nd_pay_label_pay_by_friend = 2131362219;
    public static final int nd_pay_label_pay_content = 2131362227;
    public static final int nd_pay_label_pay_title = 2131362226;
    public static final int nd_pay_label_product = 2131362214;
    public static final int nd_pay_label_service_format = 2131362220;
    public static final int nd_pay_label_service_format_2 = 2131362221;
    public static final int nd_pay_label_view_consumes = 2131362223;
    public static final int nd_pay_pass_exit = 2131362379;
    public static final int nd_pay_password_null = 2131361959;
    public static final int nd_pay_pay_by_friend = 2131362212;
    public static final int nd_pay_product_count = 2131362193;
    public static final int nd_pay_recharge = 2131362182;
    public static final int nd_pay_reguid_tips = 2131362194;
    public static final int nd_pay_success = 2131362176;
    public static final int nd_pay_success_tips = 2131362380;
    public static final int nd_pay_timeout_tips = 2131362196;
    public static final int nd_pay_title_balance_not_enough = 2131362199;
    public static final int nd_pay_title_buy = 2131362197;
    public static final int nd_pay_title_buy_success = 2131362198;
    public static final int nd_pay_title_pay_for_another = 2131362200;
    /**
     * The current-balance format fields hold 2131362352 (plain), 2131362354 (virtual) and
     * 2131362355 (91). nd_pay_button_recharge takes the 2353 between them.
     */
    public static final int nd_pay_value_current_balance_91_format = 2131362355;
    public static final int nd_pay_value_current_balance_format = 2131362352;
    public static final int nd_pay_value_current_balance_virtual_format = 2131362354;
    public static final int nd_pay_value_money_format = 2131362217;
    public static final int nd_person_info = 2131362164;
    public static final int nd_phone_phone_invalid = 2131362443;
    public static final int nd_product_name = 2131362180;
    public static final int nd_products_list = 2131362185;
    public static final int nd_pz = 2131362065;
    public static final int nd_rank_share_btn_txt = 2131362336;
    public static final int nd_receiver_null = 2131362242;
    public static final int nd_refuse = 2131362264;
    public static final int nd_refuse_friend_request = 2131362258;
    public static final int nd_remarks = 2131362165;
    public static final int nd_request_serial_fail = 2131362363;
    public static final int nd_restart = 2131362376;
    public static final int nd_return_str = 2131362066;
    /**
     * The 126 nd_sdk_error_* fields all hold values from 2131361792 to 2131361917. These are the
     * lowest values in the class, and nd_sdk_error_not_found at 2131361792 is the smallest of all.
     */
    public static final int nd_sdk_error_account_has_exist = 2131361811;
    public static final int nd_sdk_error_account_invalid = 2131361804;
    public static final int nd_sdk_error_account_not_exist = 2131361807;
    public static final int nd_sdk_error_account_password_error = 2131361808;
    public static final int nd_sdk_error_achive_unexist = 2131361876;
    public static final int nd_sdk_error_activity_type_invalid = 2131361852;
    public static final int nd_sdk_error_already_be_your_friend = 2131361848;
    public static final int nd_sdk_error_app_id_invalid = 2131361851;
    public static final int nd_sdk_error_app_key_invalid = 2131361800;
    public static final int nd_sdk_error_app_not_exist = 2131361829;
    public static final int nd_sdk_error_app_unpass_checked = 2131361864;
    public static final int nd_sdk_error_arrive_max_friend_num = 2131361850;
    public static final int nd_sdk_error_balance_not_enough = 2131361836;
    public static final int nd_sdk_error_binded_91account = 2131361885;
    public static final int nd_sdk_error_binded_other_91account = 2131361884;
    public static final int nd_sdk_error_binded_thirdplatform = 2131361883;
    public static final int nd_sdk_error_can_not_send_msg_to_self = 2131361856;
    public static final int nd_sdk_error_can_not_unbind = 2131361892;
    public static final int nd_sdk_error_cancel = 2131361866;
    public static final int nd_sdk_error_cancel_pay = 2131361872;
    public static final int nd_sdk_error_client_app_id_invalid = 2131361798;
    public static final int nd_sdk_error_client_tag = 2131361857;
    public static final int nd_sdk_error_content_length_invalid = 2131361854;
    public static final int nd_sdk_error_contloginbyguest = 2131361913;
    public static final int nd_sdk_error_custom_tag_arg_not_enough = 2131361860;
    public static final int nd_sdk_error_custom_tag_arg_not_invalid = 2131361861;
    public static final int nd_sdk_error_emotion_content_invalid = 2131361823;
    public static final int nd_sdk_error_emotion_length_too_long = 2131361822;
    public static final int nd_sdk_error_fee_type_invalid = 2131361890;
    public static final int nd_sdk_error_feedback_id_invalid = 2131361862;
    public static final int nd_sdk_error_friend_not_exist = 2131361846;
    public static final int nd_sdk_error_goods_id_valid = 2131361897;
    public static final int nd_sdk_error_has_bind = 2131361902;
    public static final int nd_sdk_error_has_not_login = 2131361803;
    public static final int nd_sdk_error_has_set_phone_num = 2131361817;
    public static final int nd_sdk_error_icon_not_changed = 2131361830;
    public static final int nd_sdk_error_icon_unexist = 2131361868;
    public static final int nd_sdk_error_ignore_upload = 2131361865;
    public static final int nd_sdk_error_image_data_invalid = 2131361826;
    public static final int nd_sdk_error_image_size_too_large = 2131361825;
    public static final int nd_sdk_error_info_unexists = 2131361891;
    public static final int nd_sdk_error_invalid_command_tag = 2131361858;
    public static final int nd_sdk_error_invalid_content_tag = 2131361859;
    public static final int nd_sdk_error_leadbroad_list_unexist = 2131361874;
    public static final int nd_sdk_error_leadbroad_unexist = 2131361873;
    public static final int nd_sdk_error_login_fail = 2131361806;
    public static final int nd_sdk_error_lotteryed = 2131361909;
    public static final int nd_sdk_error_mPhoto_too_large = 2131361899;
    public static final int nd_sdk_error_miss_third_login_info = 2131361886;
    public static final int nd_sdk_error_mode_param_invalid = 2131361870;
    public static final int nd_sdk_error_modeid_invalid = 2131361869;
    public static final int nd_sdk_error_msg_not_exist = 2131361853;
    public static final int nd_sdk_error_network_error = 2131361799;
    public static final int nd_sdk_error_network_fail = 2131361794;
    public static final int nd_sdk_error_new_password_invalid = 2131361814;
    public static final int nd_sdk_error_nickname_invalid = 2131361813;
    public static final int nd_sdk_error_no_custom_app_icon = 2131361831;
    public static final int nd_sdk_error_no_custom_photo = 2131361828;
    public static final int nd_sdk_error_no_phone_num = 2131361841;
    public static final int nd_sdk_error_no_sim = 2131361801;
    public static final int nd_sdk_error_nonfriend = 2131361881;
    public static final int nd_sdk_error_nonfriend_thirdaccount = 2131361882;
    public static final int nd_sdk_error_not_allowed_to_be_added = 2131361847;
    public static final int nd_sdk_error_not_allowed_to_send_msg = 2131361855;
    public static final int nd_sdk_error_not_found = 2131361792;
    public static final int nd_sdk_error_not_match_account = 2131361893;
    public static final int nd_sdk_error_not_verified = 2131361907;
    public static final int nd_sdk_error_note_length_invalid = 2131361849;
    public static final int nd_sdk_error_old_password_error = 2131361816;
    public static final int nd_sdk_error_old_password_invalid = 2131361815;
    public static final int nd_sdk_error_order_serial_duplicate = 2131361837;
    public static final int nd_sdk_error_package_invalid = 2131361795;
    public static final int nd_sdk_error_page_required_not_valid = 2131361838;
    public static final int nd_sdk_error_param = 2131361797;
    public static final int nd_sdk_error_param_invalid = 2131361867;
    public static final int nd_sdk_error_password_invalid = 2131361805;
    public static final int nd_sdk_error_pay_account_not_actived = 2131361833;
    public static final int nd_sdk_error_pay_failure = 2131361871;
    public static final int nd_sdk_error_pay_password_error = 2131361832;
    public static final int nd_sdk_error_pay_password_not_set = 2131361834;
    public static final int nd_sdk_error_pay_password_not_verify = 2131361835;
    public static final int nd_sdk_error_permission_not_enough = 2131361824;
    public static final int nd_sdk_error_phone_has_registed = 2131361818;
    public static final int nd_sdk_error_phone_send_repeated = 2131361819;
    public static final int nd_sdk_error_phone_verify_code_invalid = 2131361820;
    public static final int nd_sdk_error_phoneno_before = 2131361912;
    public static final int nd_sdk_error_phoneno_inconstistent = 2131361903;
    public static final int nd_sdk_error_phoneno_invalid = 2131361900;
    public static final int nd_sdk_error_photo_not_changed = 2131361827;
    public static final int nd_sdk_error_product_cate_invalid = 2131361889;
    public static final int nd_sdk_error_rebind = 2131361901;
    public static final int nd_sdk_error_recharge_card_number_error = 2131361842;
    public static final int nd_sdk_error_recharge_card_password_error = 2131361843;
    public static final int nd_sdk_error_recharge_card_type_not_support = 2131361844;
    public static final int nd_sdk_error_recharge_money_invalid = 2131361839;
    public static final int nd_sdk_error_regist_fail = 2131361810;
    public static final int nd_sdk_error_repeat_share_content = 2131361878;
    public static final int nd_sdk_error_resend = 2131361894;
    public static final int nd_sdk_error_sdk_valid = 2131361898;
    public static final int nd_sdk_error_send_too_more = 2131361910;
    public static final int nd_sdk_error_server_return_error = 2131361802;
    public static final int nd_sdk_error_sessionid_invalid = 2131361796;
    public static final int nd_sdk_error_sms_recharge_account_invalid = 2131361840;
    public static final int nd_sdk_error_smscode_error = 2131361904;
    public static final int nd_sdk_error_smscode_expired = 2131361905;
    public static final int nd_sdk_error_substitue_uncurrent_user = 2131361880;
    public static final int nd_sdk_error_third_bind_91acc_exception = 2131361888;
    public static final int nd_sdk_error_time_out = 2131361895;
    public static final int nd_sdk_error_too_much_account_logined = 2131361863;
    public static final int nd_sdk_error_too_much_account_registed = 2131361809;
    public static final int nd_sdk_error_true_name_invalid = 2131361821;
    /**
     * nd_sdk_error_uin_unvalid (1915), uin_unvalid_account (1916) and uin_token_unvalid (1917)
     * form the top of the nd_sdk_error_* range.
     */
    public static final int nd_sdk_error_uin_token_unvalid = 2131361917;
    public static final int nd_sdk_error_uin_unvalid = 2131361915;
    public static final int nd_sdk_error_uin_unvalid_account = 2131361916;
    public static final int nd_sdk_error_un_condition = 2131361908;
    public static final int nd_sdk_error_unabled_check_thirdacc_password = 2131361887;
    public static final int nd_sdk_error_unbind_phone = 2131361906;
    public static final int nd_sdk_error_unbind_thirdaccount = 2131361877;
    public static final int nd_sdk_error_unexist_order = 2131361879;
    public static final int nd_sdk_error_unknown = 2131361793;
    public static final int nd_sdk_error_unneet_official = 2131361914;
    public static final int nd_sdk_error_unplay_friend = 2131361875;
    public static final int nd_sdk_error_use_valid = 2131361896;
    public static final int nd_sdk_error_user_not_exist = 2131361845;
    public static final int nd_sdk_error_verify_account_fail = 2131361812;
    public static final int nd_sdk_error_vip_cant_find = 2131361911;
    public static final int nd_sdkcompany = 2131362335;
    public static final int nd_sdkname = 2131362332;
    public static final int nd_search_input_tips = 2131362304;
    public static final int nd_searchfriend_item2_str = 2131362229;
    public static final int nd_searchfriend_item3_str = 2131362230;
    public static final int nd_secret = 2131362261;
    public static final int nd_send = 2131362168;
    public static final int nd_send_message_sendhint_str = 2131362171;
    public static final int nd_send_sms_failure = 2131362162;
    public static final int nd_send_sms_success = 2131362163;
    public static final int nd_send_success = 2131362169;
    public static final int nd_sendmsge = 2131362240;
    public static final int nd_sendmsge_tisp = 2131362241;
    public static final int nd_service_phone = 2131362400;
    public static final int nd_set_91beans_passw = 2131362186;
    public static final int nd_set_password_password = 2131362439;
    public static final int nd_set_password_password_again = 2131362441;
    public static final int nd_set_password_password_hint = 2131362440;
    public static final int nd_set_password_submit = 2131362442;
    public static final int nd_set_password_title = 2131362438;
    public static final int nd_share_concernedmicblog = 2131362449;
    public static final int nd_share_concernedmicblog_success = 2131362450;
    public static final int nd_share_concernedmicblog_tips = 2131362448;
    public static final int nd_share_failure = 2131362251;
    public static final int nd_share_item_name = 2131362339;
    public static final int nd_share_sina = 2131362025;
    public static final int nd_share_success = 2131362250;
    public static final int nd_share_to = 2131362280;
    public static final int nd_shopping = 2131362188;
    public static final int nd_show_consum_records = 2131362191;
    public static final int nd_sina = 2131362254;
    public static final int nd_sina_account = 2131362166;
    public static final int nd_sina_password = 2131362167;
    public static final int nd_sms_had_send_tip = 2131362401;
    public static final int nd_submit = 2131361931;
    public static final int nd_submit_success = 2131361930;
    public static final int nd_success_shopping = 2131362190;
    public static final int nd_switch_account = 2131362445;
    public static final int nd_sys_message_detail_title = 2131361933;
    public static final int nd_sys_message_title = 2131361932;
    public static final int nd_tips = 2131362303;
    public static final int nd_topbar_ret = 2131361922;
    public static final int nd_unbind_account_tip = 2131362340;
    /**
     * The nd_unbind_phone_* constants hold 2131362411 to 2131362419. Together with the bind-phone,
     * find-password and set-password blocks, they cover the run from 2381 to 2442.
     */
    public static final int nd_unbind_phone_number_bind = 2131362414;
    public static final int nd_unbind_phone_number_enter_number_tip = 2131362413;
    public static final int nd_unbind_phone_number_error_empty_code = 2131362417;
    public static final int nd_unbind_phone_number_error_empty_number = 2131362415;
    public static final int nd_unbind_phone_number_error_invalid_number = 2131362416;
    public static final int nd_unbind_phone_number_title = 2131362411;
    public static final int nd_unbind_phone_number_wait_format = 2131362412;
    public static final int nd_unbind_phone_result_success_format = 2131362418;
    public static final int nd_unbind_phone_tips = 2131362419;
    public static final int nd_unmounted_sdcard = 2131362266;
    public static final int nd_update = 2131362358;
    public static final int nd_update_debug_model = 2131362348;
    public static final int nd_update_now = 2131362361;
    public static final int nd_update_tip = 2131362360;
    public static final int nd_use_other_account = 2131361956;
    public static final int nd_version = 2131362333;
    public static final int nd_version_download_progress = 2131362298;
    public static final int nd_version_download_progress_2 = 2131362299;
    /**
     * In each versioned pair the _2 field holds the value one lower than its unsuffixed partner:
     * nd_version_force_91helper 2282 against _2 2281, and the same for force_normal (2284/2283),
     * intro_91helper (2286/2285) and intro_normal (2288/2287).
     */
    public static final int nd_version_force_91helper = 2131362282;
    public static final int nd_version_force_91helper_2 = 2131362281;
    public static final int nd_version_force_normal = 2131362284;
    public static final int nd_version_force_normal_2 = 2131362283;
    public static final int nd_version_intro_91helper = 2131362286;
    public static final int nd_version_intro_91helper_2 = 2131362285;
    public static final int nd_version_intro_normal = 2131362288;
    public static final int nd_version_intro_normal_2 = 2131362287;
    public static final int nd_version_size = 2131362356;
    public static final int nd_version_update_download_percent = 2131362292;
    public static final int nd_version_update_loaded = 2131362296;
    public static final int nd_version_update_loading = 2131362297;
    public static final int nd_version_update_tips = 2131362357;
    public static final int nd_view_resources = 2131362245;
    public static final int nd_wait_check = 2131362263;
    public static final int nd_year = 2131362305;
    public static final int nd_yes = 2131362192;
    public static final int ok = 2131362574;
    public static final int password = 2131362564;
    public static final int phone_number = 2131362535;
    public static final int post = 2131362573;
    /**
     * The eight prefs_* fields fill 2131362474 to 2131362481 without a gap. prefs_title is lowest,
     * and each group title comes just before its entries.
     */
    public static final int prefs_accountgroup_accountname_title = 2131362478;
    public static final int prefs_accountgroup_autologin_cb = 2131362479;
    public static final int prefs_accountgroup_title = 2131362477;
    public static final int prefs_msggroup_msgreminder_cbl = 2131362476;
    public static final int prefs_msggroup_title = 2131362475;
    public static final int prefs_othergroup_friendverify_title = 2131362481;
    public static final int prefs_othergroup_title = 2131362480;
    public static final int prefs_title = 2131362474;
    public static final int province_title = 2131362500;
    public static final int publish = 2131362570;
    public static final int radio_button_topic = 2131362517;
    /**
     * The register_* constants span 2131362464 to 2131362473. license_text (2467) and
     * license_content_text (2468) hold values inside that span.
     */
    public static final int register_agree_license_text = 2131362466;
    public static final int register_now_btn = 2131362469;
    public static final int register_password_hint = 2131362465;
    public static final int register_set_password_button_text = 2131362473;
    public static final int register_set_password_success_text = 2131362472;
    public static final int register_set_password_text = 2131362471;
    public static final int register_username_hint = 2131362464;
    public static final int register_username_text = 2131362470;
    public static final int remove_attention = 2131362552;
    public static final int reset = 2131362566;
    public static final int salary_title = 2131362499;
    public static final int searchHint = 2131362485;
    public static final int searchLabel = 2131362484;
    /**
     * The search_* dialog and button constants lie between 2131362584 and 2131362594, with
     * have_photo at 2586 inside. search_accurate_hint (2541), searchHint (2485) and searchLabel
     * (2484) sit elsewhere.
     */
    public static final int search_accurate_button = 2131362590;
    public static final int search_accurate_hint = 2131362541;
    public static final int search_condition = 2131362587;
    public static final int search_condition_button = 2131362589;
    public static final int search_friend_dialog = 2131362591;
    public static final int search_friend_dialog_addfri = 2131362593;
    public static final int search_friend_dialog_cancel = 2131362594;
    public static final int search_friend_dialog_showinfo = 2131362592;
    public static final int search_friend_msg = 2131362584;
    public static final int search_precise = 2131362588;
    public static final int search_search = 2131362585;
    public static final int selected_prompt_msg = 2131362492;
    public static final int setting_text_size = 2131362523;
    /**
     * settings and the six settings_* fields fill 2131362544 to 2131362550. settings_check_version
     * (2549) precedes settings_record (2550) in value, though not in name.
     */
    public static final int settings = 2131362544;
    public static final int settings_check_version = 2131362549;
    public static final int settings_logout = 2131362545;
    public static final int settings_love_nest = 2131362546;
    public static final int settings_message = 2131362547;
    public static final int settings_opinion = 2131362548;
    public static final int settings_record = 2131362550;
    public static final int sex_title = 2131362495;
    public static final int signature = 2131362533;
    public static final int species = 2131362529;
    public static final int sys_info = 2131362524;
    public static final int tag = 2131362577;
    public static final int text_vlaue_province = 2131362493;
    /**
     * user_attention, user_fans, user_desc and user_avatar take 2131362595 to 2131362598, and
     * user_avatar holds the largest value of any field. Every constant here therefore lies between
     * 2131361792 and 2131362598.
     */
    public static final int user_attention = 2131362595;
    public static final int user_avatar = 2131362598;
    public static final int user_desc = 2131362597;
    public static final int user_fans = 2131362596;
    public static final int user_list = 2131362486;
    public static final int user_name = 2131362534;
    public static final int userinfo_address = 2131362512;
    public static final int username = 2131362563;
    public static final int warn = 2131362578;
    public static final int whoInfo = 2131362508;

    /**
     * The constructor is empty and public, matching what Java would supply by default. It sets
     * nothing, since every field is static and already initialized.
     */
    public R$string()
    {
    }
}
